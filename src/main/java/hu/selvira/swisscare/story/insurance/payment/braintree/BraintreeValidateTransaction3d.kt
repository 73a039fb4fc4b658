/*
 * Holds the amount and card nonce used for 3-D Secure verification.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

data class BraintreeValidateTransaction3d(
    val amount: Double,
    val cardNonce: String
)
