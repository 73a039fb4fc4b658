/*
 * Pairs a list of doctors with a nullable nextPageToken string.
 */
package hu.selvira.swisscare.doctor.repository

import hu.selvira.swisscare.doctor.Doctor

data class DoctorPaginationResponse(
    val doctors: List<Doctor>,
    val nextPageToken: String?
)
