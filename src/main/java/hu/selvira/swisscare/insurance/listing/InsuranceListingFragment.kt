/*
 * Lists the user's insurance policies grouped by status, driven by LiveData from
 * InsuranceListingViewModel. onCreateView inflates the binding; onActivityCreated then subscribes
 * to the view model, sets up the RecyclerView and click handlers, and starts the first load.
 * Tapping a policy opens its details for a result, and a result code of 1002 reloads the list with
 * refreshPolicies(false). A posted policy id opens the payments screen, and the suspended flag
 * shows or hides a toolbar button in a MainNavigation host.
 */
package hu.selvira.swisscare.insurance.listing

import android.content.Intent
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
import hu.selvira.swisscare.databinding.ListBindingBase
import hu.selvira.swisscare.extensions.makeGone
import hu.selvira.swisscare.extensions.makeVisible
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.insurance.adapter.InsuranceListAdapter
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.insurance.details.InsuranceDetails
import hu.selvira.swisscare.story.insurance.payment.startInsurancePayments
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

class InsuranceListingFragment : LoaderFragment() {
    companion object {
        fun newInstance() = InsuranceListingFragment()
    }

    private val viewModel: InsuranceListingViewModel by lazy {
        getViewModel<InsuranceListingViewModel>()
    }
    private val adapter: InsuranceListAdapter by lazy {
        get<InsuranceListAdapter>()
    }

    private lateinit var viewDataBinding: ListBindingBase

    private fun observeViewModel() {
        viewModel.policies.observe(viewLifecycleOwner) { handleResource(it) }
        // Null ids are ignored; a non-null id opens the payments screen.
        viewModel.policyId.observe(viewLifecycleOwner) { it?.let { openDoctorDetails(it) } }
        viewModel.isLoading.observe(viewLifecycleOwner) { handleLoading(it) }
        // A null flag counts as not suspended, so the button is hidden.
        viewModel.isSuspended.observe(viewLifecycleOwner) { handleSuspended(it == true) }
    }

    /**
     * When the value is present, it is treated as a map from status to policies and handed to the
     * adapter. Otherwise a present action is shown in a notification dialog. If both are null,
     * nothing happens.
     */
    private fun handleResource(resource: ValueWithAction<*>) {
        (resource.value as Map<InsuranceStatus, List<Insurance>>?)?.let {
            adapter.updateItems(it)
        } ?: resource.action?.let {
            PopupDialog(requireContext()).showNotificationDialog(it)
        }
    }

    /**
     * Opens the insurance payments screen for the given policy id; when the fragment has no
     * context, nothing happens.
     */
    private fun openDoctorDetails(id: String) {
            context?.startInsurancePayments(id)
    }

    /**
     * Only when hosted by MainNavigation, the toolbar action button offers the payments of the
     * first suspended policy.
     */
    private fun handleSuspended(isSuspended: Boolean) {
        (activity as? MainNavigation)?.findViewById<Button>(R.id.toolbarRightActionButton)?.apply {
            // The text and click listener are set whether or not the button is shown. A click asks
            // the view model to post the first suspended policy id, which comes back through the
            // policyId observer.
            if (isSuspended) makeVisible() else makeGone()
            setText(R.string.insurance_action_finance)
            setOnClickListener { viewModel.postFirstSuspendedPolicyId() }
        }
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) showLoader() else dismissLoader()
    }

    private fun setupViews() {
        (view?.findViewById<RecyclerView>(R.id.insuranceList) as RecyclerView).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (view?.findViewById<RecyclerView>(R.id.insuranceList) as RecyclerView).adapter = adapter
        // Lets the layout's bindings observe LiveData for as long as the view is alive.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner

        adapter.setOnItemClickListener {
            // Request code 999 is the one onActivityResult checks for.
            startActivityForResult(InsuranceDetails.createIntent(context, it.id), 999)
        }

        adapter.setOnAddClickListener {
            IntentHelper.openCustomTab("https://www.insurance-wizard.example/en/wizard/", context)
        }

        // First load, using the default argument of refreshPolicies.
        viewModel.refreshPolicies()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observers are in place before setupViews calls refreshPolicies.
        observeViewModel()
        setupViews()
        // viewDataBinding is safe to use here because onCreateView runs before onActivityCreated.
        viewDataBinding.setViewModel(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            999 -> {
                // Any other result for request 999 is dropped and is not passed on to super.
                if (resultCode == 1002) {
                    viewModel.refreshPolicies(false)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.insurance_listing_fragment, container, false)
        return viewDataBinding.root
    }


}
