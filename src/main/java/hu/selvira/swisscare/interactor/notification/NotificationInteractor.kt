/*
 * Connects the notification web service to the local notification store and returns Result values
 * instead of throwing. Each method except logout first runs a service call on the network context
 * inside safeApiCall. It then switches to the IO context and turns a successful response into a
 * local store update; a null response value becomes CommunicationFailure. logout instead fetches
 * the Firebase messaging token on the IO context and sends it to the server only if that fetch
 * succeeded. Beyond the injected repository, contexts and service, the calls share no state.
 */
package hu.selvira.swisscare.interactor.notification

import com.google.firebase.messaging.FirebaseMessaging
import app.result.Result
import app.result.flatMapSuspend
import app.result.mapSuspend
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.f.notification.repository.NotificationSyncRepository
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.auth.NetworkException
import hu.selvira.swisscare.network.api.notification.NotificationDTOs
import hu.selvira.swisscare.network.api.notification.NotificationService
import hu.selvira.swisscare.network.api.notification.toNotificationItem
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

class NotificationInteractor(
        private val localStorage: NotificationSyncRepository,
        private val appExecutors: CoroutineContexts,
        private val notificationService: NotificationService
) : BaseInteractor(), SessionApi {

    override suspend fun logout(): Result<Unit, FailureException> {
        val notificationTokenResult = withContext(appExecutors.ioContext) {
            try {
                Result.success(FirebaseMessaging.getInstance().token.await())
            } catch (ex: Exception) {
                // Any exception from the token fetch becomes this failure with code -1, not only a
                // Play services problem, and no request is sent afterwards.
                Result.failure(
                        FailureException(
                                NetworkException(
                                        "Update your play services in order to continue",
                                        -1
                                )
                        )
                )
            }
        }
        val networkResult = withContext(appExecutors.networkContext) {
            // flatMapSuspend chains the request onto the token result, so a failed token fetch
            // passes through unchanged.
            notificationTokenResult.flatMapSuspend {
                safeApiCall {
                    notificationService.setDeviceToken(NotificationDTOs.Request.SetDeviceTokenDto(it).params).await()
                }
            }
        }
        // The response body is discarded, so callers only see success or the failure.
        return networkResult.mapSuspend {
            /* NO-OP */
        }
    }

    override suspend fun deleteAccount(id: String): Result<Unit, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall {
                // Marks the single notification with the given id as seen on the server.
                notificationService.markNotificationSeenById(
                        NotificationDTOs.Request.ReadNotification(
                                id
                        ).params
                ).await()
            }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.mapSuspend {
                if (it.value != null) {
                    // The local store changes only after the server returned a non-null value,
                    // which keeps the two in step.
                    localStorage.markNotificationAsSeen(id)
                    Unit
                } else {
                    throw CommunicationFailure()
                }
            }
        }
    }

    override suspend fun resetSession(): Result<Unit, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall {
                notificationService.markNotificationsSeen(
                        NotificationDTOs.Request.ReadAllNotification().params
                ).await()
            }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.mapSuspend {
                if (it.value != null) {
                    // After all notifications are marked seen on the server, the local list is
                    // refreshed rather than edited item by item.
                    localStorage.refreshNotifications()
                    Unit
                } else {
                    throw CommunicationFailure()
                }
            }
        }
    }

    override suspend fun fetchServices(): Result<List<Notification>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall {
                notificationService.loadNotifications(NotificationDTOs.Request.LoadNotifications().params).await()
            }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.mapSuspend {
                // DTOs whose conversion yields null are dropped, so five DTOs with one
                // unconvertible give four items. The list is saved locally before it is returned,
                // and a null value becomes CommunicationFailure.
                it.value?.mapNotNull { dto ->
                    dto.toNotificationItem()
                }?.also { item ->
                    localStorage.saveNotifications(item)
                } ?: throw CommunicationFailure()
            }
        }
    }
}
