/*
 * Maps each insurance status to the drawable and string resource ids used to display it. Both when
 * expressions cover every enum value without an else branch, so adding a status fails to compile
 * here until it is mapped.
 */
package hu.selvira.swisscare.insurance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.swisscare.myswisscare.R

@DrawableRes
fun InsuranceStatus.getStatusDrawable(): Int = when (this) {
    InsuranceStatus.ACTIVE -> R.drawable.insurance_status_active
    InsuranceStatus.INACTIVE -> R.drawable.insurance_status_inactive
    InsuranceStatus.CANCELLED -> R.drawable.insurance_status_cancelled
    // SUSPENDED and EXPIRED share the ended icon, though their labels differ.
    InsuranceStatus.SUSPENDED -> R.drawable.insurance_status_ended
    InsuranceStatus.EXPIRED -> R.drawable.insurance_status_ended
    InsuranceStatus.DELETED -> R.drawable.insurance_status_deleted
}

@StringRes
fun InsuranceStatus.getStatusLabel(): Int = when (this) {
    InsuranceStatus.ACTIVE -> R.string.insurance_status_active_type
    InsuranceStatus.INACTIVE -> R.string.insurance_status_inactive_type
    InsuranceStatus.CANCELLED -> R.string.insurance_status_cancelled_type
    InsuranceStatus.SUSPENDED -> R.string.insurance_status_suspended_type
    InsuranceStatus.EXPIRED -> R.string.insurance_status_expired_type
    InsuranceStatus.DELETED -> R.string.insurance_status_deleted_type
}
