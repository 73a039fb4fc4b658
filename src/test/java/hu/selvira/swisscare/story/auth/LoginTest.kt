/*
 * Drives the login screen. The helper fills the e-mail and password fields, taps the submit button
 * and waits for the result: a dialog or a started screen. Good credentials open two-factor
 * verification with both values passed on. A wrong password shows the server's message. An empty
 * password is refused by the form before any request is sent.
 */
package hu.selvira.swisscare.story.auth

import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.auth.twofactor.TwoFactorActivity
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginTest : StandInTest() {

    private fun login(email: String, password: String): Login {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        settle()
        login.findViewById<TextInputLayout>(R.id.emailInputLayout).editText!!.setText(email)
        login.findViewById<TextInputLayout>(R.id.passwordInputLayout).editText!!.setText(password)
        (login.findViewById<TextInputLayout>(R.id.passwordInputLayout).parent as ViewGroup)
            .let { root -> (0 until root.childCount).map(root::getChildAt).filterIsInstance<PrimaryLoaderButton>().single() }
            .roundedPrimaryButton.performClick()
        // An empty password is refused without a request, so there is no dialog or screen to wait
        // for and a plain settle is enough; waiting for one would never end.
        if (password.isEmpty()) settle() else settleUntil { ShadowDialog.getLatestDialog() != null || shadowOf(login).peekNextStartedActivity() != null }
        return login
    }

    @Test
    fun goodCredentialsOpenTwoFactorWithThem() {
        // The e-mail and password travel to the two-factor screen as the EMAIL and PSWD extras.
        val next = shadowOf(login("anna.keller@example.com", "Secret123")).nextStartedActivity
        assertEquals(TwoFactorActivity::class.java.name, next.component!!.className)
        assertEquals("anna.keller@example.com", next.getStringExtra("EMAIL"))
        assertEquals("Secret123", next.getStringExtra("PSWD"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = login("anna.keller@example.com", "wrong")
        // Reading nextStartedActivity consumes the intent, so null here means the failed login
        // started nothing.
        assertEquals(null, shadowOf(login).nextStartedActivity)
        assertEquals("Wrong e-mail address or password", dialogText())
    }

    @Test
    fun anEmptyPasswordIsRefusedBeforeAnyRequest() {
        val login = login("anna.keller@example.com", "")
        // The error text is set on the password layout by local validation.
        assertEquals(login.getString(R.string.login_password_invalid),
            login.findViewById<TextInputLayout>(R.id.passwordInputLayout).error.toString())
        // The server recorded no calls, which proves the refusal happened before any request.
        assertEquals(emptyList<Any>(), server.calls)
        assertEquals(null, shadowOf(login).nextStartedActivity)
    }
}
