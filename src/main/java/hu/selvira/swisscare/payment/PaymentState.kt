/*
 * Payment progress: either Idle or holding a secret with its payment id.
 */
package hu.selvira.swisscare.payment

sealed class PaymentState {
    class PaymentSecret(val secret: String, val paymentId: String) : PaymentState()

    object Idle : PaymentState()
}
