package hu.selvira.swisscare.story.insurance.details.emergency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.result.flatMapSuspend
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.contact.repository.ContactSyncer
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import kotlinx.coroutines.Dispatchers

class EmergencyContactViewModel(private val insuranceRepository: InsuranceRepository,
                                private val contactsRepository: ContactSyncer) : ViewModel() {

    private val state: MutableLiveData<Result<List<Contact>>> = MutableLiveData()

    val isLoading: LiveData<Boolean> = state.mapLiveData { it.isLoading() }
    // Only settled states (value or error) are turned into contacts for the UI
    val contacts: LiveData<ValueWithAction<List<Contact>>> = state.filterLiveData { it.isSettled() }.mapLiveData {
        // Any Result other than Success or Error reaching this mapping throws IllegalStateException,
        // so the isSettled() filter above must admit only those two.
        when (it) {
            is Result.Success -> ValueWithAction(value = it.data)
            is Result.Error -> ValueWithAction(action = NotificationAction(it.exception, ActionType.Error))
            else -> throw IllegalStateException()
        }
    }

    fun initialize(insuranceId: String) {
        CoroutineLauncher.launch(Dispatchers.Main) {
            // postValue works from any thread, so these updates don't depend on which dispatcher
            // runs this block.
            state.postValue(Result.Loading)
            // One of the two callbacks below posts Success, the other Error, so each load ends by
            // replacing Loading.
            insuranceRepository.loadInsurance(insuranceId, forceFetch = false)
                .flatMapSuspend { insurance -> contactsRepository.loadContacts(insurance) }
                .fold({ state.postValue(Result.Success(it)) }, { state.postValue(Result.Error(it)) })
        }
    }
}
