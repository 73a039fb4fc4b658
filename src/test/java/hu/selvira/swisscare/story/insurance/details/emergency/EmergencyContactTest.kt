package hu.selvira.swisscare.story.insurance.details.emergency

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest : StandInTest() {

    @Test
    fun listsThePolicysContactsFromTheServer() {
        runBlocking { get(LocalCache::class.java).fetchPage(server.issueToken("anna.keller@example.com")) }
        val screen = Robolectric.buildActivity(EmergencyContact::class.java,
            EmergencyContact.createIntent(RuntimeEnvironment.getApplication(), "5001")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        settleUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val shown = (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        assertTrue(shown.toString(), shown.contains("Assistance Centre Geneva") && shown.contains("Hopital Partenaire Paris"))
        val phone = (0 until list.childCount).flatMap { views(list.getChildAt(it)) }.first { it.text == "+33 1 00 00 00 00" }
        (phone.parent as android.view.View).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("+33 1 00 00 00 00", dial.data!!.schemeSpecificPart)
    }

    private fun views(v: android.view.View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(v: android.view.View) = views(v).map { it.text.toString() }
}
