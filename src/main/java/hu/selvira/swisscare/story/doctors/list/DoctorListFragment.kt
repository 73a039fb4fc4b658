/*
 * Shows a paged list of doctors and turns the view model's output into dialogs, loader state and
 * list updates. Once the view exists, onActivityCreated binds the view model, subscribes to its
 * LiveData streams, wires the RecyclerView with the injected adapter and a load-more scroll
 * listener, and then requests location permission, whose success callback calls refreshDoctors.
 * Results reach handleDoctorsResult, which fills the adapter or shows a no-results or action
 * dialog. Picking an option in the filter dialog writes it to the view model and reloads. The
 * binding is set in onCreateView and must exist before onActivityCreated uses it.
 */
package hu.selvira.swisscare.story.doctors.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.openAppSettings
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.permission.requestLocationPermission
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.databinding.DoctorsListBaseBinding
import hu.selvira.swisscare.story.doctors.filter.DoctorFilterDialogFragment
import hu.selvira.swisscare.story.doctors.filter.option.DoctorFilterOption
import hu.selvira.swisscare.doctor.map.DoctorMapDialogFragment
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.Action
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.doctors.list.adapter.DoctorListAdapter
import hu.selvira.swisscare.ui.binding.LoadMoreScrollListener
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DoctorListFragment : LoaderFragment() {
  /**
   * Assigned in onCreateView; reading it before then throws, because it is lateinit.
   */
  private lateinit var binding: DoctorsListBaseBinding

  /**
   * Koin supplies this view model scoped to the fragment, and the injected adapter below is the
   * same instance that receives results and item taps.
   */
  private val viewModel by viewModel<DoctorListViewModel>()
  private val adapter by inject<DoctorListAdapter>()

  /**
   * Runs on every doctorsLoadedEvent so that a reloaded list starts from its first item.
   */
  private fun scrollToTop() {
    requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .smoothScrollToPosition(0)
  }

  private fun showDoctorDetail(config: DoctorMapDialogFragment.Configuration) {
    DoctorMapDialogFragment.show(fragmentManager, config)
  }

  /**
   * The pair's first value and its list go to the dialog factory in that order. A selection is
   * stored in viewModel.filter before refreshDoctors, so the reload uses it.
   */
  private fun showOptionsDialog(result: Pair<DoctorFilterOption, List<DoctorFilterOption>>) {
    DoctorFilterDialogFragment.Factory.create(fragmentManager, result.first, result.second)
        .onSelected = { filterOption ->
          viewModel.filter = filterOption
          viewModel.refreshDoctors()
        }
  }

  /**
   * Shown by handleDoctorsResult when a non-null list is empty; its OK action sets no onClick.
   */
  private fun showNoResultsDialog() {
    requireContext().let {
      PopupDialog(it).showNotificationDialog(
          NotificationAction(ActionType.Success).apply {
            titleId = R.string.doctor_information_ack_no_results_title
            messageId = R.string.doctor_information_ack_no_results_message
            primaryAction = Action().apply {
              labelId = R.string.doctor_information_ack_ok
            }
          }
      )
    }
  }

  /**
   * Does nothing if the fragment is not attached to an activity. The first callback reloads the
   * doctors. The second gets shouldOpenSettings and shows an explanation whose grant button either
   * opens the app settings or calls this method again, which starts the request over.
   */
  private fun showLocationPermissionDialog() {
    activity?.let { activity ->
      activity.requestLocationPermission(
          {
            viewModel.refreshDoctors()
          },
          { shouldOpenSettings ->
            requireContext().let {
              PopupDialog(it).showNotificationDialog(
                  NotificationAction(ActionType.AckWarning).apply {
                    titleId = R.string.permission_location_title
                    messageId = R.string.permission_location_message_explanation
                    primaryAction = Action().apply {
                      labelId = R.string.permission_action_grant
                      onClick = {
                        // Either send the user to the app settings or ask for the permission again
                        when (shouldOpenSettings) {
                          true -> this@DoctorListFragment.context?.let { context -> context.openAppSettings() }
                          else -> showLocationPermissionDialog()
                        }
                      }
                    }
                    // Cancel sets no onClick, so this dialog never calls refreshDoctors.
                    secondaryAction = Action().apply {
                      labelId = R.string.action_default_cancel
                    }
                  }
              )
            }
          })
    }
  }

  private fun checkLocationPermission() {
    showLocationPermissionDialog()
  }

  /**
   * Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and is
   * added again each time onActivityCreated runs for a new view.
   */
  private fun observeViewModel() {
    with(viewModel) {
      doctorsResult.observe(viewLifecycleOwner, { handleDoctorsResult(it) })
      doctorsLoadedEvent.observe(viewLifecycleOwner, { scrollToTop() })
      filterOptions.observe(viewLifecycleOwner, { showDoctorDetail(it) })
      filterOptionsResult.observe(viewLifecycleOwner, { showOptionsDialog(it) })
      // A login-required event leads to a dialog whose OK button calls viewModel.onLogout.
      loginRequiredEvent.observe(viewLifecycleOwner, { showAckDialog() })
      nearbyEnabledEvent.observe(viewLifecycleOwner, { showSpainDialog() })
      // Mirrors the view model's loading flag onto the LoaderFragment loader: true shows it and
      // false dismisses it.
      loading.observe(viewLifecycleOwner, { isLoading ->
        if (isLoading) {
          showLoader()
        } else {
          dismissLoader()
        }
      })
    }
  }

  private fun showAckDialog() {
    requireContext().let {
      PopupDialog(it).showNotificationDialog(
          NotificationAction(ActionType.Success).apply {
            titleId = R.string.doctor_information_ack_title
            messageId = R.string.doctor_information_ack_message
            primaryAction = Action().apply {
              labelId = R.string.doctor_information_ack_ok
              onClick = {
                viewModel.onLogout()
              }
            }
          }
      )
    }
  }

  /**
   * Dialog for nearbyEnabledEvent with three actions. Cancel has no onClick, and the other two
   * open web pages through IntentHelper, passing the fragment's context, which is null once it is
   * detached.
   */
  private fun showSpainDialog() {
    requireContext().let {
      PopupDialog(it, vertical = true).showNotificationDialog(
          NotificationAction(ActionType.AckWarning).apply {
            titleId = R.string.doctor_spain_title
            messageId = R.string.doctor_spain_message
            primaryAction = Action().apply {
              labelId = R.string.action_default_cancel
            }
            secondaryAction = Action().apply {
              labelId = R.string.doctor_spain_action_catalunya
              onClick = {
                IntentHelper.openUrl("https://www.clinicum.es/cuadro-medico/", this@DoctorListFragment.context)
              }
            }
            ternaryAction = Action().apply {
              labelId = R.string.doctor_spain_action_other_spain
              onClick = {
                IntentHelper.openUrl("https://clinicum.scdirecto.com/cuadro-medico/selector", this@DoctorListFragment.context)
              }
            }
          }
      )
    }
  }

  /**
   * The value takes priority: a non-null list, even an empty one, goes to the adapter and the
   * action is ignored. For example, value = [] clears the adapter and then shows the no-results
   * dialog. The action is shown as a dialog only when value is null, and if both are null nothing
   * happens.
   */
  private fun handleDoctorsResult(result: ValueWithAction<ArrayList<Doctor>>) {
    result.value?.let {
      adapter.updateItems(it)

      if (it.isEmpty()) {
        showNoResultsDialog()
      }
    } ?: result.action?.let { action ->
      requireContext().let {
        PopupDialog(it).showNotificationDialog(
            action
        )
      }
    }
  }

  /**
   * DataBindingUtil inflates the layout and returns the generated binding, whose root becomes the
   * fragment's view.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.doctor_list_fragment, container, false)
    return binding.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // With lifecycleOwner set, layout expressions follow the view model's LiveData. Without it,
    // bound values would not refresh the views.
    with(binding) {
      lifecycleOwner = viewLifecycleOwner
      setViewModel(this@DoctorListFragment.viewModel)
    }

    // Observers are attached before the permission request, so a refresh started by its callback
    // already has listeners.
    observeViewModel()
    setupRecyclerView()
    checkLocationPermission()
  }

  /**
   * Finds the RecyclerView again for each step. The same vertical, non-reversed
   * LinearLayoutManager is set on the list and passed to the scroll listener.
   */
  private fun setupRecyclerView() {
    val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .layoutManager = linearLayoutManager
    requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .adapter = adapter

    requireView().findViewById<RecyclerView>(R.id.recyclerView)
        .addOnScrollListener(object : LoadMoreScrollListener(linearLayoutManager) {

          override fun isLoading(): Boolean {
            return !viewModel.hasNextPage
          }

          override fun isLastPage(): Boolean {
            return viewModel.loading.value ?: false
          }

          // The listener calls this to have the view model fetch the following page.
          override fun loadNextPage() {
            viewModel.loadNextPage()
          }
        })

    // A tapped item opens the same map dialog as filterOptions (showDoctorDetail), built only
    // from the doctor's id.
    adapter.onItemClick = {
      DoctorMapDialogFragment.show(
          fragmentManager,
          DoctorMapDialogFragment.Configuration(it.id)
      )
    }
  }

  companion object {
    /**
     * Factory with no arguments, used by DoctorList to fill its container.
     */
    fun create() = DoctorListFragment()
  }
}
