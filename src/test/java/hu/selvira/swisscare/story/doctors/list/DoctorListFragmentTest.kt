/*
 * Drives the doctors tab against the test server. A shadow of the fused location client answers
 * the last location with a fixed point, and the places base URL is pointed at the server. Each
 * test signs in, opens the session scope, grants or withholds location permission, opens the tab
 * and runs an empty search to trigger the first load. The tests cover the disclaimer and paged
 * nearest-first results, keyword and type filters, and the map dialog's saved details and its
 * dial, website and directions intents. They also cover the message shown without location
 * permission.
 */
package hu.selvira.swisscare.story.doctors.list

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import androidx.recyclerview.widget.RecyclerView
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.doctor.map.DoctorMapViewModel
import hu.selvira.swisscare.doctor.repository.DoctorRepository
import org.koin.androidx.viewmodel.ext.android.getViewModel
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** Play services' fused provider, which can't run here: answers the last location with [fix]. */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationClient {
    /**
     * Answers with whatever fix holds at call time, so setUp sets it before the activity asks.
     */
    @Implementation fun getLastLocation(): Task<Location?> = Tasks.forResult(fix)
    /**
     * Completes at once with no result, so stopping updates never waits on Play services.
     */
    @Implementation fun removeLocationUpdates(callback: LocationCallback): Task<Void?> = Tasks.forResult(null)

    companion object {
        // A companion field, so the fix is shared by every client instance and kept across tests
        // until setUp sets it again.
        var fix: Location? = null
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFusedLocationClient::class], instrumentedPackages = ["com.google.android.gms.location"])
class DoctorListFragmentTest : StandInTest(), KoinComponent {

    private lateinit var main: MainNavigation

    @Before
    fun setUp() {
        // The places client reads its base URL from this system property, so it must be set before
        // any places request is built.
        System.setProperty("places.base.url", server.baseUrl)
        // The device fix sits at 47.3779, 8.5403. The doctor coordinates in the directions intent
        // differ from it.
        ShadowFusedLocationClient.fix = Location("fused").apply {
            latitude = 47.3779; longitude = 8.5403; accuracy = 20f; time = System.currentTimeMillis()
        }
        signIn()
        // Opens the named session scope that session-scoped definitions are resolved from; if the
        // scope already exists, getOrCreate returns it.
        getKoin().getOrCreateScope("UserSession", named("UserSession"))
    }

    /** The texts under [v], shown or not (none without a view). */
    private fun allTexts(v: View?): List<String> = v?.let { views<TextView>(it).map { t -> t.text.toString() } } ?: emptyList()

    /** The first text view under [v] that reads [text]. */
    private fun find(v: View?, text: String): View? = v?.let { views<TextView>(it).firstOrNull { t -> t.text.toString() == text } }

    /**
     * Only dialogs still showing are read, so ones closed earlier do not mix their texts in.
     */
    private fun dialogTexts() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { allTexts(it.window!!.decorView) }

    private fun clickInDialog(label: Int) {
        // Clicks the first showing dialog view whose text is the given string; first() fails the
        // test if no dialog has it.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { find(it.window!!.decorView, main.getString(label)) }.first().performClick()
        settle(500)
    }

    /**
     * Only texts equal to a server doctor's name are kept, which drops distances, labels and the
     * extra list row.
     */
    private fun names() = allTexts(main.findViewById(R.id.recyclerView))
        .filter { n -> server.doctors.any { it["name"] == n } }

    private fun openDoctorsTab(granted: Boolean = true) {
        // Permission is granted before the activity starts, so the tab can ask for the location on
        // its first load.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle(500)
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_doctors
        settle(500)
        // The empty search starts the first query, as pressing search on the keyboard would.
        search("")
    }

    private fun search(text: String) {
        // The input sits two groups deep in the search container, as the first child of its first
        // child.
        val input = (main.findViewById<ViewGroup>(R.id.searchInputContainer).getChildAt(0) as ViewGroup).getChildAt(0) as EditText
        input.setText(text)
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(500)
    }

    /**
     * Reads the doctors the repository has stored, to check which results were saved.
     */
    private fun room() = runBlocking { getKoin().get<DoctorRepository>().getDoctors() }.getValueOrNull()!!

