/*
 * Posts a system notification that opens SplashActivity when tapped, carrying a content payload's
 * type and value as intent extras. sendNotification is the only public entry point.
 * showNotification first makes sure the "DefaultChannel" channel exists, then builds the
 * notification on that same channel id, so the two literals must stay identical. The helper keeps
 * no state beyond the injected Context.
 */
package hu.selvira.swisscare.interactor.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.extensions.getColorCompat
import hu.selvira.swisscare.extensions.getStringRes
import hu.selvira.swisscare.story.splash.SplashActivity
import hu.selvira.swisscare.utils.helper.notification.NotificationPayload

class NotificationHelper constructor(private val context: Context) {

    private fun createDefaultChannel() {
        // Skips creation when the channel is already registered; before Android O this check
        // returns true, so nothing below runs there.
        if (hasNotificationChannel("DefaultChannel")) {
            return
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getStringRes(R.string.notification_channel_default_name)
            val description = context.getStringRes(R.string.notification_channel_default_description)

            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("DefaultChannel", name, importance)
            channel.description = description

            getNotificationManager()?.createNotificationChannel(channel)
        }
    }

    private fun getNotificationManager(): NotificationManager? {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
    }

    private fun hasNotificationChannel(channelId: String): Boolean {
        // Without a manager the channel counts as absent, and the later creation call does nothing
        // through its safe call.
        val manager = getNotificationManager() ?: return false

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                manager.getNotificationChannel(channelId) != null
            } catch (ex: Exception) {
                // A failed lookup is reported as absent, so createDefaultChannel goes on to a
                // creation attempt.
                false
            }
        } else {
            // Channels do not exist before Android O, so there is nothing to create
            true
        }
    }

    private fun showNotification(notification: NotificationPayload) {
        createDefaultChannel()
        val builder = NotificationCompat.Builder(context, "DefaultChannel")
            .setSmallIcon(R.drawable.notification_icon)
            .setAutoCancel(true)
            .setColor(context.getColorCompat(R.color.colorPrimary))

        val intent = Intent(context, SplashActivity::class.java)
        // NEW_TASK allows starting an activity from a non-activity context, and CLEAR_TASK drops
        // the existing task so the app restarts at the splash screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Other payload kinds get no title, text or extras, only the icon, colour and tap action.
        if (notification is NotificationPayload.Content) {
            builder.setContentTitle(notification.title)
            builder.setContentText(notification.body)
            intent.putExtra("notificationTypeKey", notification.type.value)
            intent.putExtra("notificationValue", notification.value)
        }

        // Each notification's intent has its own request code (the id it is posted under), so a
        // later payload does not replace an earlier notification's extras.
        val id = System.currentTimeMillis().toInt()
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and newer;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching pending intent that already
        // exists.
        val pendingIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        val n = builder.build()

        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(id, n)
    }

    fun sendNotification(notification: NotificationPayload) {
        showNotification(notification)
    }

}
