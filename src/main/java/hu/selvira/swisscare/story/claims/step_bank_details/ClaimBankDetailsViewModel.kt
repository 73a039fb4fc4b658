/*
 * Backs the claim bank-details form, where every input is a LiveData of InputInformation seeded
 * from the ClaimDraft. Each text field's edit callback writes the new text straight back into that
 * draft and then revalidates. Validation reads only the draft and the two holder-type toggles, and
 * posts the inherited enabled flag as true only when every field required in the chosen mode is
 * filled. The two country fields open a picker instead of taking text. A click loads countries
 * from RemoteDataSource into loadingCountries, and result turns that into display options tagged
 * with the field that asked. The screen then reports the pick back through selectCountry.
 */
package hu.selvira.swisscare.story.claims.step_bank_details

import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.di.base.ActionViewModel
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.repository.RemoteDataSource
import hu.selvira.swisscare.model.Result
import hu.selvira.swisscare.model.ValueWithAction
import hu.selvira.swisscare.network.ActionType
import hu.selvira.swisscare.network.NotificationAction
import hu.selvira.swisscare.ui.edittext.model.InputInformation
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.extensions.filterLiveData
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.extensions.observeWithAction
import hu.selvira.swisscare.core.resource.ResourceHelper
import kotlinx.coroutines.delay

/**
 * claimManager is both the source of each field's starting text and the store for edits;
 * validateForm checks values only there, never in the field LiveData.
 */
