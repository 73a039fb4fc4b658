/*
 * Declares the notification payload read from the account API and the form requests sent to it.
 * Each request class extends BaseRequestDTO and adds its own fields to the inherited params map.
 */
package hu.selvira.swisscare.network.api.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.provider.serializer.IntBoolean
import java.util.Date

class NotificationDTOs {

    /**
     * The JSON key value fills associatedId. Only id has no default and must always be passed,
     * while every other field defaults to null.
     */
    @JsonClass(generateAdapter = true)
    data class NotificationDTO(
            @Json(name = "id")
            var id: String?,
            @Json(name = "type")
            var type: Int? = null,
            @Json(name = "value")
            var associatedId: String? = null,
            @Json(name = "title")
            var title: String? = null,
            @Json(name = "text")
            var text: String? = null,
            @Json(name = "notif_date")
            var notificationDate: Date? = null,
            @Json(name = "seen")
            var seen: IntBoolean? = null
    )

    class Request {
        class LoadNotifications : BaseRequestDTO() {

        }

        class SetDeviceTokenDto(private val token: String) : BaseRequestDTO() {
            /**
             * The getter builds a new map on each read by adding devicetoken to the base params.
             * On a duplicate key the right-hand entry wins.
             */
            override val params get() = super.params + mapOf("devicetoken" to token)
        }

        class ReadNotification(private val id: String) : BaseRequestDTO() {
            override val params get() = super.params + mapOf("id" to id)
        }

        class ReadAllNotification : BaseRequestDTO() {

        }
    }
}
