/*
 * Declares doctor lookups: the filter options, a first search by place type, optional keyword and
 * location, then further pages fetched by a nextPageToken string. Every call reports failure as
 * FailureException.
 */
package hu.selvira.swisscare.network.sync

import app.result.Result
import com.google.android.gms.maps.model.LatLng
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.doctor.repository.DoctorPaginationResponse
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption

interface IDoctorSyncHandler {
    suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, FailureException>
    suspend fun searchDoctors(placeType: PlaceType, keyword: String?, location: LatLng): Result<DoctorPaginationResponse, FailureException>
    suspend fun searchDoctorsNextPage(nextPageToken: String): Result<DoctorPaginationResponse, FailureException>
}
