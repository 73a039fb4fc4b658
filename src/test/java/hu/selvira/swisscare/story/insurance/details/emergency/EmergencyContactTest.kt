/*
 * Opens the emergency contacts screen for policy 5001. It checks that the listed contacts are the
 * ones the server holds for that policy and that tapping a phone number starts a dial intent. The
 * list is laid out by hand so its rows exist as child views before their texts are read.
 */
package hu.selvira.swisscare.story.insurance.details.emergency

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmergencyContactTest : StandInTest() {

    @Test
    fun listsThePolicysContactsFromTheServer() {
        signIn()
        val screen = Robolectric.buildActivity(EmergencyContact::class.java,
            EmergencyContact.createIntent(RuntimeEnvironment.getApplication(), "5001")).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        settleUntil { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val shown = (0 until list.childCount).flatMap { views<TextView>(list.getChildAt(it)).map { v -> v.text.toString() } }
        assertTrue(shown.toString(), shown.contains("Assistance Centre Geneva") && shown.contains("Hopital Partenaire Paris"))
        // The click is sent to the phone text's parent view, not to the TextView itself.
        val phone = (0 until list.childCount).flatMap { views<TextView>(list.getChildAt(it)) }.first { it.text == "+33 1 00 00 00 00" }
        (phone.parent as android.view.View).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number must come back unchanged, spaces included, as the scheme-specific part of the
        // dial intent's data URI.
        assertEquals("+33 1 00 00 00 00", dial.data!!.schemeSpecificPart)
    }
}
