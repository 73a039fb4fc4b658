/*
 * Tests the change password screen against the password the server stores for one account. change
 * signs in with that email, fills the three fields, taps Save, waits for a dialog and returns the
 * activity with the dialog's text. Each field is a compound view whose EditText has the id
 * context_information_label, so the lookup goes through the field's own id first.
 */
package hu.selvira.swisscare.story.profile.change_password

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangePasswordActivityTest : StandInTest() {

    private val email = "anna.keller@example.com"

    /** Fills old, new and confirmation on the screen, saves, and returns the dialog's message. */
    private fun change(old: String, new: String): Pair<ChangePasswordActivity, String> {
        signIn(email)
        val activity = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()
        settle()
        // The confirmation always gets the same text as the new password, so these tests never
        // exercise a mismatch.
        listOf(R.id.currentPasswordField to old, R.id.newPasswordField to new, R.id.confirmPasswordField to new).forEach { (id, text) ->
            activity.findViewById<View>(id).findViewById<EditText>(R.id.context_information_label).setText(text)
        }
        settle()
        views<Button>(activity.window.decorView).single { it.text == "Save" }.performClick()
        awaitDialog()
        return activity to dialogText()
    }

    @Test
    fun rightOldPasswordChangesItAndTheScreenClosesAfterTheDialog() {
        val (activity, _) = change("Secret123", "N3w-Secret")
        assertEquals("N3w-Secret", server.password(email))
        tapDialogOk()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wrongOldPasswordShowsTheServersMessage() {
        // A wrong old password must leave the stored password unchanged, and the dialog must show
        // the server's own message.
        assertEquals("The old password is wrong", change("Secret999", "N3w-Secret").second)
        assertEquals("Secret123", server.password(email))
    }

    @Test
    fun weakNewPasswordIsRefusedBeforeAnyCall() {
        // "N3wSecret" differs from the accepted "N3w-Secret" only by the missing hyphen. It must
        // produce a non-empty message without any changePassword call reaching the server.
        val (_, message) = change("Secret123", "N3wSecret")
        assertTrue(message, message.isNotEmpty())
        assertTrue(server.calls.none { it.path == "account/changePassword" })
    }
}
