/*
 * Chooses the payment form value from the provider and the option.
 */
package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.story.insurance.payment.PaymentOption

/**
 * The "payment" form value: the card provider's code for a card, else the provider's transfer
 * option, as the payment row offers it: a bank transfer with Braintree, a V11 payment slip with Stripe.
 */
fun paymentMethod(provider: PaymentProvider, option: PaymentOption): String = when {
    // CARD wins whatever the provider is, so Braintree with CARD yields Braintree's code.
    option == PaymentOption.CARD -> provider.code
    // Reached only for TRANSFER: Stripe gives "v11", and any other provider gives "transfer".
    provider == PaymentProvider.Stripe -> "v11"
    else -> "transfer"
}
