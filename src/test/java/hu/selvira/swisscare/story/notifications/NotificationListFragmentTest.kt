/*
 * Tests the alerts tab of MainNavigation: listing notifications, marking one seen by tapping it,
 * and marking all through the toolbar action. openAlerts selects the tab by id, waits until the
 * notification list has items, then looks the list up again for the caller. seen reads a
 * notification's seen value from the server, 0 or 1.
 */
package hu.selvira.swisscare.story.notifications

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.insurance.details.InsuranceDetails
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest : StandInTest() {

    private fun openAlerts(): Pair<MainNavigation, RecyclerView> {
        signIn()
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_alerts
        // Before the tab's content exists, both a missing RecyclerView and a missing adapter count
        // as zero items.
        settleUntil { (main.findViewById<RecyclerView>(R.id.notificationRecyclerView)?.adapter?.itemCount ?: 0) > 0 }
        val list = main.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return main to list
    }

    private fun seen(id: String) = server.notification(id)["seen"]

    @Test
    fun alertsTabListsNotificationsAndATapMarksThatOneSeen() {
        val (main, list) = openAlerts()
        // Each row's notificationTitle is read in list order, so the expected order below is the
        // list order.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.notificationTitle).text.toString() }
        assertEquals(listOf("News", "Payment overdue", "Policy renewed", "Welcome"), titles)

        (list.getChildAt(1).findViewById<TextView>(R.id.notificationTitle).parent as View).performClick()
        settleUntil { seen("803") == 1 && shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(1, seen("803"))
        assertEquals(0, seen("804"))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(InsuranceDetails::class.java.name, next.component!!.className)
        assertEquals("5002", next.getStringExtra("INSURANCE_ID"))
        assertEquals(true, next.getBooleanExtra("SHOULD_MOVE_TO_FINANCE", false))
    }

    @Test
    fun markAllReadConfirmsThenMarksAll() {
        val (main, _) = openAlerts()
        // The toolbar's right button asks for confirmation first. Nothing is marked until OK is
        // tapped.
        main.findViewById<Button>(R.id.toolbarRightActionButton).performClick()
        settle()
        assertEquals(0, seen("804"))
        tapDialogOk()
        settleUntil { seen("803") == 1 && seen("804") == 1 }
        assertEquals(listOf(1, 1), listOf(seen("803"), seen("804")))
    }
}
