/*
 * Declares the account endpoints as a Retrofit interface. Each method sends a form-encoded POST
 * built from the given field map. It returns a Deferred, supplied by the coroutine call adapter
 * that ServiceGenerator registers, wrapping the raw Response around a BaseResponseDTO. Endpoints
 * with no payload (login, forgotPassword, logout) use Unit, and the rest carry a UserDTO.
 */
package hu.selvira.swisscare.network.api.user

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserService {

    /**
     * Prefix for every path below, so login resolves to account/login against the configured base
     * URL.
     */
    companion object Constants {
        const val basePath: String = "account"
    }

    @FormUrlEncoded
    @POST("$basePath/login")
    fun login(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<Unit>>>

    @FormUrlEncoded
    @POST("$basePath/forgotPassword")
    fun forgotPassword(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<Unit>>>

    /**
     * Only this second login step returns a UserDTO, because login itself has a Unit payload.
     */
    @FormUrlEncoded
    @POST("$basePath/login2fa")
    fun login2fa(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<UserDTOs.UserDTO>>>

    @FormUrlEncoded
    @POST("$basePath/getProfile")
    fun getProfile(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<UserDTOs.UserDTO>>>

    @FormUrlEncoded
    @POST("$basePath/logout")
    fun logout(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<Unit>>>

    @FormUrlEncoded
    @POST("$basePath/changePassword")
    fun changePassword(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<UserDTOs.UserDTO>>>

    @FormUrlEncoded
    @POST("$basePath/editClientPHAddress")
    fun editClientPHAddress(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<UserDTOs.UserDTO>>>

    @FormUrlEncoded
    @POST("$basePath/editClientCRAddress")
    fun editClientCRAddress(
        @FieldMap fields: Map<String, String?>
    ): Deferred<Response<BaseResponseDTO<UserDTOs.UserDTO>>>
}
