/*
 * Groups the policy API's request parameter builders and the Moshi models for its responses. Each
 * Request class builds its form parameters by taking BaseRequestDTO's params and adding its own
 * entries with map plus, so a later key replaces an earlier one with the same name. The card and
 * transfer requests share BasePayPolicyPayment, which adds the payment method and payment id
 * before each subclass adds its token, confirmation and return-URL keys. Moshi's generated
 * adapters decode the annotated data classes, mapping snake_case JSON keys to Kotlin properties; a
 * policy nests its insureds and insurance, and a payment root nests its paid and unpaid items.
 */
package hu.selvira.swisscare.network.api.policy

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.network.api.base.BaseIdNameMapper
import hu.selvira.swisscare.network.api.base.BasePolicyCorrespondenceHolderDTO
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.base.toIntBoolean
import hu.selvira.swisscare.network.provider.serializer.IntBoolean
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.story.insurance.payment.PaymentOption
import java.util.Date

/**
 * Holds no state; its nested classes are reached through it, for example
 * PolicyDTOs.Request.LoadPolicies or PolicyDTOs.PolicyDTO.
 */
class PolicyDTOs {
    class Request {
        /**
         * Adds no entries, so it sends exactly the params that BaseRequestDTO supplies.
         */
        class LoadPolicies : BaseRequestDTO()
        class PolicyIdRequest(private val id: String) : BaseRequestDTO() {
            /**
             * params is a getter, so the map is rebuilt on every read, and this "id" replaces any
             * "id" already in the base params.
             */
            override val params get() = super.params + mapOf("id" to id)
        }

        data class ChangeUserInformation(
            private val policyId: String,
            private val customer: Customer
        ): BaseRequestDTO() {
            /**
             * Flattens the customer into form fields; is_company is sent as the string form of the
             * flag's IntBoolean conversion, not as a Kotlin Boolean.
             */
            override val params get() = super.params + mapOf(
                "id" to policyId,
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
                "company" to customer.companyName,
            )
        }

        /**
         * Open so that the card and transfer requests reuse its payment and id entries; each
         * subclass fixes the option or provider in its super constructor call.
         */
        open class BasePayPolicyPayment(
            private val paymentId: String,
            private val option: PaymentOption,
            private val provider: PaymentProvider,
        ) : BaseRequestDTO() {
            /**
             * The payment value is whatever paymentMethod returns for this provider and option
             * pair; id is added last here, so it wins over an id from the base params.
             */
            override val params get() = super.params +
                    mapOf("payment" to paymentMethod(provider, option)) +
                    mapOf("id" to paymentId)
        }

        /**
         * Extends BaseRequestDTO directly rather than BasePayPolicyPayment, so it sends only the
         * base params and the payment id, with no payment entry.
         */
        class InitiateBraintreePayment(private val paymentId: String) : BaseRequestDTO() {
            override val params get() = super.params + mapOf("id" to paymentId)
        }
        class InitiateStripeCardPayment(
            paymentId: String,
            private val stripeId: String,
            private val returnUrl: String
        ) : BasePayPolicyPayment(paymentId, PaymentOption.CARD, PaymentProvider.Stripe) {
            /**
             * The map is built in order: base params, payment, id, then token, token_3d and
             * return_url. stripeId goes under token_3d.
             */
            override val params get() = super.params +
                    mapOf("token" to "") +
                    mapOf("token_3d" to stripeId) +
                    mapOf("return_url" to returnUrl)
        }

        class ConfirmStripeCardPayment(
            paymentId: String,
            private val paymentIntentId: String,
            private val confirmPaymentId: String,
            private val returnUrl: String,
        ) : BasePayPolicyPayment(paymentId, PaymentOption.CARD, PaymentProvider.Stripe) {
            /**
             * Has the same keys as InitiateStripeCardPayment plus confirm, which carries
             * confirmPaymentId; the payment intent id goes under token_3d.
             */
            override val params get() = super.params +
                    mapOf("token" to "") +
                    mapOf("confirm" to confirmPaymentId) +
                    mapOf("token_3d" to paymentIntentId) +
                    mapOf("return_url" to returnUrl)
        }

        class ConfirmBraintreeCardPayment(
            paymentId: String,
            private val transactionIdNonce: String,
            private val confirmationNonce: String,
        ) : BasePayPolicyPayment(paymentId, PaymentOption.CARD, PaymentProvider.Braintree) {
            /**
             * transactionIdNonce fills confirm and confirmationNonce fills token_3d; return_url
             * has a fixed value instead of a caller-supplied URL.
             */
            override val params get() = super.params +
                    mapOf("token" to "") +
                    mapOf("confirm" to transactionIdNonce) +
                    mapOf("token_3d" to confirmationNonce) +
                    mapOf("return_url" to "")
        }

