/*
 * Retrofit interface for the claim endpoints, each returning a Deferred Response around a
 * BaseResponseDTO. Claim types and claim policies are fetched with URL-encoded form fields.
 * saveClaims uploads a list of multipart parts and expects a Unit payload.
 */
package hu.selvira.swisscare.network.api.claim

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ClaimService {

    /**
     * Every endpoint path is built from this value, so changing it moves all three calls.
     */
    companion object Constants {
        const val basePath = "account"
    }

    @POST("$basePath/getClaimsTypes")
    @FormUrlEncoded
    fun getClaimTypes(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<List<ClaimTypeDTO>>>>

    @POST("$basePath/getClaimPolicies")
    @FormUrlEncoded
    fun getClaimPolicies(@FieldMap fields: Map<String, String>): Deferred<Response<BaseResponseDTO<List<PolicyDTOs.PolicyDTO>>>>

    @POST("$basePath/saveClaims")
    @Multipart
    fun saveClaims(@Part() parts: List<MultipartBody.Part>): Deferred<Response<BaseResponseDTO<Unit>>>

}