class ClaimBankDetailsViewModel(
    private val claimRepository: RemoteDataSource,
    private val claimManager: ClaimDraft,
    resourceHelper: ResourceHelper
) : ActionViewModel() {

    // When true, only the IBAN is required for the bank details
    val isPrivateHolder = MutableLiveData<Boolean>()
    // When true, the holder is identified by a company name instead of first and last name
    val isCompanyHolder = MutableLiveData<Boolean>()

    /**
     * Each of these fields is posted once in init and is not replaced afterwards; only the two
     * country fields are updated later, by selectCountry.
     */
    val iban = MutableLiveData<InputInformation>()
    val bankName = MutableLiveData<InputInformation>()
    val bankZip = MutableLiveData<InputInformation>()
    val bankAddress1 = MutableLiveData<InputInformation>()
    val bankAddress2 = MutableLiveData<InputInformation>()
    val holderCompany = MutableLiveData<InputInformation>()
    val holderFirstName = MutableLiveData<InputInformation>()
    val holderLastName = MutableLiveData<InputInformation>()
    val bankCountry = MutableLiveData<InputInformation>()
    val swift = MutableLiveData<InputInformation>()
    val accountNumber = MutableLiveData<InputInformation>()
    val bankCity = MutableLiveData<InputInformation>()
    val holderCountry = MutableLiveData<InputInformation>()
    val holderAddress2 = MutableLiveData<InputInformation>()
    val holderAddress1 = MutableLiveData<InputInformation>()
    val holderCity = MutableLiveData<InputInformation>()
    val holderZip = MutableLiveData<InputInformation>()

    /**
     * Carries the state of the last country load together with the BankOption that started it, so
     * the picker's answer can be routed to the right country field.
     */
    private val loadingCountries = MutableLiveData<Result<Pair<List<AppCountry>, BankOption>>>()

    // Country list for the picker, preselecting the holder's current country if any
    val result: LiveData<ValueWithAction<CountryOptionDisplayOptions>> =
        loadingCountries.observeWithAction { setLoading(it.isLoading()) }
            .filterLiveData { it.isSettled() }
            .mapLiveData { result ->
                when (result) {
                    is Result.Error -> ValueWithAction(
                        null,
                        NotificationAction(result.exception, ActionType.Error)
                    )
                    is Result.Success -> {
                        // The index is the holder country's position in the loaded list: for list
                        // [A, B, C] and holder country B it is 1, and when no holder country is
                        // set or it is not in the list it is -1.
                        val (list, option) = result.data
                        ValueWithAction(
                            CountryOptionDisplayOptions(
                                list,
                                claimManager.bankHolderCountryDetails?.let { list.indexOf(it) } ?: -1,
                                option
                            )
                        )
                    }
                    else -> throw IllegalStateException()
                }
            }

    /**
     * postValue hands values to the main thread later, so right after construction a field's value
     * can still be null until that dispatch runs.
     */
    init {
        // A missing draft value starts as an empty string, and every keystroke callback below
        // follows the same pattern: store in the draft first, then validate so the check sees the
        // new text.
        iban.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_policyholder_iban_number),
            claimManager.bankIban ?: "",
            R.id.firstNameField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankIban = it
            validateForm()
        })

        accountNumber.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_bank_account_number),
            claimManager.bankAccountDetails ?: "",
            R.id.bankAccountSwiftDetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankAccountDetails = it
            validateForm()
        })

        swift.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_policyholder_swift),
            claimManager.bankSwiftDetails ?: "",
            R.id.bankAccountNameDetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankSwiftDetails = it
            validateForm()
        })

        bankName.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_name),
            claimManager.bankNameDetails ?: "",
            R.id.bankAccountbankAddrine1DetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankNameDetails = it
            validateForm()
        })

        bankAddress1.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_address_1),
            claimManager.bankAddressLine1Details ?: "",
            R.id.bankAccountbankAddrine2DetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankAddressLine1Details = it
            validateForm()
        })

        bankAddress2.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_address_2),
            claimManager.bankAddressLine2Details ?: "",
            R.id.bankAccounkZipDetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankAddressLine2Details = it
            validateForm()
        })

        bankZip.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_zip),
            claimManager.bankZipDetails ?: "",
            R.id.bankAccountCityDetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankZipDetails = it
            validateForm()
        })

        bankCity.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_city),
            claimManager.bankCityDetails ?: "",
            R.id.bankAccountCountryDetailsField,
            InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankCityDetails = it
            validateForm()
        })

        // This field has no text callback; it shows the stored country's name and a click starts a
        // country load tagged BankDetail, so the choice lands in bankCountryDetails.
        bankCountry.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_country),
            claimManager.bankCountryDetails?.name ?: "",
            R.id.firstNameField,
            hasActionIndicator = true,
            clickHandler = {
                loadCountryOptions(BankOption.BankDetail)
            }
        ))

        // The holder fields pass no view id, so InputInformation's default for that parameter
        // applies.
        holderCompany.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_holder_company),
            claimManager.bankHolderCompanyName ?: "",
            inputType = InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankHolderCompanyName = it
            validateForm()
        })

        holderFirstName.postValue(
            InputInformation(
                resourceHelper.getString(R.string.claims_bank_firstname),
                claimManager.bankHolderFirstNameDetails ?: "",
                inputType = InputType.TYPE_CLASS_TEXT
            ) {
                claimManager.bankHolderFirstNameDetails = it
                validateForm()
            }
        )

        holderLastName.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_lastname),
            claimManager.bankHolderLastNameDetails ?: "",
            inputType = InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankHolderLastNameDetails = it
            validateForm()
        })

        holderAddress1.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_address_1),
            claimManager.bankHolderAddressDetails ?: "",
            inputType = InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankHolderAddressDetails = it
            validateForm()
        })

        holderAddress2.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_address_2),
            claimManager.bankHolderAddress2Details ?: "",
            inputType = InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankHolderAddress2Details = it
            validateForm()
        })

        holderZip.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_zip),
            claimManager.bankHolderZipDetails ?: "",
            inputType = InputType.TYPE_CLASS_TEXT
        ) {
            claimManager.bankHolderZipDetails = it
            validateForm()
        })

        // IME_ACTION_DONE is set on this field alone among the text fields.
        holderCity.postValue(InputInformation(
            resourceHelper.getString(R.string.claims_bank_city),
            claimManager.bankHolderCityDetails ?: "",
            inputType = InputType.TYPE_CLASS_TEXT,
            imeOption = EditorInfo.IME_ACTION_DONE
        ) {
            claimManager.bankHolderCityDetails = it
            validateForm()
        })

        // Like bankCountry, but tagged BankHolderDetail, so the picked country goes to
        // bankHolderCountryDetails.
        holderCountry.postValue(
            InputInformation(
                resourceHelper.getString(R.string.claims_bank_country),
                claimManager.bankHolderCountryDetails?.name ?: "",
                hasActionIndicator = true,
                clickHandler = {
                    loadCountryOptions(BankOption.BankHolderDetail)
                }
            )
        )
    }

    /**
     * The draft is updated before the displayed text, so validation below sees the new country
     * even when the field's label cannot be refreshed.
     */
    fun selectCountry(country: AppCountry, option: BankOption) {
        when (option) {
            BankOption.BankDetail -> {
                claimManager.bankCountryDetails = country
                // The existing InputInformation is changed in place and posted again, which
                // notifies observers even though it is the same object; if the field's value is
                // still null the label update is skipped.
                bankCountry.value?.run {
                    information = country.name
                    bankCountry.postValue(this)
                }
            }
            BankOption.BankHolderDetail -> {
                claimManager.bankHolderCountryDetails = country
                holderCountry.value?.run {
                    information = country.name
                    holderCountry.postValue(this)
                }
            }
        }
        // Country fields have no edit callback, so this is the only point where picking a country
        // re-runs validation.
        validateForm()
    }

    /**
     * Each call launches its own coroutine that waits 150 ms and then validates; calls are not
     * merged, so three quick calls give three validations.
     */
    fun checkChanged() {
        launch {
            delay(150)
            validateForm()
        }
    }

    /**
     * Checks run in a fixed order and the first blank field posts false and returns. For example,
     * with isPrivateHolder unset and a filled IBAN but an empty account number, the form is
     * invalid at the account check.
     */
    private fun validateForm() {
        // A null toggle counts as false, so until the private-holder flag is set the full bank
        // block below is required.
        if (isPrivateHolder.value == true) {
            if (claimManager.bankIban.isNullOrBlank()) {
                postInvalid(); return
            }
        } else {
            if (claimManager.bankAccountDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankSwiftDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankNameDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankAddressLine1Details.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankZipDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankCityDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankCountryDetails == null) {
                postInvalid(); return
            }
        }

        // bankIsCompany is written here before any holder check, so the draft records the holder
        // type even when validation then fails.
        if (isCompanyHolder.value == true) {
            claimManager.bankIsCompany = true
            if (claimManager.bankHolderCompanyName.isNullOrBlank()) {
                postInvalid(); return
            }
        } else {
            claimManager.bankIsCompany = false
            if (claimManager.bankHolderFirstNameDetails.isNullOrBlank()) {
                postInvalid(); return
            }
            if (claimManager.bankHolderLastNameDetails.isNullOrBlank()) {
                postInvalid(); return
            }
        }

        if (claimManager.bankHolderAddressDetails.isNullOrBlank()) {
            postInvalid(); return
        }
        if (claimManager.bankHolderZipDetails.isNullOrBlank()) {
            postInvalid(); return
        }
        if (claimManager.bankHolderCityDetails.isNullOrBlank()) {
            postInvalid(); return
        }
        if (claimManager.bankHolderCountryDetails == null) {
            postInvalid(); return
        }

        // Reached only when no check above returned early.
        enabled.postValue(true)
    }

    private fun postInvalid() {
        enabled.postValue(false)
    }

    /**
     * bankOption travels with the loaded list so that result, and in turn selectCountry, knows
     * which country field the picker serves.
     */
    private fun loadCountryOptions(bankOption: BankOption) {
        launch {
            // Loading is posted first so result's loading hook reports busy while the request
            // runs.
            loadingCountries.postValue(Result.Loading)
            claimRepository.loadCountries()
                .fold(
                    {
                        // The list is paired with the option that started this load; a later click
                        // with another option replaces it in loadingCountries.
                        loadingCountries.postValue(Result.Success(it to bankOption))
                    },
                    {
                        // On failure, the error is handed to loadingCountries through
                        // postError, and result turns it into an error notification.
                        postError(loadingCountries, it)
                    }
                )
        }
    }
}
