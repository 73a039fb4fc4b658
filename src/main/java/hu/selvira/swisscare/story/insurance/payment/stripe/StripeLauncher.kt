/*
 * Starts the Stripe payment screen for a policy id and a payment id, and expects a result back.
 */
package hu.selvira.swisscare.story.insurance.payment.stripe

import android.app.Activity

object StripeLauncher {
    /** The result comes back to the given activity with request code 4001, as for Braintree. */
    fun launch(activity: Activity, insuranceId: String, paymentId: String) {
        activity.startActivityForResult(StripePaymentActivity.createIntent(activity, insuranceId, paymentId), 4001)
    }
}
