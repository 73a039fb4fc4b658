/*
 * Shows the profile screen through a data-bound layout whose model is the view model, and turns
 * the view model's LiveData events into navigation, notification dialogs and the loader. The
 * binding is inflated in onCreateView and must exist before onActivityCreated wires it, registers
 * observers and requests the first profile refresh. Address editing is started for a result, and a
 * matching result triggers another refresh.
 */
package hu.selvira.swisscare.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.ButtonCardContentBinding
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.auth.startLoginScreen
import hu.selvira.swisscare.story.edit.address.startEditAddressForResult
import hu.selvira.swisscare.story.profile.change_password.startChangePasswordActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileRootFragment : LoaderFragment() {

	private lateinit var binding: ButtonCardContentBinding
	/**
	 * Resolved through Koin on first access, which is in onActivityCreated, not at construction.
	 */
	private val viewModel by lazy { getViewModel(ProfileRootFragmentViewModel::class) }

	private fun fetchProfile() {
		viewModel.refreshProfile()
	}

	private fun observeViewModel() {
		viewModel.editAddressEvent.observe(viewLifecycleOwner) {
			onAddressRequested(it)
		}

		viewModel.changePasswordEvent.observe(viewLifecycleOwner) {
			onChangePasswordRequested(it)
		}

		viewModel.refreshNotification.observe(viewLifecycleOwner) {
			handleErrorAction(it)
		}

		viewModel.loading.observe(viewLifecycleOwner, this::handleLoading)

		viewModel.logoutNotification.observe(viewLifecycleOwner, this::handleAuthResult)
	}

	private fun onAddressRequested(c: Unit) {
		startEditAddressForResult()
	}

	private fun onChangePasswordRequested(c: Unit) {
		context?.run { startChangePasswordActivity() }
	}

	/**
	 * A non-null value opens the login screen; a null value with an action shows that action in a
	 * dialog; both null does nothing.
	 */
	private fun handleAuthResult(b: ValueWithAction<Unit>) {
		if (b.value != null) {
			context?.run { startLoginScreen() }
		}
		else {
			b.action?.let {
				PopupDialog(requireContext()).showNotificationDialog(it)
			}
		}
	}

	/**
	 * Only a null value counts as failure here, and a dialog appears only if an action is
	 * attached.
	 */
	private fun handleErrorAction(b: ValueWithAction<Unit>) {
		b.value ?: run {
			b.action?.let {
				PopupDialog(requireContext()).showNotificationDialog(it)
			}
		}
	}

	private fun handleLoading(isLoading: Boolean) {
		if (isLoading) showLoader() else dismissLoader()
	}

	private fun setupViews() {

	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		binding.lifecycleOwner = viewLifecycleOwner
		binding.setModel(viewModel)
		// Observers are attached before the first refresh so its loading and notification updates
		// have handlers.
		observeViewModel()
		setupViews()
		fetchProfile()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// Only request 999 with result 1002 refreshes with false; other results for 999 are
		// ignored, and other requests go to super.
		when(requestCode) {
			999 -> {
				when(resultCode) {
					1002 -> viewModel.refreshProfile(false)
				}
			}
			else -> super.onActivityResult(requestCode, resultCode, data)
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.profile_root_fragment, container, false)
		return binding.root
	}

	companion object Factory {
		fun create(): ProfileRootFragment {
			return ProfileRootFragment()
		}
	}
}
