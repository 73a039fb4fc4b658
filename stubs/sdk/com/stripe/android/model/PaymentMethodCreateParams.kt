// Stand-in for com.stripe:stripe-android 16 (PaymentMethodCreateParams, card only); see Stripe.kt.
package com.stripe.android.model

class PaymentMethodCreateParams(
    val number: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val cvc: String
) : StripeModel {
    val isComplete get() = number.length in 13..19 && expiryMonth in 1..12 && cvc.length in 3..4
}
