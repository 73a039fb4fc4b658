/*
 * Implements NotificationRepository by forwarding every call to the NotificationCachedRepository
 * held as remoteDataSource and returning its Result unchanged: marking one notification seen maps
 * to makeSeen, loading to loadNotifications, and refreshing to makeSeenAll.
 */
package hu.selvira.swisscare.f.notification.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification

class NotificationRepositoryImpl(
    private val localDataSource: NotificationSyncRepository
    , private val remoteDataSource: NotificationCachedRepository
) :
    NotificationRepository {

    override suspend fun markNotificationAsSeen(id: String): Result<Unit, CodedException> {
        return remoteDataSource.makeSeen(id)
    }

    override suspend fun getNotifications(): Result<List<Notification>, CodedException> {
        return remoteDataSource.loadNotifications()
    }

    override suspend fun refreshNotifications(): Result<Unit, CodedException> {
        return remoteDataSource.makeSeenAll()
    }
}
