/*
 * Loading dialog with a transparent background that the user cannot cancel by back press or
 * outside touch. Its setters return the dialog for chaining, and configureAndShow applies the
 * settings before the delayed show of MinDurationDialog.
 */
package hu.selvira.swisscare.ui.dialog.loading

import android.content.Context
import android.widget.TextView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ui.dialog.base.MinDurationDialog

class LoaderDialog(val windowContext: Context) : MinDurationDialog(windowContext) {

    private val rootView = inflateLayout(R.layout.loader_dialog)

    init {
        setContentView(rootView)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        cancelable(false)
        cancelOnOutsideTouch(false)
    }

    fun cancelOnOutsideTouch(cancelOnTouchOutside: Boolean) = apply {
        setCanceledOnTouchOutside(cancelOnTouchOutside)
    }

    fun cancelable(isCancelable: Boolean) = apply {
        setCancelable(isCancelable)
    }

    fun configureAndShow(block: (LoaderDialog) -> Unit) = apply {
        block(this)
        show()
    }

    fun setProgressText(textId: Int?, string: String?) = apply {
        // With neither value, the layout's own text stays; a given string wins over the id.
        if (textId == null && string == null) return@apply
        val textView: TextView = rootView.findViewById(R.id.progressText)
        bindProgressText(textView, textId, string)
    }

}
