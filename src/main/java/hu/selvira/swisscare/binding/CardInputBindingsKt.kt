/*
 * Connects Stripe and Braintree card entry widgets to app callbacks. For CardInputWidget, every
 * card-number edit and every completion or focus event resends the widget's current
 * paymentMethodCreateParams. For CardForm, each validity change is forwarded as a Boolean.
 */
@file:JvmName("CardInputBindingsKt")

package hu.selvira.swisscare.binding

import android.text.Editable
import android.text.TextWatcher
import com.braintreepayments.cardform.view.CardForm
import com.stripe.android.view.CardInputListener
import com.stripe.android.view.CardInputWidget

fun CardInputWidget.setOnPaymentChanged(d: PaymentMethodCallback?) {
    // A null callback detaches both the input listener and the number watcher.
    if (d == null) {
        setCardInputListener(null)
        setCardNumberTextWatcher(null)
    } else {
        setCardNumberTextWatcher(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke, so the callback sees the params on each edit of the
                // number.
                d.accept(paymentMethodCreateParams)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        setCardInputListener(object: CardInputListener {
            override fun onCardComplete() {
                d.accept(paymentMethodCreateParams)
            }
            override fun onFocusChange(focusField: CardInputListener.FocusField) {
                d.accept(paymentMethodCreateParams)
            }
            override fun onCvcComplete() {
                d.accept(paymentMethodCreateParams)
            }
            override fun onExpirationComplete() {
                d.accept(paymentMethodCreateParams)
            }
        })
    }
}

fun CardForm.setOnCardFormValid(d: BooleanCallback?) {
    // Null removes the validity listener instead of leaving an old one attached.
    if (d == null) setOnCardFormValidListener(null)
    else {
        setOnCardFormValidListener { notifyCardFormValid(d, it) }
    }
}

private fun notifyCardFormValid(d: BooleanCallback, visible: Boolean) {
    d.accept(visible)
}
