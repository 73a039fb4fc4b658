/*
 * Serves as the NotificationSyncRepository backed by NotificationDao; each suspend method moves to
 * the IO context from CoroutineContexts before touching the DAO, while the unseen flag is exposed
 * as LiveData without a context switch.
 */
package hu.selvira.swisscare.f.notification.repository.dao

import androidx.lifecycle.LiveData
import app.result.Result
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.extensions.mapLiveData
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.f.notification.repository.NotificationSyncRepository
import kotlinx.coroutines.withContext

class NotificationLocalDataSource(
    private val appExecutors: CoroutineContexts
    , private val notificationDao: NotificationDao
) : NotificationSyncRepository {
    override suspend fun saveNotifications(list: List<Notification>) {
        withContext(appExecutors.ioContext) {
            notificationDao.insertNotifications(list)
        }
    }

    override suspend fun markNotificationAsSeen(id: String): Result<Unit, CodedException> {
        return withContext(appExecutors.ioContext) {
            // An unknown id yields null, so nothing is updated and success is still returned.
            notificationDao.getNotificationById(id)?.also { notification ->
                notification.hasSeen = true
                notificationDao.updateNotification(notification)
            }
            Result.success(Unit)
        }
    }

    override suspend fun refreshNotifications(): Result<Unit, CodedException> {
        return withContext(appExecutors.ioContext) {
            // Sets hasSeen on every stored notification object and writes the whole list back in
            // one update; an empty table still ends in success.
            notificationDao.getAllNotifications().map {
                it.also { notif ->
                    notif.hasSeen = true
                }
            }.also { list ->
                notificationDao.updateNotifications(list)
            }
            Result.success(Unit)
        }
    }

    override fun getUnseenNotifications(): LiveData<Boolean> {
        // Emits true while the observed unseen list has at least one entry and false once it is
        // empty.
        return notificationDao.observeUnseenNotifications().mapLiveData { it.isNotEmpty() }
    }

    override suspend fun loadNotifications(): Result<List<Notification>, CodedException> {
        return withContext(appExecutors.ioContext) {
            Result.success(notificationDao.getAllNotifications())
        }
    }
}
