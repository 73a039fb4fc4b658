/*
 * Turns an FCM message into a NotificationPayload.Content and reads a type and value back from a
 * Bundle, where each reader tries a second key when the first yields null.
 */
package hu.selvira.swisscare.utils.helper.notification

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import hu.selvira.swisscare.data.database.IntEnumConverter
import hu.selvira.swisscare.insurance2.NotificationType

object NotificationHelper {

    /**
     * Returns null unless "type" parses to an int the converter maps and the body is non-null. "value"
     * and the title may be null.
     */
    fun buildPayload(data: Map<String, String>?, notification: RemoteMessage.Notification): NotificationPayload? {
        if (data == null) return null
        if (!data.containsKey("type")) return null

        // "3" becomes 3 before conversion, while "abc" becomes null; whenever the converter
        // returns null the whole payload is null.
        val type = resolveType(data["type"]?.toIntOrNull()) ?: return null
        val value = data["value"]
        val body = notification.body ?: return null
        val title = notification.title
        return NotificationPayload.Content(
            title,
            body,
            type,
            value
        )
    }

    fun typeFromBundle(bundle: Bundle?): NotificationType? {
        bundle ?: return null
        // -1 is the default when the key is absent; the string "type" is tried whenever the
        // converter gives null for the int.
        val type = bundle.getInt("notificationTypeKey", -1)

        return resolveType(type) ?: resolveType(bundle.getString("type")?.toIntOrNull())
    }

    fun valueFromBundle(bundle: Bundle?): String? {
        bundle ?: return null
        return bundle.getString("notificationValue")
            ?: bundle.getString("value")
    }

    private fun resolveType(type: Int?): NotificationType? = IntEnumConverter().toNotificationType(type)
}
