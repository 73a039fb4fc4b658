package hu.selvira.swisscare.doctor.remote

import com.google.android.gms.maps.model.LatLng
import app.result.Result
import app.result.mapErrorSuspend
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.doctor.repository.DoctorPaginationResponse
import hu.selvira.swisscare.doctor.repository.RemoteDoctorRepository
import hu.selvira.swisscare.network.sync.IDoctorSyncHandler
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption

/**
 * Remote source for Doctors
 * This class is responsible for retrieving data from a remote web API.
 *
 * @param syncHandler The sync handler for doctor-related requests.
 */
class DoctorRemoteDataSource(
    private val syncHandler: IDoctorSyncHandler
) : RemoteDoctorRepository {
    /**
     * Not supported remotely
     * @see Doctor
     * @see DoctorRemoteDataSource
     */
    override suspend fun getDoctors(): Result<List<Doctor>, ApiException> =
        Result.failure(ApiException("This is not supported remotely"))

    /**
     * Not supported remotely
     * @see Doctor
     * @see DoctorRemoteDataSource
     */
    override suspend fun clearDoctors(): Result<Unit, ApiException> =
        Result.failure(ApiException("Clear cache is not supported remotely"))

    /**
     * Returns a list of [DoctorFilterOption].
     * @see Doctor
     * @see DoctorRemoteDataSource
     */
    override suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, ApiException> =
        syncHandler.getDoctorTypes()
            .mapErrorSuspend { ApiException(it.message) }

    /**
     * Not supported remotely
     * @see Doctor
     * @see DoctorRemoteDataSource
     */
    override suspend fun saveDoctor(doctor: Doctor): Result<Doctor, ApiException> =
        Result.failure(ApiException("Remote update is not supported remotely"))

    /**
     * Searches for doctors based on the specified place type, query, and location.
     * @param placeType The type of place to search for doctors.
     * @param query The search query string.
     * @param location The location (latitude and longitude) to perform the search.
     * @return A result containing the search results as [DoctorPaginationResponse] or an error as [ApiException].
     * @see DoctorRemoteDataSource
     */
    override suspend fun searchDoctors(
        placeType: PlaceType,
        query: String,
        location: LatLng
    ): Result<DoctorPaginationResponse, ApiException> =
        syncHandler.searchDoctors(placeType, query, location)
            .mapErrorSuspend { ApiException(it.message) }

    /**
     * Searches for the next page of doctors based on the provided page token.
     * This function is used to fetch additional results when paginating through search results.
     * @param pageToken The token to retrieve the next page of search results.
     * @return A result containing the search response with the next page of results as
     * [DoctorPaginationResponse], or an error as [ApiException].
     * @see DoctorRemoteDataSource
     */
    override suspend fun getDoctorById(pageToken: String): Result<DoctorPaginationResponse, ApiException> =
        syncHandler.searchDoctorsNextPage(pageToken)
            .mapErrorSuspend { ApiException(it.message) }
}
