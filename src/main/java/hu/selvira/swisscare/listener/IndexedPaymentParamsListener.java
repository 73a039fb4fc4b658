/*
 * Passes Stripe PaymentMethodCreateParams received through PaymentMethodCallback on to an
 * IndexedPaymentParamsCallback, adding the index fixed at construction so one handler can tell
 * which item's payment details were set. The params object is forwarded as received.
 */
package hu.selvira.swisscare.listener;

import com.stripe.android.model.PaymentMethodCreateParams;

import hu.selvira.swisscare.binding.PaymentMethodCallback;

public final class IndexedPaymentParamsListener implements PaymentMethodCallback {

    final IndexedPaymentParamsCallback callback;
    final int index;

    public interface IndexedPaymentParamsCallback {
        void onItemPaymentParamsSet(int index, PaymentMethodCreateParams params);
    }

    public IndexedPaymentParamsListener(IndexedPaymentParamsCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(PaymentMethodCreateParams v) {
        callback.onItemPaymentParamsSet(index, v);
    }
}
