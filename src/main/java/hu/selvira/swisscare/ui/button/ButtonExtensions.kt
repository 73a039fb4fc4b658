/*
 * Function-style setters for PrimaryLoaderButton that forward to its available and loading
 * properties and to the inner button's click listener.
 */
package hu.selvira.swisscare.ui.button

import android.view.View

fun PrimaryLoaderButton.setButtonAvailable(value: Boolean){
    this.available = value
}

fun PrimaryLoaderButton.setButtonLoading(value: Boolean) {
    this.loading = value
}

fun PrimaryLoaderButton.setButtonClickListener(listener: View.OnClickListener?) {
    // The listener is attached to the inner button, not the frame, and null clears it.
    this.roundedPrimaryButton.setOnClickListener(if (listener == null) null else listener)
}
