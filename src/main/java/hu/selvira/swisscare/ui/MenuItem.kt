/*
 * A menu entry of drawable and string resource IDs; performClick does nothing without a callback.
 */
package hu.selvira.swisscare.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MenuItem(
    @DrawableRes var imageResource: Int, @StringRes var actionText: Int,
    val clickHandler: (() -> Unit)? = null
) {
    fun performClick() {
        clickHandler?.invoke()
    }
}
