/*
 * Runs Google Places nearby searches for doctors, keeps each result that converts to a doctor
 * place, caches those locally and returns them with the token for the next page. A first search
 * builds its request from a place type, an optional keyword and a location. Later pages are
 * requested with only the token from the previous response. Each request is built and sent in the
 * caller's coroutine context, while conversion and caching run on the IO context. Doctor type
 * filters come back as an empty list.
 */
package hu.selvira.swisscare.interactor.doctor

import com.google.android.gms.maps.model.LatLng
import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.core.resource.type.GooglePlaceUtils
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.core.resource.type.appendKeyword
import hu.selvira.swisscare.core.resource.type.appendLocation
import hu.selvira.swisscare.core.resource.type.appendPageToken
import hu.selvira.swisscare.core.resource.type.appendType
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.failure.cache.CacheStore
import hu.selvira.swisscare.doctor.repository.DoctorCache
import hu.selvira.swisscare.doctor.repository.DoctorPaginationResponse
import hu.selvira.swisscare.network.api.google.places.toDoctorPlace
import hu.selvira.swisscare.network.sync.IDoctorSyncHandler
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption
import kotlinx.coroutines.withContext

/**
 * Serves the doctor sync handler contract by turning place search responses into pagination
 * results.
 */
class DoctorInteractor(
    private val appExecutors: CoroutineContexts,
    private val googlePlaceUtils: GooglePlaceUtils,
    private val doctorLocalDataSource: DoctorCache,
    private val memoryCache: CacheStore
) : IDoctorSyncHandler {

    override suspend fun searchDoctorsNextPage(nextPageToken: String): Result<DoctorPaginationResponse, FailureException> {
        // The page token alone selects the page, so no location, type or keyword is added here.
        val result = googlePlaceUtils
            .makeRequest(
                GooglePlaceUtils.NearbySearchUrl().getBuilder()
                    .appendPageToken(nextPageToken)
            )
        return withContext(appExecutors.ioContext) {
            result.mapSuspend { response ->
                // extract response
                val doctors = response.results.mapNotNull { it.toDoctorPlace() }
                // Doctors are cached before the pagination response is built.
                doctorLocalDataSource.cacheDoctors(doctors)

                DoctorPaginationResponse(
                    doctors = doctors,
                    nextPageToken = response.nextPageToken
                )
            }
        }
    }

    override suspend fun searchDoctors(
        placeType: PlaceType,
        keyword: String?,
        location: LatLng
    ): Result<DoctorPaginationResponse, FailureException> {
        val result = googlePlaceUtils.makeRequest(
            GooglePlaceUtils.NearbySearchUrl().getBuilder()
                .appendLocation(location.latitude, location.longitude)
                .appendType(placeType)
                .appendKeyword(keyword ?: "")
        )
        return withContext(appExecutors.ioContext) {
            result.mapSuspend { response ->
                // extract response
                val doctors = response.results.mapNotNull { it.toDoctorPlace() }
                doctorLocalDataSource.cacheDoctors(doctors)
                DoctorPaginationResponse(
                    doctors = doctors,
                    nextPageToken = response.nextPageToken
                )
            }
        }
    }

    override suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, FailureException> {
        // categories are not loaded yet, an empty list is returned
        return withContext(appExecutors.networkContext) {
            // A success carrying an empty list, so callers get no filter options rather than an
            // error.
            Result.success(ArrayList<DoctorFilterOption>())
        }
    }

}
