/*
 * Loads the user's insurances from a remote source, groups them by status and exposes them as
 * LiveData for a chooser screen. loadClaims posts Loading, then a result, into loadState, and
 * claims is derived from that state. Selection is kept in selectedInsurance, and submitSelection
 * copies it into the shared claim draft, so an insurance must be selected first.
 */
package hu.selvira.swisscare.claim.root

import androidx.lifecycle.MutableLiveData
import app.result.mapSuspend
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.claims.repository.RemoteDataSource
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel

class ClaimChooserViewModel(private val claimDataSource: RemoteDataSource,
                            private val claimManager: ClaimDraft) : BaseViewModel() {

    private val loadState = MutableLiveData<Result<*>>()

    /**
     * Every state, Loading included, updates the loading indicator before the filter. Only settled
     * states reach the mapping, which turns each one into either an error notification or the
     * grouped map.
     */
    val claims = loadState.observeWithAction {
        setLoading(it.isLoading())
    }.filterLiveData {
        it.isSettled()
    }.mapLiveData {
        when (it) {
            is Result.Error -> ValueWithAction(action = NotificationAction(it.exception, ActionType.Error))
            is Result.Success<*> -> ValueWithAction(value = it.data as Map<InsuranceStatus, List<Insurance>>)
            else -> throw IllegalStateException()
        }
    }

    private val selectedInsurance = MutableLiveData<Insurance?>()
    /**
     * Emits true once any insurance has been selected.
     */
    val hasSelection = selectedInsurance.mapLiveData {
        it != null
    }

    val submitEnabled = MutableLiveData<Boolean>()

    fun submitSelection() {
        // Submitting with no selection throws.
        claimManager.insurance = selectedInsurance.value
            ?: throw IllegalArgumentException()
        submitEnabled.postValue(false)
    }

    fun selectInsurance(insurance: Insurance) {
        selectedInsurance.postValue(insurance)
    }

    fun loadClaims() {
        CoroutineLauncher.launch {
            loadState.postValue(Result.Loading)
            claimDataSource.loadInsurances().mapSuspend { contacts ->
                // Group the insurances by their status, keeping the original order
                val result = LinkedHashMap<InsuranceStatus, MutableList<Insurance>>()
                for (contact in contacts) {
                    result.getOrPut(contact.status) { mutableListOf() } += contact
                }
                result
            }.fold({
                loadState.postValue(Result.Success(it))
            }, {
                postError(loadState, it)
            })
        }
    }
}
