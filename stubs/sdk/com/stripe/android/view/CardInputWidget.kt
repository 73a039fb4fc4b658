// Stand-in for com.stripe:stripe-android 16 (CardInputWidget): a row of three plain fields, card
// number, expiry "MM/YY" and CVC. paymentMethodCreateParams is null until all three are filled.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Completion fires at 16 digits for every brand, unlike the SDK, which uses the brand's own
     * length, so a 15-digit card never reports complete here.
     */
    private val numberField = field("Card number", 19, CardInputListener.FocusField.CardNumber) { it.length >= 16 }
    private val expiryField = field("MM/YY", 5, CardInputListener.FocusField.ExpiryDate) { expiry(it) != null }
    private val cvcField = field("CVC", 4, CardInputListener.FocusField.Cvc) { it.length >= 3 }

    private var cardInputListener: CardInputListener? = null
    private var cardNumberTextWatcher: TextWatcher? = null

    val paymentMethodCreateParams: PaymentMethodCreateParams?
        get() {
            // Only lengths and the month range are checked; the SDK also returns null for a number
            // that fails the Luhn check or for an expired date.
            val (month, year) = expiry(expiryField.text.toString()) ?: return null
            return PaymentMethodCreateParams(numberField.text.toString(), month, year, cvcField.text.toString())
                .takeIf { it.isComplete }
        }

    fun setCardInputListener(listener: CardInputListener?) {
        cardInputListener = listener
    }

    fun setCardNumberTextWatcher(textWatcher: TextWatcher?) {
        cardNumberTextWatcher?.let { numberField.removeTextChangedListener(it) }
        cardNumberTextWatcher = textWatcher?.also { numberField.addTextChangedListener(it) }
    }

    fun setCardNumber(cardNumber: String?) = numberField.setText(cardNumber)

    fun setExpiryDate(month: Int, year: Int) = expiryField.setText(String.format("%02d/%02d", month, year % 100))

    fun setCvcCode(cvcCode: String?) = cvcField.setText(cvcCode)

    private fun expiry(text: String): Pair<Int, Int>? {
        val parts = text.split("/")
        val month = parts.getOrNull(0)?.toIntOrNull() ?: return null
        val year = parts.getOrNull(1)?.takeIf { it.length == 2 }?.toIntOrNull() ?: return null
        return if (month in 1..12) month to 2000 + year else null
    }

    private fun field(hint: String, maxLength: Int, focusField: CardInputListener.FocusField, complete: (String) -> Boolean) =
        EditText(context).apply {
            this.hint = hint
            inputType = if (focusField == CardInputListener.FocusField.ExpiryDate) InputType.TYPE_CLASS_DATETIME else InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(android.text.InputFilter.LengthFilter(maxLength))
            setOnFocusChangeListener { _, hasFocus -> if (hasFocus) cardInputListener?.onFocusChange(focusField) }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!complete(s.toString())) return
                    when (focusField) {
                        CardInputListener.FocusField.CardNumber -> cardInputListener?.onCardComplete()
                        CardInputListener.FocusField.ExpiryDate -> cardInputListener?.onExpirationComplete()
                        else -> cardInputListener?.onCvcComplete()
                    }
                }
            })
            this@CardInputWidget.addView(this, LayoutParams(0, LayoutParams.WRAP_CONTENT, if (focusField == CardInputListener.FocusField.CardNumber) 2f else 1f))
        }
}
