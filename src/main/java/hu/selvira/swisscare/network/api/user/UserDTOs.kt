/*
 * Defines the user request bodies sent to the API and the user record parsed from its JSON. Each
 * request class adds its own form fields on top of BaseRequestDTO.params and rebuilds the merged
 * map on every read. UserDTO is decoded by a Moshi-generated adapter that maps snake_case keys
 * onto properties. Account details go out through ChangeUserInformation, built from a Customer,
 * and come back through UserDTO's ph_ and cr_ fields.
 */
package hu.selvira.swisscare.network.api.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.base.toIntBoolean
import hu.selvira.swisscare.network.provider.serializer.IntBoolean

/**
 * Serves only as a namespace for the request classes and the response model and holds no state.
 */
class UserDTOs {

    class Request {
        /**
         * Sends the credentials under "username" and "password". Map.plus lets the right-hand map
         * win, so these override any same-named keys in the base parameters.
         */
        data class LoginDTO(private val userName: String, private val password: String) : BaseRequestDTO() {
            override val params: Map<String, String>
                get() = super.params.plus(
                    mapOf(
                        "username" to this.userName,
                        "password" to this.password
                    )
                )
        }

        data class ForgotPasswordDTO(private val userName: String) : BaseRequestDTO() {
            override val params: Map<String, String>
                get() = super.params.plus(mapOf("username" to this.userName))
        }

        /**
         * The new password goes under the plain "password" key and the current one under
         * "old_password", so swapping the constructor arguments would silently reverse them.
         */
        data class ChangePasswordDTO(private val oldPassword: String, private val newPassword: String) : BaseRequestDTO() {
            override val params: Map<String, String>
                get() = super.params.plus(mapOf("password" to this.newPassword, "old_password" to oldPassword))
        }

        /**
         * Flattens a Customer into form fields. Every value must be a non-null String to fit
         * Map<String, String>, and isCompany passes through toIntBoolean before becoming text. The
         * country is sent as its id, while UserDTO reads countries back as objects.
         */
        data class ChangeUserInformation(private val customer: Customer): BaseRequestDTO() {
            override val params: Map<String, String>
                get() = super.params.plus(
                    mapOf(
                        "firstname" to customer.firstName,
                        "lastname" to customer.lastName,
                        "gender" to customer.gender,
                        "is_company" to customer.isCompany.toIntBoolean().toString(),
                        "phone_country" to customer.phoneCountry,
                        "phone" to customer.phone,
                        "address1" to customer.addressLine1,
                        "address2" to customer.addressLine2,
                        "zip" to customer.zipCode,
                        "city" to customer.city,
                        "country" to customer.countryId,
                        "company" to customer.companyName
                    )
                )
        }

        /**
         * Repeats the login credentials together with the two-factor code, which is sent under the
         * key "token".
         */
        data class Check2FACode(private val userName: String, private val password: String, private val code: String) : BaseRequestDTO() {
            override val params: Map<String, String>
                get() = super.params.plus(mapOf("username" to this.userName, "password" to this.password, "token" to this.code))
        }
    }

    /**
     * Moshi's generated adapter treats id, email and authtoken as required, so a response that
     * lacks them or holds null fails to parse, while every other field may be missing. Fields
     * prefixed ph_ describe the policy holder and cr_ the correspondence holder, with
     * cr_is_different carried as its own flag.
     */
    @JsonClass(generateAdapter = true)
    data class UserDTO(
        val id: Int,
        val email: String,
        @Json(name = "authtoken") val authToken: String,
        @Json(name = "is_migrated") val isMigrated: IntBoolean?,
        @Json(name = "has_spain") val hasSpainInsurance: IntBoolean?,
        @Json(name = "email_company") val companyEmail: String?,

        @Json(name = "ph_firstname") val policyHolderFirstName: String?,
        @Json(name = "ph_lastname") val policyHolderLastName: String?,
        @Json(name = "ph_gender") val policyHolderGender: String?,
        @Json(name = "ph_is_company") val policyHolderIsCompany: IntBoolean?,
        @Json(name = "ph_company") val policyHolderCompanyName: String?,
        @Json(name = "ph_phone_country") val policyHolderPhoneCountry: String?,
        @Json(name = "ph_phone") val policyHolderPhone: String?,
        @Json(name = "ph_address1") val policyHolderAddress1: String?,
        @Json(name = "ph_address2") val policyHolderAddress2: String?,
        @Json(name = "ph_zip") val policyHolderZip: String?,
        @Json(name = "ph_city") val policyHolderCity: String?,
        @Json(name = "ph_country_obj") val policyHolderCountry: BaseIdNameMapper?,

        @Json(name = "cr_is_different") val isCorrespondenceDiffers: IntBoolean?,
        @Json(name = "cr_firstname") val correspondenceHolderFirstName: String?,
        @Json(name = "cr_lastname") val correspondenceHolderLastName: String?,
        @Json(name = "cr_gender") val correspondenceHolderGender: String?,
        @Json(name = "cr_is_company") val correspondenceHolderIsCompany: IntBoolean?,
        @Json(name = "cr_company") val correspondenceHolderCompanyName: String?,
        @Json(name = "cr_phone_country") val correspondenceHolderPhoneCountry: String?,
        @Json(name = "cr_phone") val correspondenceHolderPhone: String?,
        @Json(name = "cr_address1") val correspondenceHolderAddress1: String?,
        @Json(name = "cr_address2") val correspondenceHolderAddress2: String?,
        @Json(name = "cr_zip") val correspondenceHolderZip: String?,
        @Json(name = "cr_city") val correspondenceHolderCity: String?,
        @Json(name = "cr_country_obj") val correspondenceHolderCountry: BaseIdNameMapper?
    )
}
