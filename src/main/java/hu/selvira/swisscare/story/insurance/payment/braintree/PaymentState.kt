/*
 * A plain enum with no data; its four values carry ordinals 0 to 3 in declaration order.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

/** Steps of a Braintree card payment: client token, card tokenization, 3-D Secure, server confirmation. */
enum class PaymentState {
    Initialization,
    CardTokenizationInProgress,
    Token3dValidationInProgress,
    SeverConfirmation
}
