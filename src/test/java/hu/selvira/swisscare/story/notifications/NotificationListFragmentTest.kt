package hu.selvira.swisscare.story.notifications

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.insurance.details.InsuranceDetails
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotificationListFragmentTest : StandInTest(), KoinComponent {

    private fun openAlerts(): Pair<MainNavigation, RecyclerView> {
        runBlocking { getKoin().get<LocalCache>().fetchPage(server.issueToken("anna.keller@example.com")) }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_alerts
        settle()
        val list = main.findViewById<RecyclerView>(R.id.notificationRecyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return main to list
    }

    private fun seen(id: String) = server.notification(id)["seen"]

    @Test
    fun alertsTabListsNotificationsAndATapMarksThatOneSeen() {
        val (main, list) = openAlerts()
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.notificationTitle).text.toString() }
        assertEquals(listOf("News", "Payment overdue", "Policy renewed", "Welcome"), titles)

        (list.getChildAt(1).findViewById<TextView>(R.id.notificationTitle).parent as View).performClick()
        settle()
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
        main.findViewById<Button>(R.id.toolbarRightActionButton).performClick()
        settle()
        assertEquals(0, seen("804"))
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.dialogActionPrimaryAction).performClick()
        settle()
        assertEquals(listOf(1, 1), listOf(seen("803"), seen("804")))
    }
}
