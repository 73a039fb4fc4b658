/*
 * Returns the zone's standard offset in milliseconds and ignores daylight saving, so GMT+1 gives
 * 3600000 all year.
 */
package hu.selvira.swisscare.extensions

import java.util.Calendar

fun Calendar.timeZoneRawOffset(): Int = timeZone.rawOffset
