// Stand-in for com.stripe:stripe-android 16 (CardInputListener); see Stripe.kt.
package com.stripe.android.view

interface CardInputListener {
    enum class FocusField { CardNumber, ExpiryDate, Cvc }

    fun onFocusChange(focusField: FocusField)

    fun onCardComplete()

    fun onExpirationComplete()

    fun onCvcComplete()
}
