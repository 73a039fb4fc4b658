/*
 * Date helpers: a null date falls back to the epoch, and dates are formatted in medium style.
 */
package hu.selvira.swisscare.extensions

import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

fun Date?.orEpoch(): Date = this ?: Date(0L)

fun Date.formatDateGmt(): String {
    val df = DateFormat.getDateInstance(DateFormat.MEDIUM)
    // Fixing GMT makes the printed calendar day independent of the device's time zone.
    df.timeZone = TimeZone.getTimeZone("GMT")
    return df.format(this)
}
