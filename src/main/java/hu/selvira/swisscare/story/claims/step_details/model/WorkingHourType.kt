/*
 * A plain two-value enum that carries no fields or behaviour.
 */
package hu.selvira.swisscare.story.claims.step_details.model

enum class WorkingHourType {
    WORKING_8_HOURS,
    WORKING_NO
}
