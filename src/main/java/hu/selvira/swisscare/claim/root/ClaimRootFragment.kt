/*
 * Shows a list of insurances for a claim and routes the user's choice to the claim type selector.
 * onCreateView inflates the data binding, then onActivityCreated wires the list, subscribes to the
 * view model and asks it to load the claims. Results reach the screen only through the LiveData
 * observers: a list fills the adapter, a failure action opens a notification dialog, and the
 * loading flag toggles the loader. Item taps go back to the view model.
 */
package hu.selvira.swisscare.claim.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.ClaimStepperBinding
import hu.selvira.swisscare.ui.selection.SingleSelectionAdapter
import hu.selvira.swisscare.story.claims.step_type_selector.startSelector
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import kotlinx.android.synthetic.main.claim_root_fragment.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimRootFragment : LoaderFragment() {
    companion object {
        fun create() = ClaimRootFragment()
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewDataBinding: ClaimStepperBinding

    private val claimAdapter: SingleSelectionAdapter by inject()

    private val viewModel: ClaimChooserViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecyclerView()

        observeViewModel()
        // Runs after setupRecyclerView has given the binding its lifecycle owner, so LiveData used
        // in the layout updates.
        viewDataBinding.setViewModel(viewModel)
        refreshData()
    }

    private fun refreshData() {
        viewModel.loadClaims()
    }

    private fun observeViewModel() {
        viewModel.claims.observe(viewLifecycleOwner) {
            // A present value wins; the action dialog shows only when the value is null.
            it.value?.let { insurances ->
                claimAdapter.updateItems(insurances, false)
            } ?: it.action?.let { action ->
                PopupDialog(requireContext()).showNotificationDialog(action)
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) showLoader() else dismissLoader()
        }
        viewModel.submitEnabled.observe(viewLifecycleOwner) {
            // Runs on every emission whatever its value, and does nothing when the fragment has no
            // context.
            context?.startSelector()
        }
    }

    private fun setupRecyclerView() {
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rv.adapter = claimAdapter
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        // The clicked item goes to selectInsurance; the adapter itself does not decide the
        // selection.
        claimAdapter.setOnItemClickListener {
            viewModel.selectInsurance(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.claim_root_fragment, container, false
        )
        return viewDataBinding.root
    }
}
