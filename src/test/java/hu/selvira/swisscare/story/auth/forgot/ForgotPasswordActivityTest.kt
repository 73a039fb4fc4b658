/*
 * Follows the forgot-password flow from the login screen. The login screen's button starts the
 * screen, which is built from the exact intent the login screen fired. The test then enters an
 * e-mail and taps submit. It checks that exactly one reset request carried that address, that the
 * success dialog shows and that tapping OK closes the screen.
 */
package hu.selvira.swisscare.story.auth.forgot

import android.widget.Button
import android.widget.EditText
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.auth.Login
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest : StandInTest() {

    @Test
    fun fromLoginAKnownAddressGetsTheSuccessDialogAndTheScreenCloses() {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        settle()
        login.findViewById<Button>(R.id.forgotPasswordButton).performClick()
        // The screen is built from the intent the login screen started, so it gets whatever extras
        // the login screen passes.
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle()
        // This view, despite its id, is the field that takes the e-mail address.
        screen.findViewById<EditText>(R.id.context_information_label).setText("anna.keller@example.com")
        settle()
        views<RoundedPrimaryButton>(screen.window.decorView).single().performClick()
        awaitDialog()
        // Exactly one forgot-password call is made, with the address as its username field.
        assertEquals(listOf("anna.keller@example.com"), server.calls.filter { it.path == "account/forgotPassword" }.map { it.fields["username"] })
        assertEquals(screen.getString(R.string.login_forgot_success), dialogText())
        tapDialogOk()
        assertTrue(screen.isFinishing)
    }
}
