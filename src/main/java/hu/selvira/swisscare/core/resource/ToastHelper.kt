/*
 * Shows long toasts one at a time: each new message cancels the toast kept in the field before
 * replacing it, so rapid calls don't queue up.
 */
package hu.selvira.swisscare.core.resource

import android.content.Context
import android.widget.Toast

class ToastHelper(
    private val context: Context
) {

    private var toast: Toast? = null

    fun showToastById(messageId: Int) {
        showToast(context.getString(messageId))
    }

    fun showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        toast?.show()
    }
}
