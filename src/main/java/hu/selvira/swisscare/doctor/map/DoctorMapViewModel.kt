/*
 * Holds the state behind the doctor map: loadDoctors fills the doctor list and title, and
 * loadDoctorDetails fetches a doctor's place details and exposes the saved result. Both run in
 * CoroutineLauncher and use postValue, so results can arrive from a background thread. The loading
 * flag follows the details request through doctorDetails. findDoctorById reads the last list that
 * loaded successfully.
 */
package hu.selvira.swisscare.doctor.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.flatMapSuspend
import com.google.android.libraries.places.api.model.Place
import hu.selvira.swisscare.core.resource.toNullable
import hu.selvira.swisscare.core.resource.type.GooglePlaceUtils
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.doctor.repository.DoctorRepository
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.model.LoadStatus
import hu.selvira.swisscare.model.Resource
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.opening.repository.OpeningHoursSource
import hu.selvira.swisscare.viewmodel.BaseViewModel

class DoctorMapViewModel(
    private val doctorRepository: DoctorRepository,
    private val openingHoursRepository: OpeningHoursSource,
    private val googlePlaceUtils: GooglePlaceUtils
) : BaseViewModel() {
    val mapTitle = MutableLiveData<String>()

    private val doctorsResult = MutableLiveData<Resource<List<Doctor>>>()
    /**
     * Loading and error resources are filtered out, so this keeps the last successful list and
     * never emits a failed one.
     */
    val doctors: LiveData<List<Doctor>?> = doctorsResult
        .filterLiveData { it.status == LoadStatus.SUCCESS }
        .mapLiveData { it.data }

    private val doctorDetailsResult = MutableLiveData<Result<Doctor>>()
    /**
     * Errors become a null value with an Error notification, and successes become the doctor with
     * no action; only settled results reach this mapping.
     */
    val doctorDetails: LiveData<ValueWithAction<Doctor>> = doctorDetailsResult
        .observeWithAction {
            loading.postValue(it.isLoading())
        }
        .filterLiveData { it.isSettled() }
        .mapLiveData { result ->
            when (result) {
                is Result.Error,
                      -> ValueWithAction(null, NotificationAction(result.exception, ActionType.Error))
                is Result.Success -> ValueWithAction(result.data, null)
                else -> throw IllegalStateException()
            }
        }

    /**
     * Returns null when no list has loaded yet or no doctor has this id.
     */
    fun findDoctorById(id: String) = doctors.value?.firstOrNull { it.id == id }

    fun loadDoctorDetails(doctor: Doctor) {
        CoroutineLauncher.launch {
            doctorDetailsResult.postValue(Result.Loading)
            // The doctor's id is used as the place id for the lookup.
            val place: app.result.Result<Place, CodedException> = googlePlaceUtils.fetchPlaceDetails(doctor.id)
            // Enrich the doctor with the contact data of its place, then store it
            val doctorResult = place.flatMapSuspend {
                // This changes the passed Doctor instance in place before saving, so the caller's
                // object also gets the phone and web values.
                doctor.phone = it.phoneNumber.toNullable()
                doctor.web = it.websiteUri.toNullable()
                // A failed place lookup skips this step, and its error goes straight to the fold
                // below.
                doctorRepository.saveDoctor(doctor)
            }
            doctorResult.fold(
                { doctorDetailsResult.postValue(Result.Success(it)) },
                { postError(doctorDetailsResult, it) }
            )
        }
    }

    fun loadDoctors(configuration: DoctorMapDialogFragment.Configuration) {
        CoroutineLauncher.launch {
            doctorsResult.postValue(Resource.loading())
            val result = doctorRepository.getDoctors()
            result.fold(
                {
                    doctorsResult.postValue(Resource.success(it))
                    // The title is the selected doctor's id, and it is posted only when the list
                    // loads successfully.
                    mapTitle.postValue(configuration.selectedDoctorId)
                },
                { }
            )
        }
    }
}
