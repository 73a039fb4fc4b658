/*
 * Runs the claim details step by binding the layout to ClaimDetailsViewModel and observing four of
 * its LiveData streams. A navigation event opens the documents step and the loading flag toggles
 * the loader. Date requests open a bounded date picker and currency results open a single-choice
 * list. Each selection is reported back to the view model, which then drives the next update,
 * while a result with no currency data shows its action in a popup instead.
 */
package hu.selvira.swisscare.story.claims.step_details

import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.databinding.ClaimStepDetailsBaseBinding
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.story.claims.step_documents.startClaimSelectDocuments
import hu.selvira.swisscare.story.claims.stepper.ClaimStepperView
import hu.selvira.swisscare.ui.base.BaseActivity
import hu.selvira.swisscare.ui.dialog.alert.PopupDialog
import hu.selvira.swisscare.ui.dialog.alert.showNotificationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 * Activity to complete the "Claim details" step in the claim submit process.
 */
class ClaimDetailsActivity : BaseActivity() {

    companion object {
        /**
         * Builds the plain intent used by startClaimDetails, with no extras.
         */
        fun createIntent(ctx: Context) = Intent(ctx, ClaimDetailsActivity::class.java)
    }

    private lateinit var viewDataBinding: ClaimStepDetailsBaseBinding

    private val viewModel: ClaimDetailsViewModel by viewModel()

    override fun getContentLayoutId(): Int = R.layout.claim_details_activity

    override fun getToolbar(): Toolbar = findViewById(R.id.toolbar)

    override fun getToolbarTitle() = getStringRes(R.string.claims_details_title)

    override fun onSetupViews() {
        super.onSetupViews()

        viewModel.navigationTrigger.observe(this) { navigateToDocuments(it) }

        // Each emission opens a new picker, so a value that is emitted again opens another dialog.
        viewModel.selectDatesLiveData.observe(this) {
            showDatePicker(it)
        }
        viewModel.loading.observe(this) { showLoading(it) }

        viewModel.currencyOptions.observe(this) { handleCurrencies(it) }
    }

    override fun setupContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getContentLayoutId())
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.lifecycleOwner = this
    }

    override fun onSetupData() {
        super.onSetupData()

        // Marks position 3 on the stepper; the bank details screen uses 5.
        findViewById<ClaimStepperView>(R.id.stepper).setupStep(3)
    }

    private fun showDatePicker(data: ClaimDetailsViewModel.SelectDatesData) {
        MaterialDialog(this).show {
            // Without a stored date the picker opens on the current day. For example, a null
            // selectedDate with a minimum of one week ago shows today and allows that week.
            val selectedDate = Calendar.getInstance()
            if (data.selectedDate != null) selectedDate.time = data.selectedDate

            // When the view model gives no lower bound, minDate is null and the picker sets no
            // minimum.
            val minDate =
                data.minSelectableDate?.let { Calendar.getInstance().apply { time = it } }

            // The upper bound is the current moment, so no future date can be picked.
            val maxDate = Calendar.getInstance()
            // The picked Calendar is turned into a Date before it goes back to the view model.
            datePicker(minDate, maxDate, selectedDate) { _, date ->
                viewModel.onDateSelected(date.time)
            }
            lifecycleOwner(this@ClaimDetailsActivity)
        }
    }

    private fun navigateToDocuments(show: Boolean?) {
        startClaimSelectDocuments()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) showLoader()
        else dismissLoader()
    }

    private fun handleCurrencies(result: ValueWithAction<*>) {
        // The value has to be null or a Pair whose first item is the currency list and whose
        // second is the initially checked index.
        val currencyData = result.value as Pair<List<AppCurrency>, Int>?

        if (currencyData != null) {
            MaterialDialog(this).show {
                title(text = "Select your currency")
                // The chosen index maps straight back into the same list, so index 2 sends the
                // third currency shown.
                listItemsSingleChoice(
                    items = currencyData.first.map { it.name },
                    initialSelection = currencyData.second
                ) { _, index, _ ->
                    viewModel.onCurrencySelected(currencyData.first[index])
                }
                lifecycleOwner(this@ClaimDetailsActivity)
            }
        }

        // The action is shown only when there is no currency data, and a null action shows
        // nothing.
        if (currencyData == null) {
            result.action?.let {
                val dialog = PopupDialog(this@ClaimDetailsActivity)
                dialog.showNotificationDialog(it)
            }
        }
    }
}
