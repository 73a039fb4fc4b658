/*
 * Maps a NotificationDTO to the app's Notification, returning null when id, a recognised type or
 * associatedId is missing. Other absent fields become an empty title or text, the epoch date, or
 * unseen.
 */
package hu.selvira.swisscare.network.api.notification

import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.insurance2.NotificationType
import hu.selvira.swisscare.network.api.notification.NotificationDTOs.NotificationDTO
import java.util.Date

fun NotificationDTO.toNotificationItem(): Notification? {
    if (id == null) return null

    // A null type is passed to fromValue as -1, and any value that fromValue maps to null drops
    // the whole item.
    val notificationType = NotificationType.fromValue(type ?: -1) ?: return null

    if (associatedId == null) return null

    val notificationItem = Notification()

    notificationItem.id = id!!
    notificationItem.type = notificationType
    notificationItem.associatedId = associatedId!!
    notificationItem.title = title ?: ""
    notificationItem.text = text ?: ""
    notificationItem.notificationDate = notificationDate ?: Date(0)
    notificationItem.hasSeen = seen?.let { it.getRealValue() } ?: false

    return notificationItem
}
