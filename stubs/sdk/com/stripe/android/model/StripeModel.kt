// Stand-in for com.stripe:stripe-android 16 (StripeModel, PaymentMethod, PaymentIntent); see Stripe.kt.
package com.stripe.android.model

interface StripeModel

class PaymentMethod(val id: String?) : StripeModel

class PaymentIntent(val id: String?) : StripeModel
