/*
 * Lists the place categories the search can filter by. Each category maps to the string sent as
 * the Nearby Search "type" parameter and to a localized label.
 */
package hu.selvira.swisscare.core.resource.type

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper

enum class PlaceType {
    DOCTOR,
    DENTIST,
    HOSPITAL,
    PHARMACY;

    companion object {
        /**
         * Returns the same four constants in declaration order.
         */
        fun getAll(): List<PlaceType> {
            return listOf(DOCTOR, DENTIST, HOSPITAL, PHARMACY)
        }
    }

    /**
     * Gives the lowercase value that appendType sends as "type".
     */
    fun getQueryName(): String {
        return when (this) {
            DOCTOR -> "doctor"
            DENTIST -> "dentist"
            HOSPITAL -> "hospital"
            PHARMACY -> "pharmacy"
        }
    }

    fun getLabel(resourceHelper: ResourceHelper): String {
        return resourceHelper.getString(
            when (this) {
                DOCTOR -> R.string.doctor_filter_option_doctor
                DENTIST -> R.string.doctor_filter_option_dentist
                HOSPITAL -> R.string.doctor_filter_option_hospital
                PHARMACY -> R.string.doctor_filter_option_pharmacy
            }
        )
    }
}
