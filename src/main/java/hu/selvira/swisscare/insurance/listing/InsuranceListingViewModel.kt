/*
 * Loads insurances from the repository, groups them by status and exposes the outcome as LiveData
 * for a listing screen. refreshPolicies writes Loading, then Success or Error, into
 * insuranceResult. isLoading follows every state, while policies sees only settled results and
 * turns each into a value or an error notification. Mapping a settled result also updates
 * isSuspended, so postFirstSuspendedPolicyId finds an id only once policies holds a successful
 * load.
 */
package hu.selvira.swisscare.insurance.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.mapSuspend
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import kotlinx.coroutines.Dispatchers

class InsuranceListingViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val resourceHelper: ResourceHelper
) : ViewModel() {

    val isSuspended = MutableLiveData<Boolean?>()
    val policyId = MutableLiveData<String?>()
    private val insuranceResult = MutableLiveData<Result<Map<InsuranceStatus, List<Insurance>>>>()

    val isLoading: LiveData<Boolean> = insuranceResult.mapLiveData { it.isLoading() }
    /**
     * Only results that pass isSettled reach the when; a settled result that is neither Error nor
     * Success throws.
     */
    val policies = insuranceResult.filterLiveData { it.isSettled() }.mapLiveData {
        when (it) {
            is Result.Error -> {
                setSuspended(null)

                ValueWithAction(
                    action = NotificationAction(it.exception, ActionType.Error)
                )
            }
            is Result.Success -> {
                setSuspended(it.data)

                ValueWithAction(value = it.data)
            }
            else -> throw IllegalStateException()
        }
    }

    /** True when the last load failed, so the list shows its retry view. */
    val emptyState = policies.mapLiveData { it.value == null }

    private fun setSuspended(data: Map<InsuranceStatus, List<Insurance>>?) {
        // A failed load passes null data, so isSuspended becomes null rather than false; a success
        // without a SUSPENDED group gives false.
        val insurances = data?.containsKey(InsuranceStatus.SUSPENDED)
        isSuspended.postValue(insurances)
    }

    fun refreshPolicies(shouldForceRefresh: Boolean = true) {
        CoroutineLauncher.launch(Dispatchers.Main) {
            // Loading is posted before the repository call, so isLoading turns true while the load
            // runs.
            insuranceResult.postValue(Result.Loading)
            insuranceRepository.loadInsurances(shouldForceRefresh)
                .mapSuspend { insurances -> insurances.groupBy { it.status } }
                .fold(
                    onSuccess = { insuranceResult.postValue(Result.Success(it)) },
                    onFailure = { insuranceResult.postValue(Result.Error(it)) }
                )
        }
    }

    fun postFirstSuspendedPolicyId() {
        // Nothing is posted when the last load failed, no policy is suspended, or policies has no
        // value yet.
        policies.value?.value?.get(InsuranceStatus.SUSPENDED)?.firstOrNull()?.let { policyId.postValue(it.id) }
    }
}