    @Test
    fun nearestDoctorsInDistanceOrderAfterTheDisclaimerAndTheNextPageOnScroll() {
        openDoctorsTab()
        // The first visit shows the disclaimer dialog before the list can be used.
        assertTrue(dialogTexts().flatten().contains(main.getString(R.string.doctor_information_ack_message)))
        clickInDialog(R.string.doctor_information_ack_ok)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Praxis Dr. med. Weber", "Kinderarztpraxis Wiedikon"), names())
        // The adapter holds one more row than the two doctors, and scrolling to that last row
        // makes the next page load.
        assertEquals(3, list.adapter!!.itemCount)
        list.scrollToPosition(2)
        settleUntil { list.adapter!!.itemCount > 3 }
        assertEquals(4, list.adapter!!.itemCount)
        list.scrollToPosition(3)
        settle(500)
        assertEquals(listOf("Hausarztpraxis Oerlikon", "Centro Medico Sol"), names().takeLast(2))
        // Both pages' doctors are saved, four rows in all.
        assertEquals(setOf("doc-zh-1", "doc-zh-6", "doc-zh-5", "doc-md-1"), room().map { it.id }.toSet())
    }

    @Test
    fun keywordAndFilterTypeNarrowTheList() {
        getKoin().get<LocalCache>().refresh()
        openDoctorsTab()
        assertEquals(listOf("Praxis Dr. med. Weber", "Kinderarztpraxis Wiedikon"), names())
        // Lower-case kinder matches Kinderarztpraxis, so the keyword match ignores case.
        search("kinder")
        assertEquals(listOf("Kinderarztpraxis Wiedikon"), names())
        // The keyword is cleared first so only the type filter narrows the next result.
        search("")
        main.findViewById<View>(R.id.filterButton).performClick()
        settle(500)
        val filter = main.supportFragmentManager.findFragmentByTag("DoctorFilterDialogFragment")!!
        (find(filter.view, main.getString(R.string.doctor_filter_option_dentist))!!.parent as View).performClick()
        filter.requireView().findViewById<View>(R.id.confirmButton).performClick()
        settle(500)
        assertEquals(listOf("Zahnarztpraxis Seefeld"), names())
    }

    @Test
    fun rowOpensTheMapDialogWhoseMarkerDetailsComeBackWithPhoneAndWebsite() {
        getKoin().get<LocalCache>().refresh()
        openDoctorsTab()
        main.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        settle(500)
        val map = main.supportFragmentManager.findFragmentByTag("DoctorMapDialogFragment")!!
        // The details request is made on the dialog's own view model, passing the stored doctor.
        map.getViewModel<DoctorMapViewModel>().loadDoctorDetails(room().first { it.id == "doc-zh-1" })
        // The place details (phone, website) are saved, then shown in the dialog.
        settleUntil { find(map.view, "+41 44 000 10 10") != null }
        val saved = room().first { it.id == "doc-zh-1" }
        assertEquals("+41 44 000 10 10" to "https://weber-praxis.example", saved.phone to saved.web)
        assertTrue(allTexts(map.view).contains("Praxis Dr. med. Weber"))
        val opened = listOf("+41 44 000 10 10", "Website", "Directions").map { label ->
            val row = find(map.view, label)!!
            (row.parent as ViewGroup).run { getChildAt(indexOfChild(row) + 1) }.performClick()
            shadowOf(main).nextStartedActivity.let { it.action to it.data!!.toString() }
        }
        // The phone number is dialled as a tel URI. The website opens as given, and directions use
        // the doctor's coordinates 47.3717, 8.5436, not the device fix.
        assertEquals(listOf(Intent.ACTION_DIAL to Uri.fromParts("tel", "+41 44 000 10 10", null).toString(),
            Intent.ACTION_VIEW to "https://weber-praxis.example", Intent.ACTION_VIEW to "http://maps.google.com/maps?daddr=47.3717,8.5436"), opened)
    }

    @Test
    fun withoutLocationTheCodesOwnMessageShows() {
        getKoin().get<LocalCache>().refresh()
        // Permission is withheld, so the search cannot get a location and the last dialog offers a
        // retry.
        openDoctorsTab(granted = false)
        search("praxis")
        assertTrue(dialogTexts().last().containsAll(listOf("Location is not available", "Retry")))
    }
}
