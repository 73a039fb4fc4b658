/*
 * Declares suspending notification operations: mark one or all as seen and load the list, each
 * returning a Result with a CodedException on failure.
 */
package hu.selvira.swisscare.f.notification.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance2.Notification

/**
 * The remote notification source.
 */
interface NotificationCachedRepository {
    suspend fun makeSeen(id: String): Result<Unit, CodedException>

    suspend fun loadNotifications(): Result<List<Notification>, CodedException>

    suspend fun makeSeenAll(): Result<Unit, CodedException>
}
