/*
 * Helpers that inflate layouts with the dialog's context and fill the progress text, preferring
 * the given text, then the resource id, then a default string.
 */
package hu.selvira.swisscare.ui.dialog.loading

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes

fun LoaderDialog.inflateLayout(layoutId: Int): View =
    LayoutInflater.from(windowContext).inflate(layoutId, null, false)

fun LoaderDialog.bindProgressText(textView: TextView, progressTextId: Int?, progressText: CharSequence?) {
    textView.text = progressText ?: windowContext.getStringRes(progressTextId ?: R.string.default_fallback)
}
