package hu.selvira.swisscare.story.insurance.payment.braintree

import android.app.Activity

/**
 * RESULT_OK is set only after the user taps OK on the success dialog.
 */
fun Activity.startBraintreePayment(insuranceId: String, paymentId: String) {
    // The result comes back to this activity with request code 4001
    startActivityForResult(
        BraintreePaymentActivity.createIntent(this, insuranceId, paymentId),
        4001
    )
}
