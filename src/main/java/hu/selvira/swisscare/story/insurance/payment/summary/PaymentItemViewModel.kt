/*
 * Exposes one payment's fields as observable values for a data bound row and turns radio button
 * choices into a payment option. bind fills every field from the Payment and its status,
 * selectPaymentType records the chosen option, and notifyPaymentType passes it to the callback
 * given at construction.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableField

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.extensions.formatDateGmt
import hu.selvira.swisscare.extensions.toFixedString
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.story.insurance.payment.PaymentOption

class PaymentItemViewModel(
    private val resourceHelper: ResourceHelper,
    private val onRetryClick: (() -> Unit)? = null,
    private val onPaymentTypeSelected: ((PaymentOption) -> Unit)? = null
) {

    private var selectedType: PaymentOption? = null

    val titleText = ObservableField<String>()
    val dateText = ObservableField<String>()
    val statusIcon = ObservableField<Drawable>()

    val isPayable = ObservableField<Boolean>()
    val isTypeSelectable = ObservableField<Boolean>()

    val referenceText = ObservableField<String>()
    val infoText = ObservableField<String>()
    val amountText = ObservableField<String>()

    val isTypeValid = ObservableField<Boolean>()
    val isBraintree = ObservableField<Boolean>()
    private val isSelected = ObservableField<Boolean>()

    fun bind(payment: Payment, expanded: Boolean) {
        titleText.set(payment.startDate.formatDateGmt())
        dateText.set(payment.endDate.formatDateGmt())
        statusIcon.set(resourceHelper.getDrawable(payment.status.getStatusIconRes()))

        val settled = payment.status.isSettled
        // Settled statuses (COMPLETED, REFUNDED, OVERPAID) are not payable; a PENDING payment
        // gives isPayable true, and isTypeSelectable is then true only if the row is also
        // expanded.
        isPayable.set(!settled)
        isTypeSelectable.set(expanded && isPayable.get() == true)

        referenceText.set(payment.currency)
        amountText.set(payment.amount.toFixedString(2))

        isBraintree.set(payment.provider == PaymentProvider.Braintree)
        isSelected.set(expanded)

        // Validity reflects selectedType, which bind leaves unchanged, so a choice made earlier on
        // this view model still counts.
        updateTypeValidity()
        // Only COMPLETED, REFUNDED and OVERPAID have an information text; other statuses set
        // infoText to null.
        infoText.set(payment.status.getInformationTextRes()?.let {
            resourceHelper.getString(it)
        })
    }

    fun onRetry() {
        onRetryClick?.invoke()
    }

    fun selectPaymentType(id: Int) {
        // Unknown view ids clear the choice, which makes isTypeValid false.
        selectedType = when(id) {
            R.id.paymentCardOption -> PaymentOption.CARD
            R.id.paymentTransferOption -> PaymentOption.TRANSFER
            else -> null
        }
        updateTypeValidity()
    }

    // Falls back to card payment when no option was chosen
    fun notifyPaymentType() {
        onPaymentTypeSelected?.invoke(selectedType ?: PaymentOption.CARD)
    }

    private fun updateTypeValidity() {
        isTypeValid.set(selectedType != null)
    }
}
