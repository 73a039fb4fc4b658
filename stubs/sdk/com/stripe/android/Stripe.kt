// Stand-in for com.stripe:stripe-android 16 (Stripe), which can't be built here. createPaymentMethod
// makes no network call: it answers on the main thread with a new PaymentMethod "pm_<random>" for
// complete card params, and with an error for incomplete ones. Declines come from the API stand-in
// (ApiStandIn.approveCardPayments), as the app's server decides them after this step.
// handleNextActionForPayment starts the 3-D Secure challenge for the activity's result (request code
// 50000), as the SDK does; onPaymentResult then answers SUCCEEDED for that payment intent.
package com.stripe.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.PaymentIntent
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.UUID

/**
 * The key is never validated here; the SDK throws IllegalArgumentException for a blank or secret
 * key.
 */
class Stripe(context: Context, publishableKey: String) {

    fun createPaymentMethod(
        paymentMethodCreateParams: PaymentMethodCreateParams,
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

    private var pendingSecret: String? = null

    fun handleNextActionForPayment(activity: Activity, clientSecret: String) {
        pendingSecret = clientSecret
        activity.startActivityForResult(Intent("com.stripe.android.PAYMENT_AUTH").putExtra("client_secret", clientSecret), 50000)
    }

    fun onPaymentResult(requestCode: Int, data: Intent?, callback: ApiResultCallback<PaymentIntentResult>): Boolean {
        val secret = pendingSecret.takeIf { requestCode == 50000 } ?: return false
        pendingSecret = null
        Handler(Looper.getMainLooper()).post {
            // data is never read; the SDK retrieves the intent and may report FAILED or CANCELED
            // instead.
            callback.onSuccess(PaymentIntentResult(PaymentIntent(secret.substringBefore("_secret_")), StripeIntentResult.Outcome.SUCCEEDED))
        }
        return true
    }
}
