package hu.selvira.swisscare.doctor.repository

import com.google.android.gms.maps.model.LatLng
import app.result.Result
import app.result.recoverSuspend
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption

class DoctorRepositoryImpl(
    private val localDataSource: DoctorCache,
    private val remoteDataSource: RemoteDoctorRepository,
    private val resourceHelper: ResourceHelper,
) : DoctorRepository {

    // While set, the local source is skipped and the remote source is queried directly
    private var useLocalSource = true

    /**
     * The same type, query and location are passed to both sources.
     */
    override suspend fun searchDoctors(
        type: PlaceType,
        query: String,
        location: LatLng
    ): Result<DoctorPaginationResponse, ApiException> {
        if (useLocalSource){
            return remoteDataSource.searchDoctors(type, query, location)
        }
        // The local result is handed on together with the remote query
        return localDataSource.searchDoctors(type, query, location).recoverSuspend {
            remoteDataSource.searchDoctors(type, query, location)
        }
    }

    /**
     * Reads, clears and saves go only to the local cache; the remote source is not consulted.
     */
    override suspend fun getDoctors(): Result<List<Doctor>, ApiException> {
        return localDataSource.getDoctors()
    }

    override suspend fun clearDoctors(): Result<Unit, ApiException> {
        return localDataSource.clearDoctors()
    }

    override suspend fun saveDoctor(doctor: Doctor): Result<Doctor, ApiException> {
        return localDataSource.saveDoctor(doctor)
    }

    /**
     * Options are rebuilt from PlaceType.getAll() on each call, one per type in that order, with
     * titles resolved through resourceHelper.
     */
    override suspend fun getDoctorTypes(): Result<List<DoctorFilterOption>, ApiException> {
        val data = PlaceType.getAll().map {
            return@map DoctorFilterOption(
                type = it,
                name = it.getLabel(resourceHelper),
            )
        }
        return Result.success(data)
    }

    /**
     * Goes only to the remote source, because the local source answers this call with an
     * ApiException.
     */
    override suspend fun getDoctorById(id: String): Result<DoctorPaginationResponse, ApiException> {
        return remoteDataSource.getDoctorById(id)
    }
}
