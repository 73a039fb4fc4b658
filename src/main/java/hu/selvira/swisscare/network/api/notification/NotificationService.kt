/*
 * Declares the Retrofit calls for the account notification endpoints. Each call posts the given
 * map as form-encoded fields. It returns a Deferred holding the Response, whose body is a
 * BaseResponseDTO wrapping the stated payload.
 */
package hu.selvira.swisscare.network.api.notification

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.notification.NotificationDTOs.NotificationDTO
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationService {
    @FormUrlEncoded
    @POST("$basePath/getNotifications")
    fun loadNotifications(@FieldMap fields: Map<String, String>):
            Deferred<Response<BaseResponseDTO<List<NotificationDTO>>>>

    @FormUrlEncoded
    @POST("$basePath/setDeviceToken")
    fun setDeviceToken(@FieldMap fields: Map<String, String>):
            Deferred<Response<BaseResponseDTO<Unit>>>

    /**
     * Marking one notification as seen returns a single NotificationDTO, while marking all of them
     * returns a list.
     */
    @FormUrlEncoded
    @POST("$basePath/seenNotificationById")
    fun markNotificationSeenById(@FieldMap fields: Map<String, String>):
            Deferred<Response<BaseResponseDTO<NotificationDTO>>>

    @FormUrlEncoded
    @POST("$basePath/seenNotifications")
    fun markNotificationsSeen(@FieldMap fields: Map<String, String>):
            Deferred<Response<BaseResponseDTO<List<NotificationDTO>>>>

    /**
     * basePath must stay a compile-time constant because the POST annotation arguments interpolate
     * it.
     */
    companion object Constants {
        const val basePath = "account"
    }
}
