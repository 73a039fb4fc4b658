/*
 * Backs MainNavigation. On construction it forwards the unseen-notifications LiveData into
 * isLoading, launches a fetchServices call through CoroutineLauncher and asks for location
 * updates.
 */
package hu.selvira.swisscare.story.main_navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.core.resource.LocationHelper
import hu.selvira.swisscare.f.notification.repository.NotificationSyncRepository
import hu.selvira.swisscare.interactor.notification.SessionApi
import hu.selvira.swisscare.viewmodel.BaseViewModel

class MainNavigationViewModel(
    private val notificationLocalDataSource: NotificationSyncRepository,
    private val notificationInteractor: SessionApi,
    private val locationHelper: LocationHelper,
    ) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    /**
     * postValue lets the repository's updates be forwarded from any thread.
     */
    private val notificationObserver = Observer<Boolean> { value ->
        isLoading.postValue(value)
    }

    init {
        notificationLocalDataSource.getUnseenNotifications().observeForever(notificationObserver)
        checkInitialNotficiations()
        locationHelper.requestLocationUpdates()
    }

    private fun checkInitialNotficiations() {
        CoroutineLauncher.launch {
            notificationInteractor.fetchServices()
        }
    }

    override fun onCleared() {
        // observeForever has no lifecycle owner, so the observer must be removed here or the
        // repository's LiveData keeps holding this view model.
        notificationLocalDataSource.getUnseenNotifications().removeObserver(notificationObserver)
        super.onCleared()
    }
}
