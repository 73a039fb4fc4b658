/*
 * Runs the two-factor code screen. The email and password arrive as intent extras and are passed
 * to TwoFactorViewModel in onSetupData. The layout is bound to that view model through data
 * binding, with this activity as lifecycle owner, so bound LiveData fields refresh the views. The
 * activity then watches verifyResult: a non-null value opens main navigation, while a null value
 * with an action shows it in a popup dialog.
 */
package hu.selvira.swisscare.story.auth.twofactor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.TwoFactorBaseBinding
import hu.selvira.swisscare.story.main_navigation.startMainNavigation
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.getViewModel

class TwoFactorActivity : BaseActivity() {

    private lateinit var viewDataBinding: TwoFactorBaseBinding

    private val viewModel: TwoFactorViewModel by lazy {
        getViewModel(TwoFactorViewModel::class)
    }

    /**
     * The extra keys "EMAIL" and "PSWD" must match the keys read back in onSetupData, or the view
     * model receives empty credentials.
     */
    companion object IntentFactory {
        fun createIntent(context: Context?, email: String, password: String) =
                Intent(context, TwoFactorActivity::class.java).apply {
                    putExtra("EMAIL", email)
                    putExtra("PSWD", password)
                }
    }

    @LayoutRes
    override fun getContentLayoutId() = R.layout.login_2fa

    override fun onSetupViews() {
        super.onSetupViews()
        // A null value marks a failed verification, shown only when an action is attached; any
        // emission with a value counts as success.
        viewModel.verifyResult.observe(this, {
            if (it.value == null) {
                it.action?.let {
                    PopupDialog(this).showNotificationDialog(it)
                }
            } else {
                startMainNavigation()
            }
        })
    }

    override fun setupContentView() {
        // DataBindingUtil inflates the layout and sets it as content, so the binding exists before
        // the view model is attached.
        viewDataBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        viewDataBinding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // views.
        viewDataBinding.lifecycleOwner = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hide the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }

    override fun onSetupData() {
        super.onSetupData()

        // Missing extras fall back to empty strings, so setCredentials always runs.
        val email = intent.getStringExtra("EMAIL") ?: ""
        val password = intent.getStringExtra("PSWD") ?: ""

        viewModel.setCredentials(email, password)
        findViewById<Button>(R.id.close_button).setOnClickListener {
            finish()
        }
    }
}
