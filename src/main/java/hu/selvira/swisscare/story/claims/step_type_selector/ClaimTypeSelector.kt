/*
 * Shows the claim-type step of the claim flow. The activity binds its layout to
 * ClaimTypeSelectorViewModel, observes three of its streams, and feeds loaded types into an
 * injected StepTypeAdapter whose taps go straight to the view model. onSetupData configures the
 * stepper and list, then starts the load. A list result fills the adapter or shows an error
 * dialog, and a true navigation event opens the details step.
 */
package hu.selvira.swisscare.story.claims.step_type_selector

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.databinding.AbstractStepTypeSelectorBinding
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.claims.step_details.startClaimDetails
import hu.selvira.swisscare.story.claims.step_type_selector.item.StepTypeAdapter
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimTypeSelector : BaseActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras; startSelector is the shown caller.
         */
        fun createIntent(context: Context) = Intent(context, ClaimTypeSelector::class.java)
    }

    /**
     * Koin supplies this through the AndroidX ViewModel store, so the same instance survives
     * configuration changes.
     */
    private val viewModel: ClaimTypeSelectorViewModel by viewModel()
    private val adapter: StepTypeAdapter by inject()
    /**
     * Set in setupContentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AbstractStepTypeSelectorBinding

    override fun getContentLayoutId() = R.layout.claim_type_selector_activity
    override fun getToolbar() = findViewById<Toolbar>(R.id.toolbar)
    override fun getToolbarTitle() = getStringRes(R.string.claims_select_type)

    override fun onSetupViews() {
        super.onSetupViews()
        viewModel.navigationTrigger.observe(this, ::onNavigateToDetails)
        viewModel.claimTypes.observe(this, ::onClaimTypesLoaded)
        viewModel.loading.observe(this, ::onLoadingChanged)
        // A tap records the option on the claim draft and posts a navigation event (for "Other",
        // Continue does), so the activity handles no clicks itself.
        adapter.listener = viewModel::selectClaimType
    }

    override fun setupContentView() {
        // Inflates the layout id that getContentLayoutId reports and binds the view model;
        // lifecycleOwner lets binding expressions follow its LiveData.
        binding = DataBindingUtil.setContentView(this, getContentLayoutId())
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()
        // Marks this screen as step 2 on the claim stepper.
        findViewById<ClaimStepperView>(R.id.claimStepper).setupStep(2)
        with(findViewById<RecyclerView>(R.id.claimTypeList)) {
            layoutManager = LinearLayoutManager(this@ClaimTypeSelector, LinearLayoutManager.VERTICAL, false)
            adapter = this@ClaimTypeSelector.adapter
        }
        viewModel.loadClaimTypes()
    }

    private fun onNavigateToDetails(navigate: Boolean) {
        // False arrives after a load when no claim type is chosen yet, and is ignored.
        if (navigate) startClaimDetails()
    }

    private fun onClaimTypesLoaded(value: ValueWithAction<Pair<List<ClaimType>, Int>>) {
        when {
            // A value takes precedence over an action; the Int is the preselected position, which
            // is -1 when no listed type matches the draft.
            value.value != null -> value.value?.let { adapter.setOptions(it.first, it.second) }
            value.action != null -> value.action?.let { PopupDialog(this).showNotificationDialog(it) }
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) showLoader() else dismissLoader()
    }
}
