/*
 * Follows a push from its arrival to the screen it finally opens. Two RemoteMessages reach
 * NotificationReceivingService, and the test picks out the notification posted for the first. It
 * replays that notification's content intent through SplashActivity and then MainNavigation, and
 * expects InsuranceDetails for the first message's value, 5001, not the later 5002. Recreating
 * MainNavigation must not open the details a second time.
 */
package hu.selvira.swisscare.utils.helper.notification

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.insurance.details.InsuranceDetails
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import hu.selvira.swisscare.story.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationReceivingServiceTest : StandInTest() {

    @Test
    fun eachPushPostsNotificationThatOpensItsOwnPolicy() {
        signIn()
        val service = Robolectric.buildService(NotificationReceivingService::class.java).create().get()
        // Both messages carry the same keys and differ only in their values, so if the second
        // message overwrote the first one's intent, the final INSURANCE_ID would be 5002.
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Policy renewed",
            "gcm.n.body" to "Policy SC-2020-5001 was renewed.", "type" to "1", "value" to "5001")))
        settle(100)
        service.onMessageReceived(RemoteMessage(bundleOf("gcm.n.e" to "1", "gcm.n.title" to "Payment due",
            "gcm.n.body" to "A payment of SC-2019-5002 is due.", "type" to "2", "value" to "5002")))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val all = shadowOf(manager).allNotifications
        assertEquals(2, all.size)
        // single selects by title, so the check does not depend on the order in which
        // allNotifications lists the two posts.
        val posted = all.single { it.extras.getString(Notification.EXTRA_TITLE) == "Policy renewed" }
        assertEquals("DefaultChannel", posted.channelId)
        // savedIntent is the intent stored inside the PendingIntent; starting SplashActivity with
        // it acts like a tap on the notification.
        var intent: Intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val activity: Activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        settle(1600)
        intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavigation::class.java.name, intent.component!!.className)
        val navigation = Robolectric.buildActivity(MainNavigation::class.java, intent).setup()
        settle()
        intent = shadowOf(navigation.get()).nextStartedActivity
        assertEquals(InsuranceDetails::class.java.name, intent.component!!.className)
        assertEquals("5001", intent.getStringExtra("INSURANCE_ID"))
        // After a recreate, MainNavigation must not act on the launch extra again, so no further
        // activity start is expected.
        navigation.recreate()
        settle()
        assertNull(shadowOf(navigation.get()).nextStartedActivity)
    }
}
