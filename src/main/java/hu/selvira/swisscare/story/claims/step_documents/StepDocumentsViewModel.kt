/*
 * Keeps the document step's state on top of the shared claim draft, storing files per section in
 * the draft's document map. A section is chosen with setSelectedType before the picker opens, and
 * addFiles consumes it. Both additions and removals recompute the inherited enabled flag. One-shot
 * events carry the exemption warning dialog and the FAQ link that dialog can open.
 */
package hu.selvira.swisscare.story.claims.step_documents

import com.orhanobut.logger.Logger
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.extensions.getOrDefaultValue
import hu.selvira.swisscare.livedata.SingleLiveEvent
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.claims.repository.RemoteDataSource
import hu.selvira.swisscare.di.base.ActionViewModel
import hu.selvira.swisscare.ui.ClaimsDocumentSection
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import pl.aprilapps.easyphotopicker.MediaFile

class StepDocumentsViewModel(
    private val claimRepository: RemoteDataSource,
    private val claimManager: ClaimDraft,
    resourceHelper: ResourceHelper
) : ActionViewModel() {

    /**
     * Section that the next picked files go to; null when no pick is pending.
     */
    private var selectedType: ClaimsDocumentSection? = null

    val documentsLiveData = MutableLiveData<Pair<ClaimsDocumentSection, List<MediaFile>>>()

    class Events {
        val actionEvents: SingleLiveEvent<NotificationAction> = SingleLiveEvent()
        val urlEvents: SingleLiveEvent<String> = SingleLiveEvent()
    }

    val events = Events()


    /**
     * Computes the flag at once, so a draft that already has files enables the step without any
     * user action.
     */
    init {
        updateCompleteness()
    }

    fun showExemptionWarning(type: ClaimsDocumentSection) {
        // Any other section only logs an error and shows nothing.
        if (type != ClaimsDocumentSection.EXEMPTION_CONFIRMATION) {
            Logger.e("Invalid extra information - only exemption should have this info")
            return
        }

        events.actionEvents.value = NotificationAction(ActionType.AckWarning).apply {
            titleId = R.string.claims_documents_exemptionWarning_title
            messageId = R.string.claims_documents_exemptionWarning_message
            primaryAction = Action().apply {
                labelId = R.string.action_default_ok
            }
            secondaryAction = Action().apply {
                labelId = R.string.claims_documents_exemptionWarning_viewFaq
                // The FAQ button emits a URL event, which the activity opens through IntentHelper.
                onClick = {
                    events.urlEvents.value = "https://insurer.example/en/product/foreign-student-health-insurance-switzerland"
                }
            }
        }
    }


    fun getSelectedDocuments(): Pair<Set<ClaimsDocumentSection>, Map<ClaimsDocumentSection, List<MediaFile>>> {
        // Sections DETAILS, PROOF and OTHER are always shown, in a set rebuilt on each call.
        return Pair(mutableSetOf(ClaimsDocumentSection.DETAILS, ClaimsDocumentSection.PROOF).apply {
            add(ClaimsDocumentSection.OTHER)
        }, claimManager.documents)
    }

    fun setSelectedType(type: ClaimsDocumentSection) {
        selectedType = type
    }

    fun removeFile(file: MediaFile, type: ClaimsDocumentSection) {
        // A section with no list in the draft is left untouched.
        claimManager.documents[type]?.remove(file)

        updateCompleteness()
    }

    fun addFiles(files: Array<MediaFile>) {

        // With no pending section, picked files are dropped and only completeness is recomputed.
        selectedType?.let { docType ->
            claimManager.documents[docType]?.addAll(files)

            //Update the view of the recyclerview
            documentsLiveData.postValue(Pair(docType, files.toList()))

            // Cleared so that a later result cannot land in this section without a new selection.
            selectedType = null
        }

        updateCompleteness()
    }

    // Complete only when every required section has at least one file
    private fun updateCompleteness() {
        enabled.apply {
            for (it in ClaimsDocumentSection.getInitialSections().toList()) {
                // A section missing from the map counts as empty. For example, if the second of
                // two required sections has no list, the loop posts false there and returns before
                // true is posted.
                if ((claimManager.documents.getOrDefaultValue(it, arrayListOf())).isEmpty()) {
                    postValue(false)
                    return
                }
            }
            postValue(true)
        }
    }
}
