/*
 * Hosts the claim step where the user attaches files to document sections before moving on to bank
 * details. Taps reported by the injected adapter are forwarded to the view model. Picking a file
 * first stores the chosen section, then asks for camera and storage permission and opens the
 * chooser. The chooser's result returns through onActivityResult to the view model, which posts
 * the added files back to the adapter. The view model's navigation trigger opens the bank details
 * step.
 */
package hu.selvira.swisscare.story.claims.step_documents

import android.content.Context
import android.content.Intent
import com.orhanobut.logger.Logger
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.core.resource.createImagePicker
import hu.selvira.swisscare.core.resource.requestCameraAndStoragePermissions
import hu.selvira.swisscare.databinding.StepDocumentsBinding2
import hu.selvira.swisscare.story.claims.step_bank_details.startClaimBankDetails
import hu.selvira.swisscare.story.claims.step_documents.adapter.DocumentsAdapter
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.image.ImageViewerFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource

class ClaimSelectDocumentsActivity : BaseActivity() {

    /**
     * Builds the intent used by startClaimSelectDocuments to open this screen.
     */
    companion object IntentFactory {
        fun createIntent(context: Context): Intent = Intent(context, ClaimSelectDocumentsActivity::class.java)
    }

    /**
     * Assigned in setupContentView, so reading it before that call throws.
     */
    private lateinit var binding: StepDocumentsBinding2

    override fun getContentLayoutId(): Int = R.layout.claim_document_selector_activity

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getToolbarTitle(): String = getStringRes(R.string.claims_documents_title)

    private val viewModel: StepDocumentsViewModel by viewModel()

    private val adapter: DocumentsAdapter by inject()

    /**
     * The same picker instance opens the chooser and later decodes its result in onActivityResult.
     */
    private val photoPicker = createImagePicker()

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView(this, getContentLayoutId())
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh.
        binding.lifecycleOwner = this
    }

    override fun onSetupViews() {
        super.onSetupViews()

        adapter.apply {
            // The section has to be stored before the chooser opens, because addFiles later reads
            // it to decide where the picked files belong.
            onTypeSelected = {
                viewModel.setSelectedType(it)
                this@ClaimSelectDocumentsActivity.requestCameraAndStoragePermissions {
                    photoPicker.openChooser(this@ClaimSelectDocumentsActivity)
                }
            }
            setOnFileRemovedListener {
                // The pair holds the section first and the file second, so it is swapped to match
                // removeFile's (file, type) order.
                viewModel.removeFile(it.second, it.first)
            }
            setOnFileSelectedListener {
                ImageViewerFragment.newInstance(supportFragmentManager, it)
            }
            onExemptionTapped = {
                viewModel.showExemptionWarning(it)
            }
        }

        // Each emission carries only the files just added to one section, not that section's full
        // list.
        viewModel.documentsLiveData.observe(this) { (docType, files) ->
            adapter.addDocuments(docType, files)
        }

        viewModel.navigationTrigger.observe(this) {
            startClaimBankDetails()
        }

        // Notifications built by the view model, such as the exemption warning, are shown as popup
        // dialogs.
        viewModel.events.actionEvents.observe(this) {
            val dialog = PopupDialog(this)
            dialog.showNotificationDialog(it)
        }

        viewModel.events.urlEvents.observe(this) {
            IntentHelper.openUrl(it, this)
        }
    }

    override fun onSetupData() {
        super.onSetupData()

        // Marks this screen as step 4 in the claim stepper.
        findViewById<ClaimStepperView>(R.id.stepperView).setupStep(4)

        // Three-column grid where each item's width comes from the adapter; for example, an item
        // with span 3 fills a whole row, while span 1 takes a third of it.
        val manager = GridLayoutManager(this, 3).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
            })
        }

        findViewById<RecyclerView>(R.id.documentList).layoutManager = manager
        findViewById<RecyclerView>(R.id.documentList).adapter = adapter

        // The initial binding uses the fixed section set plus whatever files the claim draft
        // already holds, so earlier picks reappear when the screen is reopened.
        viewModel.getSelectedDocuments().let { (sections, files) ->
            adapter.bindDocuments(sections, files)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful picks reach the view model. Errors and cancellations are just logged and
        // leave the stored section set until a new selection replaces it.
        photoPicker.handleActivityResult(requestCode, resultCode, data, this, object : EasyImage.Callbacks {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                Logger.d("Chooser from $source")
                viewModel.addFiles(imageFiles)
            }

            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                Logger.d("Image picking failed $source")
            }

            override fun onCanceled(source: MediaSource) {
                Logger.d("Image picking cancelled $source")
            }
        })
    }
}
