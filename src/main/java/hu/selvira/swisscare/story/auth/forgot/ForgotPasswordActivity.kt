/*
 * Hosts the forgot-password screen: it inflates its layout through data binding, gives the layout
 * the ForgotPasswordViewModel supplied by Koin, and reacts to two of that view model's streams.
 * The loading stream shows or dismisses the base activity's loader. Each result opens a
 * PopupDialog: either a success notice whose primary action closes the screen, or the error action
 * carried by the result.
 */
package hu.selvira.swisscare.story.auth.forgot

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.databinding.ForgotPasswordBaseBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordActivity : BaseActivity() {
    private val viewModel by viewModel<ForgotPasswordViewModel>()
    private lateinit var binding: ForgotPasswordBaseBinding

    override fun getContentLayoutId(): Int {
        return R.layout.login_forgot_password_activity
    }

    override fun getToolbar(): Toolbar? {
        return findViewById(R.id.TOOLBAR)
    }

    override fun getToolbarTitle(): String {
        return getStringRes(R.string.login_forgot_password)
    }

    override fun setupContentView() {
        binding = DataBindingUtil.setContentView(this, getContentLayoutId())
        binding.setViewModel(viewModel)
        // Setting the lifecycle owner lets LiveData used in the layout expressions, such as the
        // email input, update the views; without it those bindings would not refresh.
        binding.setLifecycleOwner(this)
    }

    override fun onSetupViews() {
        super.onSetupViews()
        viewModel.loading.observe(this) { observeLoading(it) }
        viewModel.result.observe(this) { handleSendResult(it) }
    }

    override fun onSetupData() {
        super.onSetupData()
    }

    private fun observeLoading(isLoading: Boolean) {
        when (isLoading) {
            true -> showLoader()
            else -> dismissLoader()
        }
    }

    /**
     * A result with a value means the request succeeded; otherwise its action, when present, is
     * shown as the notification, and a result with neither shows nothing.
     */
    private fun handleSendResult(result: ValueWithAction<Unit>) {
        result.value?.let {
            PopupDialog(this).showNotificationDialog(
                NotificationAction(ActionType.Success).apply { messageId = R.string.login_forgot_success }
            ).setPrimaryAction { finish() }
        } ?: result.action?.let {
            PopupDialog(this).showNotificationDialog(it)
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
        }
    }
}
