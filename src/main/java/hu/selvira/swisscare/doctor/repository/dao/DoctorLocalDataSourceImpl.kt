/*
 * Serves doctors from a DAO and filter options from an in-memory CacheStore, behind the
 * DoctorCache interface. Each DAO call runs in withContext on the I/O context, and results come
 * back wrapped in Result. An empty filter-option cache and any lookup by id return ApiException
 * failures, which a caller can recover from.
 */
package hu.selvira.swisscare.doctor.repository.dao

import com.google.android.gms.maps.model.LatLng
import app.result.Result
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.failure.cache.CacheStore
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.doctor.repository.DoctorCache
import hu.selvira.swisscare.doctor.repository.DoctorPaginationResponse
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption
import kotlinx.coroutines.withContext

class DoctorLocalDataSourceImpl(
    private val appExecutors: CoroutineContexts,
    private val doctorDao: DoctorDao,
    private val memoryCache: CacheStore,
) : DoctorCache {

    override suspend fun cacheDoctors(doctors: List<Doctor>) {
        // The insert runs on the I/O context, and the function returns only after it finishes.
        withContext(appExecutors.ioContext) {
            doctorDao.insertDoctors(doctors)
        }
    }

    override suspend fun searchDoctors(
        type: PlaceType,
        query: String,
        location: LatLng,
    ): Result<DoctorPaginationResponse, ApiException> = withContext(appExecutors.ioContext) {
        // Returns every stored doctor whatever the type, query or location, with a null
        // nextPageToken.
        return@withContext Result.success(DoctorPaginationResponse(doctorDao.getAllDoctors(), null))
    }

    override suspend fun getDoctors(): Result<List<Doctor>, ApiException> = withContext(appExecutors.ioContext) {
        val doctors = doctorDao.getAllDoctors()
        return@withContext Result.success(doctors)
    }

    override suspend fun clearDoctors(): Result<Unit, ApiException> = withContext(appExecutors.ioContext) {
        // DAO exceptions are not caught here, so they propagate instead of becoming a failure
        // Result.
        doctorDao.deleteAllDoctors()
        return@withContext Result.success(Unit)
    }

    override suspend fun saveDoctor(doctor: Doctor): Result<Doctor, ApiException> =
        withContext(appExecutors.ioContext) {
            doctorDao.updateDoctor(doctor)
            // Returns the instance passed in, not a copy re-read from the DAO after the update.
            return@withContext Result.success(doctor)
        }

    override suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, ApiException> =
        withContext(appExecutors.ioContext) {
            // An empty map is a failure rather than an empty successful list, so a caller can tell
            // a cache miss apart.
            if (memoryCache.doctorFilterOptions.isEmpty()) {
                return@withContext Result.failure(ApiException("No cache"))
            }
            // The list order follows the map's value iteration order.
            return@withContext Result.success(memoryCache.doctorFilterOptions.values.toList())
        }

    /**
     * Fails at once without switching context, because no I/O is done.
     */
    override suspend fun getDoctorById(id: String): Result<DoctorPaginationResponse, ApiException> =
        Result.failure(ApiException("Local data source doesn't support pagination"))

}
