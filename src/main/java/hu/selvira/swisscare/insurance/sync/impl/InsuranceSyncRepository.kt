/*
 * Adapts a SessionApi to the NotificationCachedRepository contract. Each call goes straight to one
 * SessionApi method under a different name, and its Result comes back unchanged, with no caching
 * or state here.
 */
package hu.selvira.swisscare.insurance.sync.impl

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.f.notification.repository.NotificationCachedRepository
import hu.selvira.swisscare.interactor.notification.SessionApi

class InsuranceSyncRepository(private val syncHandler: SessionApi) : NotificationCachedRepository {

    /**
     * Marking a single notification seen forwards its id to deleteAccount.
     */
    override suspend fun makeSeen(id: String): Result<Unit, CodedException> {
        return syncHandler.deleteAccount(id)
    }

    override suspend fun loadNotifications(): Result<List<Notification>, CodedException> {
        return syncHandler.fetchServices()
    }

    override suspend fun makeSeenAll(): Result<Unit, CodedException> {
        return syncHandler.resetSession()
    }

}
