/*
 * Shows the login form and reacts to its view model: the binding is inflated in onCreateView, then
 * onActivityCreated registers observers and attaches the view model. A stored session navigates to
 * the main screen, a successful login opens two-factor verification with the entered credentials,
 * and a failure shows a notification dialog.
 */
package hu.selvira.swisscare.story.auth

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.swisscare.myswisscare.R

import hu.selvira.swisscare.databinding.LoginFormBinding
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.auth.forgot.startForgotPassword
import hu.selvira.swisscare.story.auth.twofactor.startTwoFactorActivity
import hu.selvira.swisscare.story.main_navigation.startMainNavigation

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginFragment : LoaderFragment() {

    private val viewModel by viewModel<LoginViewModel>()

    private lateinit var viewDataBinding: LoginFormBinding

    /**
     * Lazy and tied to the binding, so it must first be read after onCreateView has assigned
     * viewDataBinding.
     */
    private val forgotPasswordButton by lazy { viewDataBinding.forgotPasswordButton }

    private fun bindListeners() {
        forgotPasswordButton.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(::onForgotPasswordClicked)
        }

        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        viewModel.apply {
            loginResult.observe(viewLifecycleOwner, ::handleLoginResult)
            navigateEvent.observe(viewLifecycleOwner, ::navigateToMain)
            // Runs on every bind, so returning to this view with a stored key skips straight to
            // the main screen.
            checkUserLoggedIn()
        }
    }

    private fun onForgotPasswordClicked(view: View) {
        context?.startForgotPassword()
    }

    /**
     * The value branch wins when present: for example a success pair (email, password) starts
     * two-factor verification and the action branch is skipped; only a null value falls through to
     * the dialog.
     */
    private fun handleLoginResult(result: ValueWithAction<Pair<String, String>>) =
        result.value?.apply {
            context?.startTwoFactorActivity(first, second)
        } ?: result.action?.apply {
            PopupDialog(requireContext()).showNotificationDialog(this)
        }

    private fun navigateToMain(value: Unit) {
        context?.startMainNavigation()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindListeners()
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil
            .inflate<LoginFormBinding>(inflater, R.layout.login_fragment, container, false)

        return viewDataBinding.root
    }

    companion object {
        fun newInstance() = LoginFragment()
    }
}
