/*
 * Result of buildPayload; Content requires body and type, while title and value may be null.
 */
package hu.selvira.swisscare.utils.helper.notification

import hu.selvira.swisscare.insurance2.NotificationType

sealed class NotificationPayload {
    class Content(
        val title: String?,
        val body: String,
        val type: NotificationType,
        val value: String?
    ) : NotificationPayload()
}
