/*
 * Declares suspending notification storage and loading, and each fallible call returns a Result
 * with a CodedException.
 */
package hu.selvira.swisscare.f.notification.repository

import androidx.lifecycle.LiveData
import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification

/**
 * The local notification source.
 */
interface NotificationSyncRepository {
    suspend fun saveNotifications(list: List<Notification>)

    suspend fun markNotificationAsSeen(id: String): Result<Unit, CodedException>

    suspend fun refreshNotifications(): Result<Unit, CodedException>

    /**
     * This is not suspending, because it returns a LiveData of a Boolean at once for callers to
     * observe.
     */
    fun getUnseenNotifications(): LiveData<Boolean>

    suspend fun loadNotifications(): Result<List<Notification>, CodedException>
}
