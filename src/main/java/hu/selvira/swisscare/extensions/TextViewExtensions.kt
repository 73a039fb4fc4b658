package hu.selvira.swisscare.extensions

import android.graphics.Paint
import android.widget.TextView

/**
 * Adds the underline bit with OR, so any paint flags already set stay set.
 */
fun TextView.applyUnderline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
