/*
 * Holds one opening-hour entry for a doctor, with a random UUID string as its default id.
 */
package hu.selvira.swisscare.openinghours

import java.util.UUID

data class OpeningHour(

    val id: String = UUID.randomUUID().toString(),

    val dayNumber: Int = 0,

    val openFrom: Int = 0,

    val openTo: Int = 0,

    val doctorId: String = ""
)
