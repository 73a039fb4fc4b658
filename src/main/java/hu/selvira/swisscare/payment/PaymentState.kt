package hu.selvira.swisscare.payment

/**
 * Idle is one shared instance; PaymentSecret pairs a secret with its payment id.
 */
sealed class PaymentState {
    class PaymentSecret(val secret: String, val paymentId: String) : PaymentState()

    object Idle : PaymentState()

    /** Steps of a Braintree card payment: client token, card tokenization, 3-D Secure, server confirmation. */
    object Initialization : PaymentState()
    object CardTokenizationInProgress : PaymentState()
    object Token3dValidationInProgress : PaymentState()
    object SeverConfirmation : PaymentState()
}
