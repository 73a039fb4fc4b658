/*
 * Fixed-decimal formatting of doubles, plus a null-to-zero fallback. places is inserted into a
 * %.Nf pattern, so 3.14159.toFixedString(2) gives "3.14".
 */
package hu.selvira.swisscare.extensions

import java.util.Locale

fun Double.toFixedString(places: Int): String {
    return "%.${places}f".format(this)
}

fun Double?.orZero() = this ?: 0.0

/**
 * With Locale.GERMANY the decimal separator becomes a comma, so 3.14159 gives "3,1".
 */
fun Double.toLocalizedFixedString(places: Int = 1, locale: Locale? = Locale.getDefault()): String {
    return "%.${places}f".format(locale, this)
}
