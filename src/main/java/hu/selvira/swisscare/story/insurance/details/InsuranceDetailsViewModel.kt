/*
 * Backs the insurance details screen: initialize loads one insurance and its customers, fills
 * insuranceState and insuredNames, and starts a silent refresh that also fills the two
 * CustomerViewModel streams. Every display field is a mapping of insuranceState, so it updates
 * whenever a new Insurance is posted. The MenuItem actions read insuranceState at click time and
 * post either a Destination or a signal on alertEvents or cardEvents, with PolicyActionRules
 * deciding from the status. Download, cancel and edit each keep a private Result stream that
 * drives the shared loading flag and exposes only settled outcomes as ValueWithAction. Most
 * actions and startDownload find nothing to act on until initialize has posted an insurance.
 */
package hu.selvira.swisscare.story.insurance.details

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.flatMapSuspend
import app.result.mapSuspend
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.formatDateGmt
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.core.resource.FileDownloader
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.customer.repository.CustomerRepository2 as CustomerRepository
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.getStatusDrawable
import hu.selvira.swisscare.insurance.isSpss
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.ui.MenuItem
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers

class InsuranceDetailsViewModel(
    private val insuranceRepository: InsuranceRepository,
    private val customerRepository: CustomerRepository,
    private val resourceHelper: ResourceHelper,
    private val fileDownloader: FileDownloader
) : BaseViewModel() {

    /**
     * Pairs a policy action with its label resource; the modes list holds only EDIT.
     */
    enum class InsuranceMode(private val code: Int, val labelResId: Int) {
        EDIT(0, R.string.insurance_action_edit),
        CANCEL(1, R.string.insurance_action_cancel);

        companion object {
            val modes = arrayListOf(EDIT)
        }
    }

    /**
     * Navigation targets posted to destinations; each carries the insurance id read from
     * insuranceState when the action ran.
     */
    sealed class Destination {
        class CardDestination(val id: String) : Destination()
        class DownloadDestination(val id: String) : Destination()
        class EmergencyDestination(val id: String) : Destination()
        class MoreDestination(val id: String) : Destination()
        class FinanceDestination(val id: String) : Destination()
    }

    private val insuranceState = MutableLiveData<Insurance>()
    private val cancelState = MutableLiveData<Result<Unit>>()
    private val editState = MutableLiveData<Result<Unit>>()
    private val downloadState = MutableLiveData<Result<String>>()

    val insuredPersons = MutableLiveData<CustomerViewModel>()
    val insurers = MutableLiveData<CustomerViewModel>()
    val alertEvents = MutableLiveData<Unit>()
    val cardEvents = MutableLiveData<Unit>()
    val destinations = MutableLiveData<Destination>()
    val insuredNames = MutableLiveData<String>()

    val financeAction = MenuItem(R.drawable.policy_action_finance, R.string.insurance_action_finance) {
        // Nothing happens while no insurance is loaded or its status is null. FinanceDestination
        // needs a status that canFinance accepts and isFinanceDisabled false; failing either check
        // posts alertEvents.
        insuranceState.value?.status?.let { status ->
            if (PolicyActionRules.canFinance(status)) {
                val insurance = insuranceState.value
                if (insurance != null && !insurance.isFinanceDisabled) {
                    destinations.postValue(Destination.FinanceDestination(insuranceState.value?.id ?: ""))
                } else {
                    alertEvents.postValue(Unit)
                }
            } else {
                alertEvents.postValue(Unit)
            }
        }
    }

    val downloadAction = MenuItem(R.drawable.policy_action_download, R.string.insurance_action_download) {
        // Unlike the other gated actions this posts cardEvents instead of a Destination; a status
        // that canDownload rejects posts alertEvents, and a missing status does nothing.
        insuranceState.value?.status?.let {
            if (PolicyActionRules.canDownload(it)) {
                cardEvents.postValue(Unit)
            } else {
                alertEvents.postValue(Unit)
            }
        }

    }

    val cardAction = MenuItem(R.drawable.policy_action_card, R.string.insurance_action_card) {
        // Same gating shape as the finance action but with canCard only, leading to
        // CardDestination.
        insuranceState.value?.status?.let { status ->
            if (PolicyActionRules.canCard(status)) {
                destinations.postValue(Destination.CardDestination(insuranceState.value?.id ?: ""))
            } else {
                alertEvents.postValue(Unit)
            }
        }
    }

    /**
     * Not gated: EmergencyDestination is posted even when no insurance or status is loaded.
     */
    val emergencyAction = MenuItem(R.drawable.policy_action_emergency, R.string.insurance_action_emergency) {
        destinations.postValue(Destination.EmergencyDestination(insuranceState.value?.id ?: ""))
    }

    val moreAction = MenuItem(R.drawable.policy_action_more, R.string.insurance_action_more) {
        insuranceState.value?.status?.let {
            if (PolicyActionRules.canMore(it)) {
                destinations.postValue(Destination.MoreDestination(insuranceState.value?.id ?: ""))
            } else {
                alertEvents.postValue(Unit)
            }
        }
    }

    private val insuranceId = insuranceState.mapLiveData { it.id }

    // Details card

    val ownerName = insuranceState.mapLiveData { it.name }
    /**
     * The drawable is looked up again from the status each time a new insurance is posted.
     */
    val icon: LiveData<Drawable> = insuranceState.mapLiveData {
            resourceHelper.getDrawable(it.status.getStatusDrawable())
    }
    val subtitle = insuranceState.mapLiveData { it.code }
    val startDate = insuranceState.mapLiveData { it.startDate.formatDateGmt() }
    val validUntil = insuranceState.mapLiveData { it.endDate.formatDateGmt() }
    /**
     * Cancelling is offered only for insurances where isSpss() is false.
     */
    val canCancel = insuranceState.mapLiveData { !it.isSpss() }
    val title = insuranceState.mapLiveData { it.firstDestination }
    val policyNumber = insuranceState.mapLiveData { it.area }

    // Download

    val downloadResult = downloadState
            .observeWithAction { loading.postValue(it.isLoading()) }
            .filterLiveData { it.isSettled() }
            .mapLiveData {
                // loading follows every emission, including Loading, but only settled results
                // reach this point; Success carries the insurance name posted by startDownload,
                // Error becomes an error NotificationAction, and any other settled Result throws.
                when (it) {
                    is Result.Success<String> -> ValueWithAction(
                        it.data,
                        null
                    )
                    is Result.Error -> ValueWithAction(
                        null,
                        NotificationAction(it.exception, ActionType.Error)
                    )
                    else -> throw IllegalStateException()
                }
            }

    // Cancel

    val cancelResult = cancelState
        .observeWithAction { loading.postValue(it.isLoading()) }
        .filterLiveData { it.isSettled() }
        .mapLiveData {
            // Same pipeline as downloadResult, fed by cancelPolicy.
            when (it) {
                is Result.Success<Unit> -> ValueWithAction(
                    Unit,
                    null
                )
                is Result.Error ->
                    ValueWithAction(
                        null,
                        NotificationAction(it.exception, ActionType.Error)
                    )
                else -> throw IllegalStateException()
            }
        }

    // Edit

    val editResult = editState
        .observeWithAction { loading.postValue(it.isLoading()) }
        .filterLiveData { it.isSettled() }
        .mapLiveData {
            // Same pipeline again; initialize reports its load through editState, so this emits
            // when the details finish loading or fail.
            when (it) {
                is Result.Success<Unit> -> ValueWithAction(
                    Unit,
                    null
                )
                is Result.Error ->
                    ValueWithAction(
                        null,
                        NotificationAction(it.exception, ActionType.Error)
                    )
                else -> throw IllegalStateException()
            }
        }

    /**
     * The customer search runs only after the insurance loads and uses that insurance;
     * flatMapSuspend stops at the first failure, so either error ends up as Result.Error on
     * editState.
     */
    fun initialize(insuranceId: String) {
        launch(Dispatchers.Main) {
            editState.postValue(Result.Loading)
            val result =
                insuranceRepository.loadInsurance(insuranceId)
                    .flatMapSuspend { insurance ->
                        customerRepository.searchCustomers(insurance)
                                .mapSuspend { customers -> Pair(insurance, customers) }
            }
            // The insurance is passed to silentRefreshProfiles because insuranceState is posted
            // only afterwards and postValue applies later, so the state may still be empty, or
            // hold a previous insurance that would then win. Names are joined with newlines, e.g.
            // Ann Lee and Bo Kim give "Ann Lee\nBo Kim"; the empty check comes first because
            // reduce throws on an empty list.
            result.fold(
                    onSuccess = { (insurance, customers) ->
                        silentRefreshProfiles(insurance)
                        insuranceState.postValue(insurance)
                        if (customers.isEmpty()) insuredNames.postValue(resourceHelper.getString(R.string.insurance_details_insured_noone))
                        else insuredNames.postValue(customers.map { "${it.firstName} ${it.lastName}" }
                                .reduce { acc, s -> "$acc\n$s" }.trim())
                        editState.postValue(Result.Success(Unit))
                    },
                    onFailure = { exception -> editState.postValue(Result.Error(exception)) }
            )
        }
    }

    /**
     * Reloads by id with a second argument of false; on success it replaces insuranceState and
     * rebuilds both customer view models, while failures are dropped and no loading state is
     * posted. If neither the state nor the argument holds an insurance, the coroutine ends without
     * a call.
     */
    fun silentRefreshProfiles(insurance: Insurance? = null) {
        launch {
            // The current state wins; the given insurance is only a fallback
            val ins = insuranceState.value ?: insurance ?: return@launch
            insuranceRepository.loadInsurance(ins.id, false)
                .fold(
                    onSuccess = { result ->
                        insuranceState.postValue(result)
                        CustomerViewModel().apply { result.policyHolder?.let { setCustomer(it) } }
                            .also {
                                // insuredPersons receives the policy holder; when policyHolder is
                                // null an empty CustomerViewModel is still posted.
                                insuredPersons.postValue(it)
                            }
                        CustomerViewModel().apply { result.correspondence?.let { setCustomer(it) } }
                            .also {
                                // insurers receives the correspondence customer, with the same
                                // empty fallback.
                                insurers.postValue(it)
                            }
                    },
                    onFailure = {}
                )
        }
    }

    /**
     * Needs a loaded insurance; otherwise it posts a CodedException error without calling the
     * repository.
     */
    fun startDownload() {
        launch(Dispatchers.Main) {
            insuranceState.value?.let { ins ->
                downloadState.postValue(Result.Loading)
                val result = insuranceRepository.loadDownloadUrl(insuranceState.value?.id ?: "")
                // On success the insurance name becomes both the downloadResult value and the file
                // name handed with the URL to fileDownloader.enqueueDownload; the state is posted
                // before the download is enqueued.
                result.fold(
                            onSuccess = { downloadUrl ->
                                downloadState.postValue(Result.Success(ins.name))
                                fileDownloader.enqueueDownload(ins.name, downloadUrl)
                            },
                            onFailure = { exception -> downloadState.postValue(Result.Error(exception)) }
                    )
            } ?: downloadState.postValue(Result.Error(CodedException("Insurance is not initialized")))
        }
    }

    /**
     * Uses the caller's id rather than insuranceState; posts Loading, then maps the outcome of
     * refreshInsurance onto cancelState, sending failures through postError from BaseViewModel.
     */
    fun cancelPolicy(id: String) {
        launch {
            cancelState.postValue(Result.Loading)
            val result = insuranceRepository.refreshInsurance(id)
            result.fold(
                onSuccess = { cancelState.postValue(Result.Success(Unit)) },
                onFailure = { exception -> postError(cancelState, exception) }
            )
        }
    }


}