        /**
         * Fixes the option to TRANSFER but lets the caller choose the provider, so the payment
         * entry depends on which provider is passed.
         */
        class PayBankTransfer(
            paymentId: String,
            provider: PaymentProvider,
        ) : BasePayPolicyPayment(paymentId, PaymentOption.TRANSFER, provider) {
            /**
             * Shares the token, token_3d and return_url keys with the card requests, each with a
             * fixed value.
             */
            override val params get() = super.params +
                    mapOf("token" to "") +
                    mapOf("token_3d" to "") +
                    mapOf("return_url" to "")
        }
    }

    /**
     * id is a non-null Int with no default, so the generated adapter rejects JSON where it is
     * missing or null; the other fields are nullable and stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class InsuranceDTO(
        val id: Int,
        val code: String?,
        val name: String?,
        @Json(name = "areacover") var area: String?,
        @Json(name = "cover") var covers: String?,
        @Json(name = "er_phone") var emergencPhoneNumber: String?,
        @Json(name = "card_logo") var logoUrl: String?
    )

    /**
     * Either list is null when its key is absent, so callers must handle null as well as an empty
     * list.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyPaymentRootDTO(
        @Json(name = "provider") val provider: String?,
        @Json(name = "unpaid") val unpaid: List<PolicyPaymentItemDTO>?,
        @Json(name = "paid") val paid: List<PolicyPaymentItemDTO>?,
    )

    /**
     * The premium figures are matched only through the Json name arguments. Renaming a property
     * keeps decoding working, but changing a name argument does not.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyPaymentItemDTO(
        val id: Int,
        @Json(name = "from_date") val fromDate: Date?,
        @Json(name = "to_date") val toDate: Date?,
        @Json(name = "currency") val currency: String?,
        @Json(name = "status") val status: String?,
        @Json(name = "premium") val originalAmount: Double?,
        @Json(name = "remaining_premium") val remainingAmount: Double?,
        @Json(name = "paid_premium") val paidAmount: Double?,
        @Json(name = "remaining_premium_cc") val remainingAmountWithFees: Double?,
    )

    /**
     * Fields with defaults take them when their key is missing, so needExtraInfo is false if the
     * server omits it; isDisabledFinance is nullable but has no default. Anything inherited from
     * BasePolicyCorrespondenceHolderDTO is outside the primary constructor, so it plays no part in
     * equals, hashCode or copy.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyDTO(
        val id: Int,
        @Json(name = "start_date") var startDate: Date? = null,
        @Json(name = "end_date") var endDate: Date? = null,
        @Json(name = "insureds") var insuredMembers: List<PolicyInsuredDTO>? = null,
        @Json(name = "code") var code: String? = null,
        @Json(name = "status") var status: String? = null,
        @Json(name = "disabled_finance") var isDisabledFinance: IntBoolean?,
        @Json(name = "renewal_date") var renewalDate: Date? = null,
        @Json(name = "insurance") var insurance: InsuranceDTO? = null,
        @Json(name = "need_extra_info") var needExtraInfo: Boolean = false,
    ) : BasePolicyCorrespondenceHolderDTO()

    /**
     * destination and nationality are read from the destination_obj and nationality_obj keys into
     * BaseIdNameMapper objects; socialNumber comes from social_number_value.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyInsuredDTO(
        val id: Int,
        @Json(name = "firstname") val firstName: String? = null,
        @Json(name = "lastname") val lastName: String? = null,
        @Json(name = "dob") val dob: Date? = null,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "destination_obj") val destination: BaseIdNameMapper? = null,
        @Json(name = "nationality_obj") val nationality: BaseIdNameMapper? = null,
        @Json(name = "social_number_value") val socialNumber: String? = null,
        @Json(name = "passport") val passport: String? = null,
    )

    /**
     * Unlike the other models, id is nullable, so a contact without an id still decodes; the paid
     * list reuses PolicyPaymentItemDTO.
     */
    @JsonClass(generateAdapter = true)
    data class PolicyEmergencyContactDTO(
        val id: Int?,
        @Json(name = "email") val email: String?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "address") val address: String?,
        @Json(name = "zip") val zip: String?,
        @Json(name = "city") val city: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "category") val category: BaseIdNameMapper?,
        @Json(name = "country_obj") val country: BaseIdNameMapper?,
        @Json(name = "paid") val paid: List<PolicyPaymentItemDTO>?,
    )

    /**
     * isActionRequired is false when action_required is omitted, and the intent object is placed
     * in data, which is null if the key is missing.
     */
    @JsonClass(generateAdapter = true)
    data class InitiateStripePaymentRootResponseDTO(
        @Json(name = "action_required") val isActionRequired: Boolean = false,
        @Json(name = "intent") var data: InitiateStripePaymentDTO? = null
    ) : BaseResponseDTO<Unit>()

    /**
     * Both values are nullable strings, so a caller must check for null before using the client
     * secret or id.
     */
    @JsonClass(generateAdapter = true)
    data class InitiateStripePaymentDTO(
        @Json(name = "client_secret") var clientSecret: String? = null,
        @Json(name = "id") var id: String? = null
    )
}
