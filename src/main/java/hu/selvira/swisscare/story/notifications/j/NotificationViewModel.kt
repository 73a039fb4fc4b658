/*
 * Exposes one notification's title, text, formatted date and unread flag as observable fields for
 * the row layout. The bind method copies these from a Notification, and the unread flag is the
 * inverse of hasSeen.
 */
package hu.selvira.swisscare.story.notifications.j

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import hu.selvira.swisscare.extensions.formatDateGmt
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.insurance2.Notification

open class NotificationViewModel(
    private val resourceHelper: ResourceHelper
) {
    val title = ObservableField<String>()
    val message = ObservableField<String>()
    val date = ObservableField<String>()
    val unread = ObservableBoolean()

    open fun bind(notification: Notification) {
        title.set(notification.title)
        message.set(notification.text)
        date.set(notification.notificationDate.formatDateGmt())
        unread.set(!notification.hasSeen)
    }
}
