// Stand-in for the com.braintreepayments.api.models classes the app uses; see ../BraintreeFragment.kt.
package com.braintreepayments.api.models

class CardBuilder {
    private var number = ""
    private var cvv = ""
    private var expiration = ""

    fun cardNumber(number: String?) = apply { this.number = number.orEmpty() }
    fun cvv(cvv: String?) = apply { this.cvv = cvv.orEmpty() }
    fun expirationDate(date: String?) = apply { expiration = date.orEmpty() }

    internal val isComplete get() = number.length >= 12 && cvv.length >= 3 && Regex("\\d{1,2}/\\d{2,4}").matches(expiration)
}

class ThreeDSecureRequest {
    internal var nonce: String? = null

    fun nonce(nonce: String) = apply { this.nonce = nonce }
    /**
     * Amount and version are dropped here; Braintree sends both with the lookup.
     */
    fun amount(amount: String) = this
    fun versionRequested(version: String) = this
}

open class PaymentMethodNonce(val nonce: String)

class BraintreePaymentResult
