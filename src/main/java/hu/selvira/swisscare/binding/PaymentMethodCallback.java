/*
 * Callback with one method that receives Stripe PaymentMethodCreateParams.
 */
package hu.selvira.swisscare.binding;

import com.stripe.android.model.PaymentMethodCreateParams;

public interface PaymentMethodCallback {
    void accept(PaymentMethodCreateParams params);
}
