/*
 * Backs the claim confirmation screen by exposing the editable comment and info text and by
 * submitting the claim draft. The comment field writes every edit back into ClaimDraft, so the
 * draft keeps the latest text. advanceToNextStep builds the request from the draft, then posts
 * Loading followed by Success or an error into resultLiveData. uiState is derived from that
 * stream: each result sets the loading flag, and settled results become either a Unit value or an
 * error notification action.
 */
package hu.selvira.swisscare.story.claims.step_final_confirmation

import android.text.InputType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.claim.request.DocumentApi
import hu.selvira.swisscare.coroutines.CoroutineLauncher
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.di.base.ActionViewModel
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.edittext.model.InputInformation

class ClaimFinalConfirmationViewModel(private val claimManager: ClaimDraft, private val claimInteractor: DocumentApi, resourceHelper: ResourceHelper) : ActionViewModel() {

    private val commentLiveData = MutableLiveData<InputInformation>()
    private val infoTextLiveData = MutableLiveData<String>()
    val uiState: LiveData<ValueWithAction<Unit>>
    private val resultLiveData = MutableLiveData<Result<Unit>>()

    init {
        // Only results passing isSettled reach the mapper; Error becomes a notification action,
        // Success becomes a Unit value, and any other settled kind throws.
        uiState = resultLiveData
            .observeWithAction { setLoading(it.isLoading()) }
            .filterLiveData(Result<Unit>::isSettled)
            .mapLiveData { result ->
                when (result) {
                    is Result.Error -> {
                        ValueWithAction(
                            action = NotificationAction(
                                exception = result.exception,
                                type = ActionType.Error
                            )
                        )
                    }
                    is Result.Success -> ValueWithAction(value = Unit)
                    else -> throw IllegalStateException()
                }
            }
        enabled.postValue(true)
        // The field starts from the draft comment, or empty if there is none, and each edit is
        // written back into claimManager.comment.
        commentLiveData.postValue(
            InputInformation(
                hint = resourceHelper.getString(R.string.claims_final_your_comment),
                information = claimManager.comment ?: "",
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                        or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE,
                textChangedHandler = {
                    claimManager.comment = it
                }
            )
        )

        val infoText = resourceHelper.getString(R.string.claims_final_info_txt)
        // Example: insurance present with needExtraInfo true gives the base text, a blank line,
        // then the extended text; null insurance or needExtraInfo false gives the base text only.
        // It is assigned directly rather than posted, which requires the main thread.
        infoTextLiveData.value = claimManager.insurance?.let {
            if (it.needExtraInfo) {
                infoText.plus("\n\n${resourceHelper.getString(R.string.claims_final_info_txt_extended)}")
            } else {
                infoText
            }
        } ?: run {
            infoText
        }
    }

    fun getComment() = commentLiveData
    fun getInfoText() = infoTextLiveData

    override fun advanceToNextStep() {
        CoroutineLauncher.launch {
            val request = claimManager.buildRequest()
            // A null request returns before Loading is posted, so the error is the only result
            // emitted, and the failure is also reported to Crashlytics.
            if (request == null) {
                val exception = CodedException("Not all data has been filled. Please restart the upload process")
                resultLiveData.postValue(Result.Error(exception))
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("Claim upload - not all data filled."))
                FirebaseCrashlytics.getInstance().sendUnsentReports()
                return@launch
            }
            resultLiveData.postValue(Result.Loading)
            // The first lambda posts Success; the second hands the failure and resultLiveData to
            // postError.
            claimInteractor.submitDocument(request)
                .fold(
                    { resultLiveData.postValue(Result.Success(Unit)) },
                    { postError(resultLiveData, it) }
                )
        }
    }

}
