package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.story.insurance.payment.PaymentOption

/** The "payment" form value: "transfer" for a bank transfer, else the card provider's code. */
fun paymentMethod(provider: PaymentProvider, option: PaymentOption): String =
    if (option == PaymentOption.TRANSFER) "transfer" else provider.code
