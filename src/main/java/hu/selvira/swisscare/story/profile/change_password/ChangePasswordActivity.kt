/*
 * Hosts the password-change screen. It inflates a data-binding layout and attaches a
 * ChangePasswordViewModel obtained through Koin. It then reacts to that view model's loading and
 * events LiveData. A loading change toggles the BaseActivity loader. Each event either carries no
 * value, in which case its error action, if any, is shown in a popup, or carries a value, which
 * shows a success popup whose primary button closes the screen.
 */
package hu.selvira.swisscare.story.profile.change_password

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.databinding.AbstractChangePasswordBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordActivity : BaseActivity() {

    private val viewModel: ChangePasswordViewModel by viewModel()

    private lateinit var viewDataBinding: AbstractChangePasswordBinding


    private val layoutId: Int
        get() = R.layout.change_password_activity

    override fun getToolbar(): Toolbar? = findViewById(R.id.toolbar)

    override fun getToolbarTitle(): String = getStringRes(R.string.profile_edit_password)


    override fun setupContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, layoutId)
        viewDataBinding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        viewDataBinding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()
    }

    override fun onSetupViews() {
        super.onSetupViews()

        viewModel.run {
            // Both observers are tied to this activity's lifecycle, so they stop delivering once
            // it is destroyed.
            loading.observe(this@ChangePasswordActivity) { onLoadingChanged(it) }
            events.observe(this@ChangePasswordActivity) { onResultChanged(it) }
        }
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading)
            showLoader()
        else
            dismissLoader()
    }

    private fun onResultChanged(result: ValueWithAction<Unit>) {
        // A null value marks a failure. If there is neither a value nor an action, nothing is
        // shown.
        if (result.value == null)
            result.action?.apply {
                val dialog = PopupDialog(this@ChangePasswordActivity)
                dialog.showNotificationDialog(this)
            }
        else
            with(PopupDialog(this@ChangePasswordActivity)) {
                // The success path builds its own action rather than using the event's action, and
                // sets the fixed password-success message on it.
                NotificationAction(ActionType.Success).apply {
                    messageId = R.string.profile_password_success
                }.let {
                    // setPrimaryAction is chained onto the result of showNotificationDialog, so
                    // finish runs only when the primary button of the success popup is used.
                    this@with.showNotificationDialog(it)
                }.setPrimaryAction { finish() }
            }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
