/*
 * Holds the policy-holder (ph_) and correspondence (cr_) address blocks of a payload that Moshi
 * parses, and turns each block into its own Customer. Moshi fills the nullable properties from the
 * JSON keys, and absent keys stay null. Each converter reads only one block. It replaces every
 * missing string with an empty string and a missing company flag with false, so the Customer it
 * returns has no null fields. The cr_is_different flag is kept, but neither converter reads it.
 */
package hu.selvira.swisscare.network.api.base

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.network.provider.serializer.IntBoolean

/**
 * The class is open, so DTOs that extend it inherit both address blocks and the two converters.
 */
@JsonClass(generateAdapter = true)
open class BasePolicyCorrespondenceHolderDTO(
    @property:Json(name = "ph_firstname") var policyHolderFirstName: String? = null,
    @property:Json(name = "ph_lastname") var policyHolderLastName: String? = null,
    @property:Json(name = "ph_gender") var policyHolderGender: String? = null,
    @property:Json(name = "ph_is_company") var policyHolderIsCompany: IntBoolean? = null,
    @property:Json(name = "ph_company") var policyHolderCompanyName: String? = null,
    @property:Json(name = "ph_phone_country") var policyHolderPhoneCountry: String? = null,
    @property:Json(name = "ph_phone") var policyHolderPhone: String? = null,
    @property:Json(name = "ph_address1") var policyHolderAddress1: String? = null,
    @property:Json(name = "ph_address2") var policyHolderAddress2: String? = null,
    @property:Json(name = "ph_zip") var policyHolderZip: String? = null,
    @property:Json(name = "ph_city") var policyHolderCity: String? = null,
    @property:Json(name = "ph_country_obj") var policyHolderCountry: BaseIdNameMapper? = null,

    @property:Json(name = "cr_is_different") var isCorrespondenceDiffers: IntBoolean? = null,
    @property:Json(name = "cr_firstname") var correspondenceHolderFirstName: String? = null,
    @property:Json(name = "cr_lastname") var correspondenceHolderLastName: String? = null,
    @property:Json(name = "cr_gender") var correspondenceHolderGender: String? = null,
    @property:Json(name = "cr_is_company") var correspondenceHolderIsCompany: IntBoolean? = null,
    @property:Json(name = "cr_company") var correspondenceHolderCompanyName: String? = null,
    @property:Json(name = "cr_phone_country") var correspondenceHolderPhoneCountry: String? = null,
    @property:Json(name = "cr_phone") var correspondenceHolderPhone: String? = null,
    @property:Json(name = "cr_address1") var correspondenceHolderAddress1: String? = null,
    @property:Json(name = "cr_address2") var correspondenceHolderAddress2: String? = null,
    @property:Json(name = "cr_zip") var correspondenceHolderZip: String? = null,
    @property:Json(name = "cr_city") var correspondenceHolderCity: String? = null,
    @property:Json(name = "cr_country_obj") var correspondenceHolderCountry: BaseIdNameMapper? = null
) {
    // Builds a Customer from the ph_ fields only; for example, a payload holding only ph_city
    // yields a Customer with that city, empty strings in every other text field, and isCompany
    // false.
    fun toPolicyRequest(): Customer {
        val data = Customer()
        data.firstName = policyHolderFirstName ?: ""
        data.lastName = policyHolderLastName ?: ""
        data.addressLine1 = policyHolderAddress1 ?: ""
        data.addressLine2 = policyHolderAddress2 ?: ""
        data.zipCode = policyHolderZip ?: ""
        data.city = policyHolderCity ?: ""
        data.country = policyHolderCountry?.name ?: ""
        // The numeric country id is stored as text; a missing country object leaves both country
        // and countryId empty rather than the text "null".
        data.countryId = policyHolderCountry?.id?.toString() ?: ""
        data.phone = policyHolderPhone ?: ""
        data.phoneCountry = policyHolderPhoneCountry ?: ""
        data.gender = policyHolderGender ?: ""
        // The result is false only when the flag object itself is absent; otherwise it is whatever
        // getRealValue() returns.
        data.isCompany = policyHolderIsCompany?.getRealValue() ?: false
        data.companyName = policyHolderCompanyName ?: ""

        return data
    }

    // Builds a Customer from the cr_ fields in the same way as toPolicyRequest. It does this
    // whatever cr_is_different holds, so callers decide whether to use the result.
    fun toCorrespondenceRequest(): Customer {
        val data = Customer()
        data.firstName = correspondenceHolderFirstName ?: ""
        data.lastName = correspondenceHolderLastName ?: ""
        data.addressLine1 = correspondenceHolderAddress1 ?: ""
        data.addressLine2 = correspondenceHolderAddress2 ?: ""
        data.zipCode = correspondenceHolderZip ?: ""
        data.city = correspondenceHolderCity ?: ""
        data.country = correspondenceHolderCountry?.name ?: ""
        data.countryId = correspondenceHolderCountry?.id?.toString() ?: ""
        data.phone = correspondenceHolderPhone ?: ""
        data.phoneCountry = correspondenceHolderPhoneCountry ?: ""
        data.gender = correspondenceHolderGender ?: ""
        // As with the ph_ flag, an absent cr_is_company gives isCompany false.
        data.isCompany = correspondenceHolderIsCompany?.getRealValue() ?: false
        data.companyName = correspondenceHolderCompanyName ?: ""

        return data
    }
}
