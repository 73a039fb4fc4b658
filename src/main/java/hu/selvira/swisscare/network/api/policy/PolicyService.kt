/*
 * Declares the Retrofit endpoints for policy data under the account path. Each is a form-encoded
 * POST whose fields come from a map the caller builds, and whose reply arrives as a Deferred
 * Response, in most cases wrapped in BaseResponseDTO. The policy and payment DTOs returned here
 * are the inputs that parsePolicy and parsePaymentRoot take.
 */
package hu.selvira.swisscare.network.api.policy

import hu.selvira.swisscare.network.api.base.BasePolicyCorrespondenceHolderDTO
import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PolicyService {

    companion object Constants {
        /**
         * This prefix is inlined into every path annotation below, so it must stay a compile-time
         * constant.
         */
        const val basePath = "account"
    }

    @FormUrlEncoded
    @POST("$basePath/getPolicies")
    fun getPolicies(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<Map<String, List<PolicyDTOs.PolicyDTO>>>>>

    @FormUrlEncoded
    @POST("$basePath/getPolicyPayments")
    fun getPolicyPayments(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<PolicyDTOs.PolicyPaymentRootDTO>>>

    /**
     * Three methods share the payPolicyPaymentById path and differ only in how the reply body is
     * typed, so the caller picks the method whose type matches the reply its fields produce.
     */
    @FormUrlEncoded
    @POST("$basePath/payPolicyPaymentById")
    fun initiatePolicyPayment(@FieldMap fields: Map<String, String>): Deferred<Response<PolicyDTOs.InitiateStripePaymentRootResponseDTO>>

    @FormUrlEncoded
    @POST("$basePath/payPolicyPaymentById")
    fun payPolicyPaymentStatus(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<Unit>>>

    @FormUrlEncoded
    @POST("$basePath/payPolicyPaymentById")
    fun payPolicyPaymentPolicies(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<List<PolicyDTOs.PolicyDTO>>>>

    @FormUrlEncoded
    @POST("$basePath/confirmPolicyPaymentById")
    fun confirmPolicyPayment(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<Unit>>>

    @FormUrlEncoded
    @POST("$basePath/getPolicyById")
    fun getPolicyById(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<PolicyDTOs.PolicyDTO>>>

    /**
     * The PDF comes back as a String inside the envelope, not as a raw body stream.
     */
    @FormUrlEncoded
    @POST("$basePath/downloadPolicyPDF")
    fun downloadPolicyPdf(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<String>>>

    @FormUrlEncoded
    @POST("$basePath/cancelPolicyById")
    fun cancelPolicy(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<PolicyDTOs.PolicyDTO>>>

    @FormUrlEncoded
    @POST("$basePath/getErContacts")
    fun getEmergencyContacts(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<List<PolicyDTOs.PolicyEmergencyContactDTO>>>>

    /**
     * The two address edits differ only in path; both reply with
     * BasePolicyCorrespondenceHolderDTO.
     */
    @FormUrlEncoded
    @POST("$basePath/editPolicyPHAddress")
    fun editPolicyPhAddress(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<BasePolicyCorrespondenceHolderDTO>>>

    @FormUrlEncoded
    @POST("$basePath/editPolicyCRAddress")
    fun editPolicyCrAddress(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<BasePolicyCorrespondenceHolderDTO>>>

    @FormUrlEncoded
    @POST("$basePath/getBtToken")
    fun getBtToken(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<String>>>

}
