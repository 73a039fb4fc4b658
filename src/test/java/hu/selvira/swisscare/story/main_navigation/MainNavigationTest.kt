/*
 * After sign-in, MainNavigation must show a badge on the alerts tab.
 */
package hu.selvira.swisscare.story.main_navigation

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainNavigationTest : StandInTest() {

    @Test
    fun mainNavigationShowsBadgeForUnseenNotifications() {
        signIn()
        val nav = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        val navigation = nav.findViewById<BottomNavigationView>(R.id.navigation)
        // The wait runs until getBadge returns a badge at all. Only then is its visibility
        // asserted, because getBadge returns null until a badge exists.
        settleUntil { navigation.getBadge(R.id.navigation_alerts) != null }
        assertTrue(navigation.getBadge(R.id.navigation_alerts)!!.isVisible)
    }
}
