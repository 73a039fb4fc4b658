/*
 * Hosts an address edit screen that starts in insurance-scoped or user-scoped mode depending on
 * the launch extra, binds the view model to the layout, and reacts to the view model's loading,
 * save and country LiveData. Country options arrive as a triple and open a single-choice dialog,
 * and the chosen entry is sent back to the view model together with its tag. When the country or
 * save data holds no value, the attached notification is shown instead. Back presses and
 * finishScreen share one path, which asks for confirmation while the view model reports its
 * content ready; a successful save finishes with result code 1002.
 */
package hu.selvira.swisscare.story.edit.address

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.AddressEditBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.extensions.getStringRes
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditAddressActivity : BaseActivity() {

    companion object {

        fun createIntent(context: Context, insuranceId: String?) =
            Intent(context, EditAddressActivity::class.java).apply {
                // A null insuranceId is still stored under this key, so the screen reads it back
                // as null and falls back to user-scoped setup.
                putExtra("INSURANCE_ID", insuranceId)
            }
    }

    private val viewModel: EditAddressViewModel by viewModel()

    private lateinit var viewDataBinding: AddressEditBinding

    override fun setupContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        viewDataBinding.setViewModel(viewModel)
        // Lets LiveData referenced in the layout's binding expressions update the views while this
        // activity is active.
        viewDataBinding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()

        val insuranceId = intent.getStringExtra("INSURANCE_ID")
        // also returns the non-null id itself, so the elvis branch runs only when the extra is
        // missing or null, and exactly one initializer is called.
        insuranceId
            ?.also { viewModel.initialize(it) }
            ?: run { viewModel.initializeForUser() }
    }

    override fun onSetupViews() {
        super.onSetupViews()

        viewModel.run {
            loading.observe(this@EditAddressActivity) { handleLoadingState(it) }
            saveResult.observe(this@EditAddressActivity) { handleSaveResult(it) }
            // The value holds the country options, the tag passed back on selection and the initially selected index
            countries.observe(this@EditAddressActivity) { selectionWithOptions ->
                selectionWithOptions.value?.also { selection ->
                    MaterialDialog(this@EditAddressActivity)
                        .title(text = "Select country")
                        .listItemsSingleChoice(
                            items = selection.first.map { it.name },
                            initialSelection = selection.third
                        ) { _, index, _ ->
                            viewModel.setCountryFor(selection.first[index], selection.second)
                        }
                        .show {
                            // Ties the dialog to the activity lifecycle so it is dismissed when
                            // the activity is destroyed rather than left attached to it.
                            lifecycleOwner(this@EditAddressActivity)
                        }

                } ?: selectionWithOptions.action?.also { action ->
                    PopupDialog(this@EditAddressActivity).showNotificationDialog(action)
                }
            }
        }
    }

    override fun getContentLayoutId(): Int
        = R.layout.edit_address_activity

    override fun getToolbar(): Toolbar? = findViewById<Toolbar>(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.edit_address_title)

    override fun finishScreen() {
        // Goes through onBackPressed so closing via finishScreen gets the same unsaved-changes
        // check as the back button.
        onBackPressed()
    }

    override fun onBackPressed() {
        when(viewModel.isContentReady) {
            false -> super.onBackPressed()
            true -> showUnsavedChangesDialog()
        }
    }

    private fun handleLoadingState(isLoading: Boolean) = when (isLoading) {
        false -> dismissLoader()
        true -> showLoader()
    }

    private fun handleSaveResult(result: ValueWithAction<Unit>) = when (result.value) {
        // A null value with an action shows that notification; a null value without one does
        // nothing, and the screen stays open either way.
        null -> result.action?.also { PopupDialog(this).showNotificationDialog(it) }
        else -> {
            // Callers see 1002 as the result code, for example a fragment that launched this
            // screen through startEditAddressForResult with request code 999.
            setResult(1002)
            finish()
        }
    }

    private fun showUnsavedChangesDialog() {
        PopupDialog(this).run {
            val action = NotificationAction(ActionType.AckWarning).apply {
                messageId = R.string.profile_unsaved_action_message
                titleId = R.string.profile_unsaved_action_title
            }

            action.primaryAction = Action().apply {
                labelId = R.string.profile_unsaved_action_cancel
            }

            action.secondaryAction = Action().apply {
                labelId = R.string.profile_unsaved_action_continue
            }

            showNotificationDialog(action).apply {
                setPrimaryAction {
                    dismiss()
                    // Calls the superclass back handling directly, skipping the isContentReady
                    // check so this dialog is not shown again.
                    super.onBackPressed()
                }

                setSecondaryAction {
                    // Only closes the dialog and keeps the user on the edit screen.
                    dismiss()
                }
            }
        }
    }
}
