/*
 * Runs the bank details step of the claim flow by binding the layout to ClaimBankDetailsViewModel
 * and reacting to three of its LiveData streams. A navigation event opens final confirmation and
 * the loading flag shows or hides the loader. Each result either opens a country picker, whose
 * pick goes back to the view model, or shows its action in a popup.
 */
package hu.selvira.swisscare.story.claims.step_bank_details

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.databinding.BankDetailsBaseBinding
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.claims.step_final_confirmation.startClaimFinalConfirmation
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity to complete the "Bank details" step in the claim submit process.
 */
class ClaimBankDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Builds the plain intent used by startClaimBankDetails, with no extras.
         */
        fun createIntent(ctx: Context) = Intent(ctx, ClaimBankDetailsActivity::class.java)
    }

    private lateinit var viewDataBinding: BankDetailsBaseBinding

    private val viewModel: ClaimBankDetailsViewModel by viewModel()

    override fun getContentLayoutId(): Int = R.layout.claim_bank_details_activity

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.claims_bank_details_title)

    override fun onSetupViews() {
        super.onSetupViews()

        viewModel.navigationTrigger.observe(this) { navigateToFinalConfirmation(it) }
        viewModel.loading.observe(this) { showLoading(it) }

        viewModel.result.observe(this) { handleResult(it) }
    }

    override fun setupContentView() {
        // Inflates the layout and sets it as content in one call. The view model and lifecycle
        // owner are set on the binding so that LiveData bound in the layout refreshes on this
        // activity's lifecycle.
        viewDataBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()

        // Marks position 5 on the stepper; the details screen uses 3.
        findViewById<ClaimStepperView>(R.id.stepper).setupStep(5)
    }

    private fun navigateToFinalConfirmation(show: Boolean?) {
        startClaimFinalConfirmation()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) showLoader()
        else dismissLoader()
    }

    private fun handleResult(result: ValueWithAction<*>) {
        // The value has to be either null or a CountryOptionDisplayOptions, because any other type
        // makes this cast throw.
        val currencyDataOrNull = result.value as CountryOptionDisplayOptions?

        if (currencyDataOrNull != null) {
            MaterialDialog(this).show {
                title(text = "Select country")
                // The chosen index points into the same countries list that is shown, so the
                // picked AppCountry goes back with this result's optionSelector.
                listItemsSingleChoice(
                    items = currencyDataOrNull.countries.map { it.name },
                    initialSelection = currencyDataOrNull.existingSelectionId
                ) { _, index, _ ->
                    viewModel.selectCountry(
                        currencyDataOrNull.countries[index],
                        currencyDataOrNull.optionSelector
                    )
                }
                // Ties the dialog to the activity lifecycle so it is dismissed when the activity
                // is destroyed.
                lifecycleOwner(this@ClaimBankDetailsActivity)
            }
        }

        // The action is shown only when there is no country data, and a null action shows nothing.
        if (currencyDataOrNull == null) {
            result.action?.let {
                val dialog = PopupDialog(this@ClaimBankDetailsActivity)
                dialog.showNotificationDialog(it)
            }
        }
    }
}
