/*
 * Shows the details of one insurance bound to InsuranceDetailsViewModel and turns the view model's
 * LiveData events into UI: a loader, dialogs, toasts, navigation and a storage permission request.
 * onCreateView inflates the binding first. onActivityCreated then binds the view model, registers
 * every observer and only after that calls initialize with the INSURANCE_ID argument. Cancel and
 * edit flows come back through cancelResult and onActivityResult, and a successful cancel closes
 * the hosting activity with a result.
 */
package hu.selvira.swisscare.story.insurance.details

import android.Manifest
import android.content.Intent
import android.os.Bundle
import com.orhanobut.logger.Logger
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.single.BasePermissionListener
import com.karumi.dexter.listener.single.CompositePermissionListener
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.openAppSettings
import hu.selvira.swisscare.core.resource.ToastHelper
import hu.selvira.swisscare.databinding.InsuranceDetailsBinding2
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.edit.address.startEditAddress
import hu.selvira.swisscare.story.edit.address.startEditAddressForResult
import hu.selvira.swisscare.story.insurance.details.card.InsuranceDetailCard
import hu.selvira.swisscare.story.insurance.details.emergency.EmergencyContact
import hu.selvira.swisscare.story.insurance.payment.InsurancePayments
import hu.selvira.swisscare.story.insurance.payment.startInsurancePayments
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsuranceDetailFragment : LoaderFragment() {

    private val viewModel: InsuranceDetailsViewModel by viewModel()
    /**
     * Assigned in onCreateView, which must run before onActivityCreated reads it.
     */
    private lateinit var viewDataBinding: InsuranceDetailsBinding2
    /**
     * Used only to show the toast when a download starts.
     */
    private val permissionHelper: ToastHelper by inject()

    /**
     * Used as the snackbar button handler after a denied permission; it does nothing when the
     * fragment has no context.
     */
    private fun onSettingsClick(view: View) {
        context?.let {
            it.openAppSettings()
        }
    }

    private fun onPermissionError(error: DexterError?) {
        Logger.e("Permission error occurred $error")
    }

    /**
     * If the edit result carries an action, that action is shown as a dialog. Otherwise, when the
     * fragment was created with SHOULD_MOVE_TO_FINANCE true and an INSURANCE_ID, it opens the
     * payments screen for that id. A dialog therefore suppresses the jump to finance.
     */
    private fun handleNotification(b: ValueWithAction<*>) {

        val notificationDialog = b.action?.let { action ->
            PopupDialog(requireContext()).showNotificationDialog(action)
        }

        // This is a nullable Boolean, so missing arguments compare unequal to true and count as
        // false.
        val shouldMoveToFinance = arguments?.getBoolean("SHOULD_MOVE_TO_FINANCE")
        if (notificationDialog == null && shouldMoveToFinance == true) {
            arguments?.getString("INSURANCE_ID")?.let {
                context?.startInsurancePayments(it)
            }
        }

    }

    private fun handleLoading(b: Boolean) {
        if (b) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    private fun handleNavigation(b: InsuranceDetailsViewModel.Destination) {
        // Card, emergency and finance destinations become intents. More and Download are handled
        // in place and yield null, so no activity is started for them.
        val intent = when (b) {
            is InsuranceDetailsViewModel.Destination.CardDestination -> {
                InsuranceDetailCard.createIntent(context, b.id)
            }
            is InsuranceDetailsViewModel.Destination.EmergencyDestination -> {
                EmergencyContact.createIntent(context, b.id)
            }
            is InsuranceDetailsViewModel.Destination.FinanceDestination -> {
                InsurancePayments.createIntent(context, b.id)
            }
            is InsuranceDetailsViewModel.Destination.MoreDestination -> {
                showMoreActions(b)
                null
            }
            is InsuranceDetailsViewModel.Destination.DownloadDestination -> {
                context?.startEditAddress(b.id)
                null
            }
            else -> null
        }

        intent?.let {
            startActivity(it)
        }

    }

    /**
     * Labels are built from InsuranceMode.modes, and the chosen index is looked up in the same
     * list, so labels and actions stay aligned only while both use that list. EDIT starts address
     * editing for a result, and CANCEL asks for confirmation.
     */
    private fun showMoreActions(b: InsuranceDetailsViewModel.Destination.MoreDestination) {
        val dialog = MaterialDialog(requireContext())
            .title(text = "Select action")
            .listItems(items = InsuranceDetailsViewModel.InsuranceMode.modes.map {
                getString(it.labelResId)
            }) { _, index, _ ->
                when (InsuranceDetailsViewModel.InsuranceMode.modes[index]) {
                    InsuranceDetailsViewModel.InsuranceMode.EDIT -> startEditAddressForResult(b.id)
                    InsuranceDetailsViewModel.InsuranceMode.CANCEL -> showCancelDialog(b.id)
                    else -> {
                        // Do nothing
                    }
                }

            }

        // Ties the dialog to this fragment's lifecycle so it is dismissed when the fragment is
        // destroyed.
        dialog.lifecycleOwner(this)
        dialog.show()
    }

    private fun setupViews() {

    }

    /**
     * Only the primary button triggers cancelPolicy. Its outcome arrives later through
     * cancelResult in handleClose.
     */
    private fun showCancelDialog(policyNumber: String) {
        val dialog = PopupDialog(requireContext())
        val action = NotificationAction(ActionType.AckWarning).apply {
            titleId = R.string.insurance_cancel_title
            messageId = R.string.insurance_cancel_message
            primaryAction = Action().apply {
                labelId = R.string.insurance_cancel_action_btn
            }
            secondaryAction = Action().apply {
                labelId = R.string.insurance_cancel_action_not_sure_btn
            }
        }

        val n = dialog.showNotificationDialog(action)
        n.setPrimaryAction {
            viewModel.cancelPolicy(policyNumber)
        }
        n.setSecondaryAction {
            n.dismiss()
        }
    }

    /**
     * A non-null value means the download started. Otherwise the action is shown as a dialog if
     * there is one, and when both are null nothing happens.
     */
    private fun handleDownload(b: ValueWithAction<*>) {
        if (b.value != null) {
            permissionHelper.showToastById(R.string.insurance_download_start)
        } else {

            b.action?.let { action ->
                PopupDialog(requireContext()).showNotificationDialog(action)
            }

        }
    }

    /**
     * A non-null value means the cancel succeeded, so the activity finishes with result code 1002.
     * Otherwise the action is shown as a dialog if present.
     */
    private fun handleClose(b: ValueWithAction<*>) {
        if (b.value != null) {
            activity?.setResult(1002)
            activity?.finish()
        } else {

            b.action?.let { action ->
                PopupDialog(requireContext()).showNotificationDialog(action)
            }

        }
    }

    /**
     * The Unit parameter only matches the observer signature; each event shows the same fixed
     * error dialog.
     */
    private fun handleUnavailable(b: Unit) {
        val dialog = PopupDialog(requireContext())
        val action = NotificationAction(ActionType.Error).apply {
            messageId = R.string.insurance_option_not_available
        }
        dialog.showNotificationDialog(action)
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through Dexter. The composite listener forwards each result
     * to both listeners: a grant starts the download, and a denial shows a snackbar with a
     * settings button. Dexter errors are only logged.
     */
    private fun handlePermissionRequest(b: Unit) {
        val permissionDeniedListener = SnackbarOnDeniedPermissionListener.Builder.with(view, R.string.insurance_download_permission_text)
            .withButton(R.string.insurance_download_permission_action, { onSettingsClick(it) })
            .build()

        val permissionGrantedListener = object : BasePermissionListener() {
            override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                viewModel.startDownload()
            }
        }

        Dexter.withActivity(activity)
            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(CompositePermissionListener(permissionGrantedListener, permissionDeniedListener))
            .withErrorListener { error -> onPermissionError(error) }
            .check()
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed and
     * re-registered with the next view.
     */
    private fun observeViewModel() {
        viewModel.run {
            editResult.observe(viewLifecycleOwner, ::handleNotification)
            loading.observe(viewLifecycleOwner, ::handleLoading)
            destinations.observe(viewLifecycleOwner, ::handleNavigation)
            downloadResult.observe(viewLifecycleOwner, ::handleDownload)
            cancelResult.observe(viewLifecycleOwner, ::handleClose)
            alertEvents.observe(viewLifecycleOwner, ::handleUnavailable)
            cardEvents.observe(viewLifecycleOwner, ::handlePermissionRequest)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lifecycle owner must be set so that LiveData bound in the layout updates the views.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.setDetails(viewModel)
        setupViews()
        observeViewModel()

        //  Initialize here

        val insuranceId = arguments?.getString("INSURANCE_ID") ?: ""

        // Runs after the observers are registered, so events produced by initialize reach the
        // handlers. A missing id is passed as an empty string.
        viewModel.initialize(insuranceId)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 999 with result 1002 triggers a silent profile refresh; other request codes
        // go to super.
        when (requestCode) {
            999 -> {
                if (resultCode == 1002) {
                    viewModel.silentRefreshProfiles()
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.insurance_details_fragment, container, false)
        return viewDataBinding.root
    }

    companion object Factory {

        /**
         * These argument keys must match the ones read in handleNotification and
         * onActivityCreated.
         */
        fun newInstance(insuranceId: String, shouldMoveToFinance: Boolean): InsuranceDetailFragment {
            val fragment = InsuranceDetailFragment()
            Bundle().apply {
                putString("INSURANCE_ID", insuranceId)
                putBoolean("SHOULD_MOVE_TO_FINANCE", shouldMoveToFinance)
            }.let {
                fragment.arguments = it
            }
            return fragment
        }

    }

}
