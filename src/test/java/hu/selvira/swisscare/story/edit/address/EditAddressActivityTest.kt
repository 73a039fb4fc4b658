/*
 * Drives the address edit screen for policy 5001 under Robolectric and checks what the screen
 * shows against the values the test server holds for that policy. open builds the activity from
 * createIntent and waits until some EditText has text, so the form is filled before a test edits
 * it. Each test signs in first. Fields are then found by their seeded values, such as "Zurich" or
 * "Bahnhofstrasse 12", not by id, so the assertions depend on the address seeded for policy 5001.
 */
package hu.selvira.swisscare.story.edit.address

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditAddressActivityTest : StandInTest() {

    private fun open(): Activity {
        val screen = Robolectric.buildActivity(EditAddressActivity::class.java,
            EditAddressActivity.createIntent(RuntimeEnvironment.getApplication(), "5001")).setup().get()
        // Any non-empty EditText counts as loaded. The fixed settle(500) after it gives the
        // remaining fields the same chance before the caller reads them.
        settleUntil { views<EditText>(screen.window.decorView).any { it.text.isNotEmpty() } }
        settle(500)
        return screen
    }

    @Test
    fun editedPolicyAddressIsSavedOnTheServerAndShownAgain() {
        signIn()
        val screen = open()
        views<EditText>(screen.window.decorView).first { it.text.toString() == "Zurich" }.setText("Basel")
        settle(500)
        // Back with an unsaved edit must not finish the screen. A dialog must appear instead, and
        // the next two assertions check exactly that.
        screen.onBackPressed()
        assertFalse(screen.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        screen.findViewById<View>(R.id.saveButton).performClick()
        // Save must finish the screen, write ph_city on the server and set result code 1002.
        settleUntil { screen.isFinishing }
        assertEquals("Basel", server.policy(5001)["ph_city"])
        assertEquals(1002, shadowOf(screen).resultCode)
        server.stop()
        // The reopened screen is searched for whichever of the two cities it shows, so the
        // assertion fails if it still shows Zurich after the server has been stopped.
        assertEquals("Basel", views<EditText>(open().window.decorView).map { it.text.toString() }.first { it == "Basel" || it == "Zurich" })
    }

    @Test
    fun leavingWithUnsavedEditsAsksFirst() {
        signIn()
        val screen = open()
        views<EditText>(screen.window.decorView).first { it.text.toString() == "Zurich" }.setText("Basel")
        settle(500)
        screen.onBackPressed()
        // Stay keeps the screen open. Only Leave on the second Back finishes it, and the server's
        // city stays Zurich because nothing was saved.
        views<Button>(dialog()!!.window!!.decorView).first { it.text.toString() == "Stay" }.performClick()
        settle()
        assertFalse(screen.isFinishing)
        screen.onBackPressed()
        views<Button>(dialog()!!.window!!.decorView).first { it.text.toString() == "Leave" }.performClick()
        settle()
        assertTrue(screen.isFinishing)
        assertEquals("Zurich", server.policy(5001)["ph_city"])
    }

    @Test
    fun emptyRequiredFieldIsRefused() {
        signIn()
        val screen = open()
        val address = views<EditText>(screen.window.decorView).first { it.text.toString() == "Bahnhofstrasse 12" }
        address.setText("")
        settle(500)
        val save = screen.findViewById<View>(R.id.saveButton)
        // An emptied required field disables Save, and the click that follows must not reach the
        // server, so ph_address1 keeps its old value.
        assertFalse(save.isEnabled)
        save.performClick()
        settle(500)
        assertEquals("Bahnhofstrasse 12", server.policy(5001)["ph_address1"])
        address.setText("Bahnhofstrasse 12")
        settle(500)
        assertTrue(save.isEnabled)
        // Clicking the first CheckBox on the screen disables Save again, even though the address
        // has been filled back in.
        views<CheckBox>(screen.window.decorView).first().performClick()
        settle(500)
        assertFalse(save.isEnabled)
    }
}
