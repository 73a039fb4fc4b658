package hu.selvira.swisscare.story.auth.twofactor

import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TwoFactorActivityTest : StandInTest() {

    private fun verify(code: String): TwoFactorActivity {
        val intent = TwoFactorActivity.createIntent(RuntimeEnvironment.getApplication(), "anna.keller@example.com", "Secret123")
        val screen = Robolectric.buildActivity(TwoFactorActivity::class.java, intent).setup().get()
        settle()
        val codeLayout = screen.findViewById<TextInputLayout>(R.id.emailInputLayout)
        codeLayout.editText!!.setText(code)
        (codeLayout.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }
            .filterIsInstance<PrimaryLoaderButton>().single().roundedPrimaryButton.performClick()
        settleUntil { ShadowDialog.getLatestDialog() != null || shadowOf(screen).peekNextStartedActivity() != null }
        return screen
    }

    /** Without Google Play services Firebase Messaging gives no token, so the app stops on its own message. */
    @Test
    fun goodCodeStoresTheTokenAndLoadsTheProfileButNeedsAMessagingToken() {
        val screen = verify("123456")
        val token = KoinContextHandler.get().get<LocalCache>().key
        assertEquals("anna.keller@example.com", server.emailOf(token!!))
        assertEquals(listOf("account/login2fa", "account/getProfile"), server.calls.map { it.path })
        assertEquals("Update your play services in order to continue", dialogText())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        val screen = verify("000000")
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals("Wrong verification code", dialogText())
    }

    private fun dialogText() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialogDescriptionText).text.toString()
}
