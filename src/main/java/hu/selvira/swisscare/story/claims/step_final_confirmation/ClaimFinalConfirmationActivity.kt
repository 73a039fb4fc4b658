/*
 * Shows the last step of a claim upload, binding ClaimFinalConfirmationViewModel to the layout and
 * reacting to its LiveData. The view model is fetched lazily from Koin and drives two things: a
 * loader through its loading stream and a result popup through uiState. On success the popup's
 * primary action opens main navigation; on failure the view model's notification action is shown
 * as it is. Setup also marks the stepper complete and fixes the comment field's height.
 */
package hu.selvira.swisscare.story.claims.step_final_confirmation

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputEditText
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.ClaimConfirmationBindingBase
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView
import hu.selvira.swisscare.story.main_navigation.startMainNavigation
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ClaimFinalConfirmationActivity : BaseActivity() {

    companion object {
        /**
         * Explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ClaimFinalConfirmationActivity::class.java)
        }
    }

    private val viewModel by lazy { getViewModel<ClaimFinalConfirmationViewModel>() }
    private lateinit var binding: ClaimConfirmationBindingBase

    override fun onSetupViews() {
        super.onSetupViews()
        // Both observers use this activity as lifecycle owner, so updates stop once it is
        // destroyed.
        viewModel.loading.observe(this) { onLoadingChanged(it) }
        viewModel.uiState.observe(this) { onUploadResultChanged(it) }
    }

    override fun getContentLayoutId(): Int = R.layout.claim_final_confirmation_activity

    override fun getToolbar(): Toolbar? =
        findViewById(R.id.context_customer)

    override fun getToolbarTitle(): String = getStringRes(R.string.claims_final_confirmation_title)

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView(
            this, getContentLayoutId()
        )
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()

        val stepperView = findViewById<ClaimStepperView>(R.id.context_identity_group)
        stepperView.completeStepper()

        val editTextLayout = findViewById<View>(R.id.context_identity_group_status_switch)
        val editText = editTextLayout.findViewById<TextInputEditText>(R.id.context_information_label)
        val params = editText.layoutParams
        // getDimension returns pixels as a float and toInt drops the fraction; the params are
        // assigned back so the new height takes effect.
        params.height = resources.getDimension(R.dimen.claim_manual_comment_height).toInt()
        editText.layoutParams = params
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    private fun onUploadResultChanged(data: ValueWithAction<Unit>) {
        // A non-null value means the upload succeeded; otherwise the action, if present, carries
        // the error notification, and when both are null nothing is shown.
        data.value?.let {
            PopupDialog(this).showNotificationDialog(NotificationAction(ActionType.Success).apply {
                messageId = R.string.claims_uploaded_message
            })
                .setPrimaryAction {
                    startMainNavigation(false)
                }
        } ?: run {
            data.action?.let { PopupDialog(this).showNotificationDialog(it) }
        }

    }

}
