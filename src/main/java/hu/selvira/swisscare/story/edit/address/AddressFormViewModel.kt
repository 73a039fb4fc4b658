/*
 * Holds the editable state of an address form as observable input fields and works out whether the
 * form can be submitted. In init, each field is posted with a text-change handler that re-runs
 * validateFields. That method sets isValid, which in turn notifies validityListener. The country
 * field also forwards clicks to countryClickListener and takes its text from selectedPlace.
 * toRequest copies the current values into a Customer. Because init uses postValue, the fields'
 * value stays null until the main thread handles the posts, so earlier reads see null.
 */
package hu.selvira.swisscare.story.edit.address

import android.text.InputType
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.ui.edittext.model.InputInformation

class AddressFormViewModel(resourceHelper: ResourceHelper) {

    val firstName = MutableLiveData<InputInformation>()
    val lastName = MutableLiveData<InputInformation>()
    val company = MutableLiveData<InputInformation>()
    val addressLine1 = MutableLiveData<InputInformation>()
    val addressLine2 = MutableLiveData<InputInformation>()
    val zip = MutableLiveData<InputInformation>()
    val city = MutableLiveData<InputInformation>()
    val country = MutableLiveData<InputInformation>()
    val countryCode = MutableLiveData<InputInformation>()
    val phone = MutableLiveData<InputInformation>()

    val maleSelected = ObservableBoolean()
    val femaleSelected = ObservableBoolean()
    val consentFlag = MutableLiveData<Boolean>()

    /**
     * Writes the place's name, or an empty string when it is null, into the existing country field
     * and reposts it so the shown text follows the selection. If the country field has no value
     * yet, only the backing field changes.
     */
    var selectedPlace: AppCountry? = null
        set(p) {
            field = p
            country.value?.let {
                it.information = p?.name ?: ""
                country.postValue(it)
            }
        }

    /**
     * Every assignment calls validityListener, even when the value is unchanged.
     */
    var isValid: Boolean = false
        set(q) {
            field = q
            validityListener?.invoke(q)
        }

    var validityListener: ((Boolean) -> Unit)? = null
    /**
     * Receives Unit as its argument and is invoked from the country field's click handler.
     */
    var countryClickListener: ((Unit) -> Unit)? = null

    init {
        // Female is the default, so toRequest sends "female" unless setGenderSelected(true) is
        // called.
        femaleSelected.set(true)
        firstName.postValue(InputInformation(resourceHelper.getString(R.string.edit_fist_name), "", textChangedHandler = { validateFields() }))
        lastName.postValue(InputInformation(resourceHelper.getString(R.string.edit_last_name), "", textChangedHandler = { validateFields() }))
        company.postValue(InputInformation(resourceHelper.getString(R.string.edit_company_name), "", textChangedHandler = { validateFields() }))
        addressLine1.postValue(InputInformation(resourceHelper.getString(R.string.edit_address_line_1), "", textChangedHandler = { validateFields() }))
        addressLine2.postValue(InputInformation(resourceHelper.getString(R.string.edit_address_line_2), "", textChangedHandler = { validateFields() }))
        zip.postValue(InputInformation(resourceHelper.getString(R.string.edit_address_zip), "", textChangedHandler = { validateFields() }))
        city.postValue(InputInformation(resourceHelper.getString(R.string.edit_address_city), "", textChangedHandler = { validateFields() }))
        country.postValue(InputInformation(resourceHelper.getString(R.string.edit_address_country), "", clickHandler = { countryClickListener?.invoke(Unit) }, textChangedHandler = { validateFields() }))
        countryCode.postValue(
            InputInformation(
                resourceHelper.getString(R.string.edit_address_country_code),
                "",
                textChangedHandler = { validateFields() },
                inputType = InputType.TYPE_CLASS_PHONE
            )
        )
        phone.postValue(
            InputInformation(
                resourceHelper.getString(R.string.edit_address_phone_number),
                "",
                textChangedHandler = { validateFields() },
                inputType = InputType.TYPE_CLASS_PHONE
            )
        )

    }

    private fun validateFields() {
        // address line 1, zip, city and country are always required
        isValid = when {
            addressLine1.value?.information.isNullOrEmpty() -> false
            zip.value?.information.isNullOrEmpty() -> false
            city.value?.information.isNullOrEmpty() -> false
            country.value?.information.isNullOrEmpty() -> false

            // if a company, company name is required else firstname lastname is required
            consentFlag.value == true -> !company.value?.information.isNullOrEmpty()
            else -> !firstName.value?.information.isNullOrEmpty() && !lastName.value?.information.isNullOrEmpty()
        }
    }

    /**
     * Changes to consentFlag are not observed here, so callers run this after toggling it to
     * re-evaluate the company or name rule.
     */
    fun refreshValidity() = validateFields()

    fun toRequest(): Customer {
        return Customer().apply {
            this@apply.firstName = this@AddressFormViewModel.firstName.value?.information ?: ""
            this@apply.lastName = this@AddressFormViewModel.lastName.value?.information ?: ""
            this@apply.addressLine1 = this@AddressFormViewModel.addressLine1.value?.information ?: ""
            this@apply.addressLine2 = this@AddressFormViewModel.addressLine2.value?.information ?: ""
            this@apply.zipCode = this@AddressFormViewModel.zip.value?.information ?: ""
            this@apply.city = this@AddressFormViewModel.city.value?.information ?: ""
            // Country name and id come from selectedPlace, not from the country field's text, and
            // fall back to empty strings when nothing is selected.
            this@apply.country = selectedPlace?.name ?: ""
            this@apply.countryId = selectedPlace?.id ?: ""
            this@apply.phoneCountry = this@AddressFormViewModel.countryCode.value?.information ?: ""
            this@apply.phone = this@AddressFormViewModel.phone.value?.information ?: ""
            // Only maleSelected is read; femaleSelected does not affect the request.
            this@apply.gender = if (maleSelected.get()) "male" else "female"
            // A null consentFlag is sent as not a company.
            this@apply.isCompany = consentFlag.value ?: false
            this@apply.companyName = this@AddressFormViewModel.company.value?.information ?: ""
        }
    }

    /**
     * Sets the two flags as opposites so exactly one gender reads as selected.
     */
    fun setGenderSelected(male: Boolean) {
        maleSelected.set(male)
        femaleSelected.set(!male)
    }


}
