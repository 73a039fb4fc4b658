/*
 * Declares suspending local storage for doctors with the same calls as the repository plus
 * cacheDoctors. Every read or change returns a Result that holds either the value or an
 * ApiException, so callers branch on it.
 */
package hu.selvira.swisscare.doctor.repository

import app.result.Result
import com.google.android.gms.maps.model.LatLng
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption

interface DoctorCache {
    /**
     * Unlike the other members, this returns no Result, so callers get no success or error value
     * back.
     */
    suspend fun cacheDoctors(doctors: List<Doctor>)
    suspend fun searchDoctors(type: PlaceType, query: String, location: LatLng): Result<DoctorPaginationResponse, ApiException>
    suspend fun getDoctors(): Result<List<Doctor>, ApiException>
    suspend fun clearDoctors(): Result<Unit, ApiException>
    suspend fun saveDoctor(doctor: Doctor): Result<Doctor, ApiException>
    suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, ApiException>
    suspend fun getDoctorById(id: String): Result<DoctorPaginationResponse, ApiException>
}
