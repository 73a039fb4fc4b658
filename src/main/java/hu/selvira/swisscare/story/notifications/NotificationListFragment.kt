/*
 * Shows notifications in a vertical list and turns view model events into UI: list updates, a
 * loader, error dialogs and navigation to a URL or to policy details. The fragment inflates a
 * data-binding layout. Once the activity exists it binds the view model, registers every observer
 * and only then starts the fetch, so the first result reaches an observer. Taps on adapter items
 * go back to the view model, which decides the route it emits through navigationEvent. When hosted
 * in MainNavigation, the fragment also takes over the shared toolbar button for marking all
 * notifications read.
 */
package hu.selvira.swisscare.story.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.databinding.NotificationsBindingBase
import hu.selvira.swisscare.extensions.makeVisible
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.insurance.details.startInsuranceDetails
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import hu.selvira.swisscare.story.notifications.j.NotificationAdapter
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationListFragment : LoaderFragment() {

    companion object {
        fun newInstance(): NotificationListFragment {
            return NotificationListFragment()
        }
    }

    /**
     * Set in onCreateView; reading it before that throws.
     */
    private lateinit var binding: NotificationsBindingBase

    private val viewModel: NotificationListViewModel by viewModel()

    private val adapter: NotificationAdapter by inject()

    private fun setupRecyclerView() {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false).let {
            requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView).layoutManager = it
        }
        requireView().findViewById<RecyclerView>(R.id.notificationRecyclerView).adapter = this.adapter
        // Item taps do not navigate here; the view model turns them into a navigationEvent that
        // observeViewModel handles.
        this.adapter.clickListener = { notification ->
            viewModel.handleNotification(notification)
        }
        // Called after the observers are registered in onActivityCreated, so both the loading
        // state and the list result reach the screen.
        viewModel.fetchNotifications()
    }

    /**
     * Only the confirm button marks everything read; the cancel action sets no onClick.
     */
    private fun markAllAsRead() {
        val popupDialog = PopupDialog(requireContext())
        val notificationAction = NotificationAction(ActionType.AckWarning).apply {
            titleId = R.string.notification_mark_read_all
            messageId = R.string.notification_mark_read_all_message
            primaryAction = Action().apply {
                labelId = R.string.notification_mark_read_all
                onClick = {
                    viewModel.markAllNotificationRead()
                }
            }
            secondaryAction = Action().apply {
                labelId = R.string.action_default_cancel
            }
        }
        popupDialog.showNotificationDialog(notificationAction)
    }

    private fun openPolicyFromAction(action: NotificationRoute.OpenPolicy) {
        // Skipped if the fragment has no context. OpenPolicy passes true here, while
        // OpenPolicyDialog relies on the default of startInsuranceDetails.
        context?.let {
            it.startInsuranceDetails(action.policyId, true)
        }
    }

    /**
     * URLs are not opened straight away: the user has to confirm before a custom tab opens with
     * the notification's URL.
     */
    private fun showOpenUrlDialog(action: NotificationRoute.OpenUrl) {
        val popupDialog = PopupDialog(requireContext())
        val notificationAction = NotificationAction(ActionType.AckWarning).apply {
            titleId = R.string.notification_url_open_title
            messageId = R.string.notification_url_open_message
            primaryAction = Action().apply {
                labelId = R.string.notification_url_open_action_ok
                onClick = {
                    IntentHelper.openCustomTab(action.url, context)
                }
            }
            secondaryAction = Action().apply {
                labelId = R.string.action_default_cancel
            }
        }
        popupDialog.showNotificationDialog(notificationAction)
    }

    private fun openPolicyDetailsFromAction(action: NotificationRoute.OpenPolicyDialog) {
        context?.let {
            it.startInsuranceDetails(action.policyId)
        }
    }

    private fun observeViewModel() {
        // A result carries either items or an action. A non-null value replaces the adapter's
        // items; otherwise the action, if present, is shown as a dialog.
        this.viewModel.notificationsList.observe(this.viewLifecycleOwner, { result ->
            result.value?.let {
                adapter.replaceItems(it)
            } ?: result.action?.let {
                PopupDialog(requireContext()).showNotificationDialog(it)
            }
        })

        this.viewModel.loading.observe(this.viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                showLoader()
            } else {
                dismissLoader()
            }
        })

        this.viewModel.markReadResult.observe(this.viewLifecycleOwner, { _ ->
        })

        // Success only marks the rows already in the adapter as read, with no refetch. A null
        // value with an action shows that action as an error dialog.
        this.viewModel.markAllResult.observe(this.viewLifecycleOwner, { result ->
            if (result.value != null) {
                adapter.markAllRead()
            } else {
                result.action?.let {
                    PopupDialog(requireContext()).showNotificationDialog(it)
                }
            }
        })

        this.viewModel.navigationEvent.observe(this.viewLifecycleOwner, { action ->
            when (action) {
                is NotificationRoute.OpenUrl -> {
                    showOpenUrlDialog(action)
                }
                is NotificationRoute.OpenPolicy -> {
                    openPolicyFromAction(action)
                }
                is NotificationRoute.OpenPolicyDialog -> {
                    openPolicyDetailsFromAction(action)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets the view's lifecycle owner so that LiveData bound in the layout updates
        // with the view and stops with it.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(this.viewModel)
        observeViewModel()
        setupRecyclerView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.notification_list_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? MainNavigation)?.apply {
            // Runs only when hosted in MainNavigation, so NotificationListActivity never shows
            // this button. MainNavigation hides it again on the next tab switch.
            findViewById<Button>(R.id.toolbarRightActionButton).makeVisible()
            findViewById<Button>(R.id.toolbarRightActionButton).setText(R.string.notification_mark_read_all)
            findViewById<Button>(R.id.toolbarRightActionButton).setOnClickListener {
                markAllAsRead()
            }
        }
    }
}
