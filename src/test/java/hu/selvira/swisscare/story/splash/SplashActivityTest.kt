/*
 * Checks under Robolectric where SplashActivity goes once its delay has passed. With no stored
 * session it opens Login. After signIn it opens MainNavigation and passes on the notificationValue
 * extra it was launched with.
 */
package hu.selvira.swisscare.story.splash

import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.auth.Login
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : StandInTest() {

    @Test
    fun withoutStoredTokenSplashOpensLoginAfterItsDelay() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Nothing may be started right away; the Login start is only expected after settle(1600)
        // has let the delay run out.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        settle(1600)
        assertEquals(Login::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withStoredTokenSplashOpensMainNavigationWithLaunchExtras() {
        signIn()
        val controller = Robolectric.buildActivity(SplashActivity::class.java)
        // The extra goes onto the activity's own intent before setup(), so onCreate already sees
        // it when it builds the MainNavigation intent.
        controller.get().intent.putExtra("notificationValue", "5001")
        val splash = controller.setup().get()
        settle(1600)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainNavigation::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("notificationValue"))
    }
}
