/*
 * Backs the claim details step by keeping the amount, currency, date and working-hours answers in
 * the shared ClaimDraft and exposing them as LiveData fields for the screen. The init block seeds
 * each field from the draft and attaches the click and text handlers. Clicks on the currency and
 * date fields start coroutine loads before a picker opens, and each selection callback writes the
 * draft and then recomputes the submit flag.
 */
package hu.selvira.swisscare.story.claims.step_details

import android.text.InputType
import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.di.base.ActionViewModel
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.formatDateGmt
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.extensions.toFixedString
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.repository.RemoteDataSource
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType
import hu.selvira.swisscare.ui.edittext.model.InputInformation
import java.util.Date

class ClaimDetailsViewModel(
	private val userRepository: UserRepository,
	private val claimRepository: RemoteDataSource,
	private val claimManager: ClaimDraft,
	resourceHelper: ResourceHelper
) : ActionViewModel() {

	/**
	 * Filter predicate that keeps only results whose isSettled() is true; the mapping below
	 * handles Error and Success and throws for any other result that passes.
	 */
	private object IsSuccessSelector : Function1<Result<*>, Boolean> {
		override fun invoke(p1: Result<*>) = p1.isSettled()
	}

	private val resultLiveData = MutableLiveData<Result<List<AppCurrency>>>()

	val currencyOptions: LiveData<ValueWithAction<Pair<List<AppCurrency>, Int>>> =
			resultLiveData.observeWithAction { setLoading(it.isLoading()) }
					.filterLiveData(IsSuccessSelector).mapLiveData { result ->
		when (result) {
			is Result.Error -> ValueWithAction(action = NotificationAction(result.exception, ActionType.Error))
			is Result.Success -> {
				val options = result.data
				// Index of the draft's currency in the fetched list, or -1 when the draft has none
				// or it is absent from the list; for example, options [A, B, C] with B in the
				// draft give 1.
				val selectedCurrencyIndex = claimManager.claimCurrency?.let { options.indexOf(it) } ?: -1
				ValueWithAction(options to selectedCurrencyIndex)
			}

			else -> throw IllegalStateException()
		}
	}

	val amountField = MutableLiveData<InputInformation>()
	val currencyField = MutableLiveData<InputInformation>()
	val dateField = MutableLiveData<InputInformation>()

	val workingHoursLiveData = MutableLiveData<WorkingHourType>()

	data class SelectDatesData(
		val selectedDate: Date?,
		val minSelectableDate: Date?
	)

	val selectDatesLiveData = MutableLiveData<SelectDatesData>()

	/**
	 * Values are set with postValue, so they reach observers later on the main thread rather than
	 * being readable through value inside init.
	 */
	init {
		val label = resourceHelper.getString(R.string.claims_details_label_date)
		val value = claimManager.claimSelectionDate?.formatDateGmt() ?: ""
		dateField.postValue(InputInformation(label, value, clickHandler = {
			loadDateSelector()
		}))

		val amountLabel = resourceHelper.getString(R.string.claims_details_label_amount)
		val amountValue = claimManager.claimAmount?.toFixedString(2) ?: ""

		// Text that does not parse as a double, including empty text, sets the amount to null,
		// which keeps submit disabled.
		amountField.postValue(InputInformation(amountLabel, amountValue,
				textChangedHandler = {
					claimManager.claimAmount = it.toDoubleOrNull()
					updateSubmitEnabled()
				},
				inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
		))

		val curLabel = resourceHelper.getString(R.string.claims_details_label_currency)
		val curValue = claimManager.claimCurrency?.name ?: ""
		currencyField.postValue(InputInformation(curLabel, curValue,
				hasActionIndicator = true,
				clickHandler = {
					loadCurrencyOptions()
				})
		)

		workingHoursLiveData.postValue(claimManager.workingHourType)
	}


	fun onCurrencySelected(currency: AppCurrency) {
		claimManager.claimCurrency = currency
		// The existing InputInformation is changed in place and reposted; if no value has been
		// delivered yet, only the draft is updated.
		val field = currencyField.value
		if (field != null) {
			field.information = currency.name
			currencyField.postValue(field)
		}
		updateSubmitEnabled()
	}

	fun onWorkingHoursSelected(@IdRes selected: Int) {
		// Any view id other than these two throws, so the radio group must offer only these
		// options.
		claimManager.workingHourType = when (selected) {
			R.id.workingGroupOptionMoreThan8Hours -> WorkingHourType.WORKING_8_HOURS
			R.id.workingGroupOptionNo -> WorkingHourType.WORKING_NO
			else -> throw IllegalArgumentException("Non supported payment working hour option")
		}
		updateSubmitEnabled()
	}

	fun onDateSelected(date: Date) {
		claimManager.claimSelectionDate = date
		val field = dateField.value
		if (field != null) {
			field.information = date.formatDateGmt()
			dateField.postValue(field)
		}
		updateSubmitEnabled()
	}

	/**
	 * All four answers are required, and an amount of exactly 0.0 counts as missing.
	 */
	private fun updateSubmitEnabled() {
		if (claimManager.claimCurrency == null) {
			postSubmitDisabled()
			return
		}
		if (claimManager.claimSelectionDate == null) {
			postSubmitDisabled()
			return
		}
		if (claimManager.workingHourType == null) {
			postSubmitDisabled()
			return
		}
		if (claimManager.claimAmount == null || claimManager.claimAmount == 0.0) {
			postSubmitDisabled()
			return
		}
		enabled.postValue(true)
	}

	private fun postSubmitDisabled() {
		enabled.postValue(false)
	}

	private fun loadCurrencyOptions() {
		launch {
			// Loading is posted first so the observeWithAction hook can switch the loading
			// indicator on before the fetch completes.
			resultLiveData.postValue(Result.Loading)
			claimRepository.loadCurrencies()
				.fold(
					onSuccess = {
						resultLiveData.postValue(Result.Success(it))
					},
					onFailure = {
						postError(resultLiveData, it)
					}
				)
		}
	}

	private fun loadDateSelector() {
		launch {
			// A failed or empty user load is treated as not migrated, so the insurance start date
			// still limits the picker.
			val user = userRepository.loadUser(false).getValueOrNull()
			val isMigrated = user != null && user.isMigrated
			// Only non-migrated users are limited to dates from the insurance start on
			val minDate = if (isMigrated) null else claimManager.insurance?.startDate
			// Preselects the draft's date, or the current time when none has been chosen yet.
			selectDatesLiveData.postValue(SelectDatesData(claimManager.claimSelectionDate ?: Date(), minDate))
		}
	}

}
