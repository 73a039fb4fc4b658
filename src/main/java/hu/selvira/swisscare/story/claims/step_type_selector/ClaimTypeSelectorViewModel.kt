/*
 * Loads claim types for the selector and tracks which one the shared ClaimDraft holds.
 * loadClaimTypes posts Loading, then Success or an error, into stateLiveData. claimTypes turns
 * each settled state into either an error notification or the list, with a default type appended
 * and the draft's current choice given as an index. selectClaimType writes the choice to the draft
 * and either enables Continue or triggers navigation.
 */
package hu.selvira.swisscare.story.claims.step_type_selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.claims.repository.RemoteDataSource
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.di.base.ActionViewModel
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction

class ClaimTypeSelectorViewModel(
        private val claimRepository: RemoteDataSource,
        private val claimManager: ClaimDraft
) : ActionViewModel() {

    /**
     * Single source for claimTypes; loadClaimTypes posts to it directly and also hands it to
     * postError.
     */
    private val stateLiveData = MutableLiveData<Result<List<ClaimType>>>()

    val claimTypes: LiveData<ValueWithAction<Pair<List<ClaimType>, Int>>> =
            stateLiveData.observeWithAction { setLoading(it.isLoading()) }
            .filterLiveData { it.isSettled() }
            .mapLiveData {
                // Only Error and Success are mapped; any other state that reaches here throws.
                when (it) {
                    is Result.Error -> ValueWithAction(null, NotificationAction(it.exception, ActionType.Error))
                    is Result.Success -> {
                        (it.data as ArrayList<ClaimType>).run {
                            // Appends the default option to the loaded list in place. For example,
                            // three loaded types become four, and if the draft holds the second
                            // one the index is 1; with no choice, or one that is not in the list,
                            // it is -1.
                            add(ClaimType.Companion.default)
                            val selectedClaimType = claimManager.claimType
                            ValueWithAction(
                                    this to if (selectedClaimType != null) indexOf(selectedClaimType) else -1
                            )
                        }
                    }
                    else -> throw IllegalStateException()
                }
            }

    fun selectClaimType(claimType: ClaimType) {
        claimManager.claimType = claimType
        // "Other" is reported again with each letter of its description, so it only enables
        // Continue, which opens the details step. postValue allows calls off the main thread;
        // observers receive the value on the main thread.
        if (claimType.isOther) enabled.postValue(true) else navigationTrigger.postValue(true)
    }

    fun loadClaimTypes() {
        launch {
            stateLiveData.postValue(Result.Loading)
            claimRepository.loadClaimTypes().fold(
                onSuccess = {
                    stateLiveData.postValue(Result.Success(it))
                    // Navigates on when a claim type is already selected.
                    navigationTrigger.postValue(claimManager.claimType != null)
                },
                onFailure = { postError(stateLiveData, it) }
            )
        }
    }
}
