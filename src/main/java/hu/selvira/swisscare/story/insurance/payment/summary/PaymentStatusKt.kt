/*
 * Maps each PaymentStatus to its label string, status icon, optional information text and a
 * settled flag, used by the payment list rows and headers.
 */
package hu.selvira.swisscare.story.insurance.payment.summary

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.payment.model.PaymentStatus

fun PaymentStatus.getStatusTextRes(): Int {
    // The when has no else, so adding a status to the enum fails compilation here until it gets a
    // label; the three labels match the adapter's three groups.
    return when(this) {
        PaymentStatus.COMPLETED,
        PaymentStatus.OVERPAID -> R.string.insurance_payment_status_completed
        PaymentStatus.MISSING,
        PaymentStatus.PARTIALLY_PAID,
        PaymentStatus.PENDING -> R.string.insurance_payment_status_outstanding
        PaymentStatus.REFUNDED -> R.string.insurance_payment_status_refunded
    }
}

fun PaymentStatus.getStatusIconRes(): Int {
    return when(this) {
        PaymentStatus.COMPLETED -> R.drawable.insurance_status_active
        PaymentStatus.MISSING,
        PaymentStatus.PARTIALLY_PAID -> R.drawable.insurance_status_ended
        PaymentStatus.PENDING -> R.drawable.insurance_status_deactivated
        PaymentStatus.REFUNDED -> R.drawable.insurance_status_refunded
        PaymentStatus.OVERPAID -> R.drawable.insurance_status_overpaid
    }
}

fun PaymentStatus.getInformationTextRes(): Int? {
    // MISSING, PARTIALLY_PAID and PENDING fall into else and return null, meaning no information
    // text.
    return when(this) {
        PaymentStatus.COMPLETED -> R.string.insurance_payment_information_completed
        PaymentStatus.REFUNDED -> R.string.insurance_payment_information_refunded
        PaymentStatus.OVERPAID -> R.string.insurance_payment_information_over
        else -> null
    }
}

val PaymentStatus.isSettled: Boolean
    get() {
        // The same three statuses that have an information text; a settled payment is shown as not
        // payable.
        return when(this) {
            PaymentStatus.COMPLETED,
            PaymentStatus.REFUNDED,
            PaymentStatus.OVERPAID -> true
            else -> false
        }
    }
