/*
 * Wraps a Context so colours, drawables and strings are resolved through the app's context
 * extension functions, letting classes that hold this helper look up resources without a Context
 * of their own.
 */
package hu.selvira.swisscare.core.resource

import android.content.Context
import hu.selvira.swisscare.extensions.getColorCompat
import hu.selvira.swisscare.extensions.getDrawableCompat
import hu.selvira.swisscare.extensions.getFormattedString
import hu.selvira.swisscare.extensions.getStringRes

class ResourceHelper(
    private val context: Context
) {

    fun getColor(colorResId: Int) = context.getColorCompat(colorResId)

    fun getDrawable(drawableResId: Int) = context.getDrawableCompat(drawableResId)

    fun getFormattedString(stringResId: Int, vararg format: Any) =
        context.getFormattedString(stringResId, *format)

    fun getString(stringResId: Int) = context.getStringRes(stringResId)
}
