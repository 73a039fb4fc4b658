package hu.selvira.swisscare.story.insurance.payment

import hu.selvira.swisscare.payment.model.PaymentProvider

enum class PaymentOption { CARD, TRANSFER }

/**
 * The "payment" form value of a payment request: the provider's code for a card payment,
 * "transfer" for a bank transfer.
 */
fun paymentMethod(provider: PaymentProvider, option: PaymentOption): String = when (option) {
    PaymentOption.CARD -> provider.code
    PaymentOption.TRANSFER -> "transfer"
}
