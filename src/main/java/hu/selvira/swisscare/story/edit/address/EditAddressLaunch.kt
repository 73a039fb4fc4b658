/*
 * Two launch helpers for the address edit screen: a plain start from any Context, and a Fragment
 * variant that requests a result with request code 999.
 */
package hu.selvira.swisscare.story.edit.address

import android.content.Context
import androidx.fragment.app.Fragment

fun Context.startEditAddress(insuranceId: String?) {
    startActivity(EditAddressActivity.createIntent(this, insuranceId))
}

fun Fragment.startEditAddressForResult(insuranceId: String? = null) {
    requireContext().run {
        startActivityForResult(EditAddressActivity.createIntent(this, insuranceId), 999)
    }
}
