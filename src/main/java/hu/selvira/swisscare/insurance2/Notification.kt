/*
 * Mutable notification record in which only id lacks a default; the no-argument constructor
 * supplies a random UUID string for it.
 */
package hu.selvira.swisscare.insurance2

import java.util.Date
import java.util.UUID

data class Notification(
    var id: String
    , var type: NotificationType = NotificationType.General
    , var associatedId: String = ""
    , var title: String = ""
    , var text: String = ""
    , var notificationDate: Date = Date(0)
    , var hasSeen: Boolean = false
)
{
    constructor(): this(UUID.randomUUID().toString())
}
