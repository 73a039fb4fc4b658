/*
 * Shows the emergency contacts for one insurance in a vertical list and turns taps on them into
 * email or dial intents. The insurance id travels from newInstance through the fragment arguments
 * to the view model in setupList. onCreateView inflates the binding first. onActivityCreated then
 * ties it to the view lifecycle, registers the adapter listener and the LiveData observers, and
 * only afterwards initializes the view model. Each contacts result either fills the adapter or,
 * when it has no value but an action, shows a notification dialog, while the loading flag shows or
 * dismisses the loader.
 */
package hu.selvira.swisscare.story.insurance.details.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.IntentHelper
import hu.selvira.swisscare.databinding.EmergencyDetailsBinding2
import hu.selvira.swisscare.story.insurance.details.emergency.list.ContactAction
import hu.selvira.swisscare.story.insurance.details.emergency.list.ContactsAdapter
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import hu.selvira.swisscare.ui.loader.fragment.LoaderFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmergencyContactFragment : LoaderFragment() {

    companion object {
        fun newInstance(insuranceId: String): EmergencyContactFragment {
            return EmergencyContactFragment().apply {
                arguments = Bundle().apply {
                    putString("INSURANCE_ID", insuranceId)
                }
            }
        }
    }

    private val viewModel: EmergencyContactViewModel by viewModel()
    /**
     * The adapter comes from Koin injection rather than being created here, and its listener is
     * reassigned each time observeViewModel runs.
     */
    private val adapter: ContactsAdapter by inject()
    private lateinit var binding: EmergencyDetailsBinding2

    private fun observeViewModel() {

        adapter.listener = {
            when (it) {
                is ContactAction.EmailAction -> {
                    IntentHelper.sendEmail(
                        it.mail,
                        "Acme email subject",
                        "",
                        context
                    )
                }
                is ContactAction.PhoneAction -> {
                    IntentHelper.dial(
                        it.number,
                        context
                    )
                }
            }
        }
        // A result with a value takes precedence over its action, and when both value and action
        // are null nothing is shown.
        viewModel.contacts.observe(viewLifecycleOwner, Observer { result ->
            if (result.value != null) {
                adapter.submitItems(result.value)
            } else if (result.action != null) {
                PopupDialog(requireContext()).showNotificationDialog(result.action)
            }
        })

        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            handleLoading(it)
        })
    }

    private fun handleLoading(isLoading: Boolean) {
        if (isLoading) {
            showLoader()
        } else {
            dismissLoader()
        }
    }

    private fun setupList() {
        // Uses view!!, so this must run after onCreateView has returned a view, which holds when
        // it is called from onActivityCreated.
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val insuranceId = arguments?.getString("INSURANCE_ID") ?: ""
        viewModel.initialize(insuranceId)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tying the binding to viewLifecycleOwner lets LiveData bound in the layout update with
        // the fragment's view and stop when that view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(this.viewModel)
        observeViewModel()
        setupList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.emergency_contact_fragment, container, false)
        return binding.root
    }
}
