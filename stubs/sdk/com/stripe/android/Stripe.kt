// Stand-in for com.stripe:stripe-android 16 (Stripe), which can't be built here. createPaymentMethod
// makes no network call: it answers on the main thread with a new PaymentMethod "pm_<random>" for
// complete card params, and with an error for incomplete ones. Declines come from the API stand-in
// (ApiStandIn.approveCardPayments), as the app's server decides them after this step.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.UUID

class Stripe(context: Context, val publishableKey: String) {

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = null,
        callback: ApiResultCallback<PaymentMethod>
    ) {
        Handler(Looper.getMainLooper()).post {
            if (paymentMethodCreateParams.isComplete) {
                callback.onSuccess(PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", "").take(24)))
            } else {
                callback.onError(IllegalArgumentException("Your card's details are incomplete."))
            }
        }
    }
}
