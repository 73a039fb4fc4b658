/*
 * Drives a paged doctor search around the user's current location for the doctor list.
 * refreshDoctors checks the cached login and may post a one-time nearby event. It then requests a
 * fused location and starts a fresh search, while loadNextPage appends later pages using the
 * stored key. Both post Result values into loadState, which doctorsResult turns into a loading
 * flag plus either the accumulated doctorItems or a notification action. doctorItems, nextPageKey
 * and nearbyShown are shared state changed inside launched coroutines and the location callback.
 */
package hu.selvira.swisscare.story.doctors.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.core.resource.LocationHelper
import hu.selvira.swisscare.core.resource.LocationUnavailableException
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.core.resource.type.PlaceType
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.doctor.map.DoctorMapDialogFragment
import hu.selvira.swisscare.doctor.repository.DoctorRepository
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.model.LoadStatus
import hu.selvira.swisscare.model.Resource
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.opening.repository.OpeningHoursSource
import hu.selvira.swisscare.openinghours.OpeningHour
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption
import hu.selvira.swisscare.viewmodel.BaseViewModel

class DoctorListViewModel(
    private val doctorRepository: DoctorRepository,
    private val openingHoursRepository: OpeningHoursSource,
    private val resourceHelper: ResourceHelper,
    private val authStorage: LocalCache,
    private val userRepository: UserRepository,
    private val locationHelper: LocationHelper
) : BaseViewModel() {
    private var searchText: String? = null
    private var nextPageKey: String? = null
    /**
     * Keeps nearbyEnabledEvent to at most one post per view model instance, however often the list
     * is refreshed.
     */
    private var nearbyShown = false

    /**
     * Holds every page loaded so far and is cleared only when a new location search starts; the
     * same list instance goes into each Success, so observers see it grow.
     */
    private val doctorItems = arrayListOf<Doctor>()

    val doctorsLoadedEvent = MutableLiveData<Unit>()
    val loginRequiredEvent = MutableLiveData<Unit>()
    val nearbyEnabledEvent = MutableLiveData<Unit>()

    /**
     * True while the last response returned a page key; a null key ends paging and turns
     * loadNextPage into a no-op.
     */
    val hasNextPage: Boolean
        get() = nextPageKey != null

    private val loadState = MutableLiveData<Result<*>>()

    /**
     * Treats the cache's isCached flag as the login test; when it is false, loginRequiredEvent is
     * posted and the caller stops.
     */
    private fun checkLoggedIn(): Boolean {
        return if (authStorage.isCached) {
            true
        } else {
            loginRequiredEvent.postValue(Unit)
            false
        }
    }

    /**
     * Clears the repository and local lists before the first page, so a new search never mixes
     * with older results.
     */
    private fun fetchDoctorsWithLocation(latLng: LatLng) {
        launch {
            doctorsSource.postValue(Resource.loading())
            doctorRepository.clearDoctors()
            doctorItems.clear()
            doctorRepository.searchDoctors(filter.type, searchText.orEmpty(), latLng).fold(
                onSuccess = { (newItems, newKey) ->
                    doctorsLoadedEvent.postValue(Unit)
                    doctorItems.addAll(newItems)
                    nextPageKey = newKey
                    loadState.postValue(Result.Success(doctorItems))
                },
                onFailure = { postError(loadState, it) }
            )
        }
    }

    fun loadNextPage() {
        launch {
            // Returns before posting Loading when no further page exists, so observers see no
            // spinner for a finished list.
            val key = nextPageKey ?: return@launch
            loadState.postValue(Result.Loading)
            // The stored key is passed to getDoctorById, and the result unpacks into new items and
            // the following key, the same as the first search.
            doctorRepository.getDoctorById(key).fold(
                onSuccess = { (newItems, newKey) ->
                    doctorItems.addAll(newItems)
                    nextPageKey = newKey
                    loadState.postValue(Result.Success(doctorItems))
                },
                onFailure = { postError(loadState, it) }
            )
        }
    }

    fun refreshDoctors() {
        launch {
            if (!checkLoggedIn()) return@launch

            val user = userRepository.loadUser(true).getValueOrNull()
            // If loading the user fails, the result is null, which skips the nearby event instead
            // of aborting the refresh.
            if (user?.hasSpainInsurance == true && !nearbyShown) {
                nearbyEnabledEvent.postValue(Unit)
                nearbyShown = true
            }

            locationLabel.postValue("${filter.name} ${resourceHelper.getString(R.string.doctors_filter_nearby)}")
            loadState.postValue(Result.Loading)
            // Searches around the current position once it is known, else reports it as unavailable
            locationHelper.getFusedLocation {
                // Location updates stop after the first callback, so each refresh runs one search
                // rather than one per position change.
                locationHelper.removeLocationUpdates()
                if (it == null) {
                    loadState.postValue(Result.Error(LocationUnavailableException()))
                } else {
                    fetchDoctorsWithLocation(LatLng(it.latitude, it.longitude))
                }
            }
        }
    }

    /**
     * Every Result first updates the loading flag; only settled results pass on, and any settled
     * value that is neither Error nor Success throws.
     */
    val doctorsResult: LiveData<ValueWithAction<ArrayList<Doctor>>> = loadState
        .observeWithAction { loading.postValue(it.isLoading()) }
        .filterLiveData { it.isSettled() }
        .mapLiveData {
            // Success ignores its own payload and exposes doctorItems directly.
            when (it) {
                is Result.Error -> ValueWithAction<ArrayList<Doctor>>(action = NotificationAction(
                    exception = it.exception,
                    type = ActionType.Error
                ).apply {
                    // A missing location becomes an acknowledgeable warning with a Retry action
                    // that reruns refreshDoctors; other failures stay plain Error notifications.
                    if (it.exception is LocationUnavailableException) {
                        type = ActionType.AckWarning
                        secondaryAction = Action().apply {
                            text = "Retry"
                            onClick = { refreshDoctors() }
                        }
                    }
                })
                is Result.Success<*> -> ValueWithAction(value = doctorItems)
                else -> throw IllegalStateException()
            }
        }

    /**
     * In this class it only receives the loading state, and doctorsList keeps only values whose
     * status is SUCCESS.
     */
    private val doctorsSource = MutableLiveData<Resource<List<Pair<Doctor, List<OpeningHour>>>>>()
    private val doctorsList = doctorsSource
        .filterLiveData { it.status == LoadStatus.SUCCESS }
        .mapLiveData { it.data }

    val filterOptions = MutableLiveData<DoctorMapDialogFragment.Configuration>()
    val filterOptionsResult = MutableLiveData<Pair<DoctorFilterOption, List<DoctorFilterOption>>>()
    val locationLabel = MutableLiveData<String>()

    /**
     * Defaults to the doctor place type with its localized label; its type drives the search and
     * its name goes into locationLabel.
     */
    var filter = DoctorFilterOption(
        PlaceType.DOCTOR,
        PlaceType.DOCTOR.getLabel(resourceHelper)
    )

    fun clearFilterOptions() {
        filterOptions.postValue(DoctorMapDialogFragment.Configuration())
    }

    /**
     * Stores the text and then reruns the full refresh, so each search starts again from the first
     * page at the current location.
     */
    fun searchDoctors(text: String) {
        searchText = text
        refreshDoctors()
    }

    fun onLogout() {
        // Refreshes the auth cache before the login check, so refreshDoctors sees the updated
        // cache state.
        authStorage.refresh()
        refreshDoctors()
    }

    fun onFilterOptionClicked() {
        launch {
            // If loading the types fails, an empty list is used, so the filter dialog still
            // receives the current filter.
            val options = doctorRepository.getDoctorTypes().getValueOrNull() ?: arrayListOf()
            filterOptionsResult.postValue(Pair(filter, options))
        }
    }
}
