/*
 * Declares the suspending notification calls for callers, where refreshNotifications returns only
 * success or a CodedException, not the list.
 */
package hu.selvira.swisscare.f.notification.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification

interface NotificationRepository {
    suspend fun markNotificationAsSeen(id: String): Result<Unit, CodedException>

    suspend fun getNotifications(): Result<List<Notification>, CodedException>

    suspend fun refreshNotifications(): Result<Unit, CodedException>
}
