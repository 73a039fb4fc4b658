package hu.selvira.swisscare.utils.helper.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.orhanobut.logger.Logger
import com.google.firebase.messaging.RemoteMessage
import hu.selvira.swisscare.interactor.notification.NotificationHelper as NotificationDispatcher
import org.koin.core.KoinComponent

class NotificationReceivingService : FirebaseMessagingService(), KoinComponent {

    // Koin is taken when the service is created, the instance on first use
    private val dispatcher: NotificationDispatcher by getKoin().let { koin ->
        lazy { koin.get<NotificationDispatcher>(NotificationDispatcher::class, null, null) }
    }

    /**
     * A payload is built only when the notification is non-null and buildPayload accepts it. Otherwise the
     * message is only logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.d("Notification received $remoteMessage")
        remoteMessage.notification?.also { notification ->
            NotificationHelper.buildPayload(remoteMessage.data, notification)
                ?.let { dispatcher.sendNotification(it) }
        }
    }

    /**
     * The token is only logged, never stored or forwarded.
     */
    override fun onNewToken(token: String) {
        Logger.d("New token $token")
    }
}
