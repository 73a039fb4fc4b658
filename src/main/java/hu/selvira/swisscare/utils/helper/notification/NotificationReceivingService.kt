package hu.selvira.swisscare.utils.helper.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.i0
import d.k.a.f_2
import hu.selvira.swisscare.manager.notification.NotificationDispatcher
import l.b.b.c_2

class NotificationReceivingService : FirebaseMessagingService(), c_2 {

    // The scope is taken when the service is created, the instance on first use
    private val dispatcher: NotificationDispatcher by D().e().let { scope ->
        lazy { scope.f<NotificationDispatcher>(NotificationDispatcher::class, null, null) }
    }

    /**
     * A payload is built only when f() is non-null and buildPayload accepts it. Otherwise the
     * message is only logged.
     */
    override fun o(remoteMessage: i0) {
        f_2.b("Notification received $remoteMessage")
        remoteMessage.f()?.also { notification ->
            NotificationHelper.buildPayload(remoteMessage.d(), notification)
                ?.let { dispatcher.sendNotification(it) }
        }
    }

    /**
     * The token is only logged, never stored or forwarded.
     */
    override fun q(token: String) = f_2.b("New token $token")
}
