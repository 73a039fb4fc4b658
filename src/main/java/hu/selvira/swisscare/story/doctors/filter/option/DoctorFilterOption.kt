/*
 * Holds one filter choice: a place type, its label and its selected flag.
 */
package hu.selvira.swisscare.story.doctors.filter.option

import hu.selvira.swisscare.core.resource.type.PlaceType
import java.io.Serializable

data class DoctorFilterOption(
    val type: PlaceType,
    val name: String = "",
    var isSelected: Boolean = false
) : Serializable
