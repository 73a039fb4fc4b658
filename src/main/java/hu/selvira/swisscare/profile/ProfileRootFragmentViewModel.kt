/*
 * Backs the profile screen. refreshProfile loads the user through the repository and posts the
 * correspondence and policy-holder customers as two separate profile view models. logout clears
 * the user cache through the interactor. Each operation writes Loading, then Success or Error,
 * into its own private Result LiveData. The public notification streams are built from that
 * LiveData: they pass each result's loading status on, keep settled results and turn them into a
 * ValueWithAction. The menu items only post one-shot events for the fragment to react to.
 */
package hu.selvira.swisscare.profile

import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.livedata.SingleLiveEvent
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.insurance.details.CustomerViewModel
import hu.selvira.swisscare.ui.MenuItem
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

class ProfileRootFragmentViewModel(
        private val userRepository: UserRepository,
        private val userInteractor: UserApi
) : BaseViewModel() {

    /**
     * Each click is delivered once, so an observer attached later, as after a rotation, does not
     * receive it again.
     */
    val editAddressItem = MenuItem(R.drawable.ic_edit, R.string.profile_edit_address) { editAddressEvent.postValue(Unit) }
    val changePasswordItem = MenuItem(R.drawable.ic_lock, R.string.profile_edit_password) { changePasswordEvent.postValue(Unit) }

    /**
     * Only refreshProfile writes here. It holds Loading while the user is being fetched.
     */
    private val refreshState = MutableLiveData<Result<*>>()
    /**
     * An Error becomes a NotificationAction that carries the exception with ActionType.Error, and
     * a Success becomes a Unit value. Results that fail the isSettled selector are held back
     * before the mapping step.
     */
    val refreshNotification = refreshState.observeWithAction { setLoading(it.isLoading()) }
        .filterLiveData(LoadingStateSelector)
        .mapLiveData(ActionResultNotifier)

    /**
     * Gets a new CustomerViewModel built from the correspondence customer on each successful
     * refresh where that customer is present.
     */
    val primaryProfile = MutableLiveData<CustomerViewModel>()
    /**
     * Gets a new CustomerViewModel built from the policy holder in the same way. If the policy
     * holder is absent, it keeps its previous value.
     */
    val secondaryProfile = MutableLiveData<CustomerViewModel>()
    val editAddressEvent = SingleLiveEvent<Unit>()
    val changePasswordEvent = SingleLiveEvent<Unit>()

    private val logoutState = MutableLiveData<Result<*>>()
    /**
     * Unlike refreshNotification, this stream posts the loading flag directly instead of calling
     * setLoading.
     */
    val logoutNotification = logoutState.observeWithAction { loading.postValue(it.isLoading()) }
            .filterLiveData(ProgressStateSelector)
            .mapLiveData(ActionResultMapper)

    private object ProgressStateSelector : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>): Boolean = result.isSettled()
    }

    /**
     * Throws IllegalStateException for any result other than Error or Success, including Loading.
     * It must therefore only receive results that the selector has let through.
     */
    private object ActionResultMapper : (Result<*>) -> ValueWithAction<Unit> {
        override fun invoke(result: Result<*>): ValueWithAction<Unit> = when(result) {
            is Result.Error -> ValueWithAction<Unit>(action = NotificationAction(result.exception, ActionType.Error))
            is Result.Success<*> -> ValueWithAction<Unit>(value = Unit)
            else -> throw IllegalStateException()
        }
    }

    fun logout() {
        // Runs on the main dispatcher, while refreshProfile uses the launcher's default.
        CoroutineLauncher.launch(Dispatchers.Main) {
            logoutState.postValue(Result.Loading)

            // the first block handles the success, the second one the failure
            userInteractor.clearCache().fold(
                    {
                        logoutState.postValue(Result.Success(Unit))
                    },
                    {
                        postError(logoutState, it)
                    }
            )
        }
    }

    /**
     * The refresh flag is forwarded unchanged to loadUser and defaults to true.
     */
    fun refreshProfile(refresh: Boolean = true) {
        CoroutineLauncher.launch {
            refreshState.postValue(Result.Loading)

            // the first block handles the success, the second one the failure
            userRepository.loadUser(refresh).fold(
                    {
                        // If correspondence or policyHolder is null, that profile is skipped, so
                        // its LiveData keeps the earlier customer.
                        it.correspondence?.let {
                            val profile = CustomerViewModel()
                            profile.setCustomer(it)
                            primaryProfile.postValue(profile)
                        }

                        it.policyHolder?.let {
                            val profile = CustomerViewModel()
                            profile.setCustomer(it)
                            secondaryProfile.postValue(profile)
                        }

                        // Posted after both profiles, so the success notification is queued behind
                        // the new profile values.
                        refreshState.postValue(Result.Success(Unit))
                    },

                    {
                        postError(refreshState, it)
                    })
        }
    }

    /**
     * Maps the refresh stream in the same way ActionResultMapper maps logout results.
     */
    private object ActionResultNotifier : (Result<*>) -> ValueWithAction<Unit> {
        override fun invoke(result: Result<*>): ValueWithAction<Unit> = when(result) {
            is Result.Error -> ValueWithAction<Unit>(action = NotificationAction(result.exception, ActionType.Error))
            is Result.Success<*> -> ValueWithAction<Unit>(value = Unit)
            else -> throw IllegalStateException()
        }
    }

    /**
     * Selects settled refresh results in the same way ProgressStateSelector does for logout.
     */
    private object LoadingStateSelector : (Result<*>) -> Boolean {
        override fun invoke(result: Result<*>): Boolean = result.isSettled()
    }
}
