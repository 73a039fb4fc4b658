/*
 * Drives the two-factor screen with the e-mail and password that login passes on. A test shadow
 * gives Firebase Messaging a fixed token; with it, a good code stores the session token, registers
 * that device token with the server and opens main navigation. Without the shadow no messaging
 * token arrives, so only the verify and profile calls are made and the app's own dialog shows. A
 * wrong code shows the server's message and starts nothing.
 */
package hu.selvira.swisscare.story.auth.twofactor

import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputLayout
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.ui.button.PrimaryLoaderButton
import org.junit.Assert.assertEquals
import org.junit.Test
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Play services stand-in for the device: Firebase Messaging's token, as a device with them gives it. */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {
    /**
     * Returns an already-completed task, so anything waiting on the token continues at once.
     */
    @Implementation fun getToken(): Task<String> = Tasks.forResult("device-token-1")
}

@RunWith(RobolectricTestRunner::class)
class TwoFactorActivityTest : StandInTest() {

    private fun verify(code: String): TwoFactorActivity {
        // The intent is built through the screen's own factory, so the e-mail and password extras
        // match what login sends.
        val intent = TwoFactorActivity.createIntent(RuntimeEnvironment.getApplication(), "anna.keller@example.com", "Secret123")
        val screen = Robolectric.buildActivity(TwoFactorActivity::class.java, intent).setup().get()
        settle()
        // The code field reuses the e-mail layout's id.
        val codeLayout = screen.findViewById<TextInputLayout>(R.id.emailInputLayout)
        codeLayout.editText!!.setText(code)
        (codeLayout.parent as ViewGroup).let { p -> (0 until p.childCount).map(p::getChildAt) }
            .filterIsInstance<PrimaryLoaderButton>().single().roundedPrimaryButton.performClick()
        settleUntil { ShadowDialog.getLatestDialog() != null || shadowOf(screen).peekNextStartedActivity() != null }
        return screen
    }

    /**
     * Robolectric applies shadows only to classes it instruments, so the Firebase Messaging
     * package has to be listed along with the shadow.
     */
    @Test
    @Config(shadows = [ShadowFirebaseMessaging::class], instrumentedPackages = ["com.google.firebase.messaging"])
    fun goodCodeStoresTheTokenRegistersTheDeviceAndOpensMainNavigation() {
        val screen = verify("123456")
        // A good code leaves the session token in the local cache, and the server links that token
        // to the e-mail.
        val token = KoinContextHandler.get().get<LocalCache>().key
        assertEquals("anna.keller@example.com", server.emailOf(token!!))
        // The server registered the shadow's device token for this user.
        assertEquals("device-token-1", server.deviceToken("anna.keller@example.com"))
        assertEquals(MainNavigation::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Without Google Play services Firebase Messaging gives no token, so the app stops on its own message. */
    @Test
    fun withoutAMessagingTokenTheAppStopsOnItsOwnMessage() {
        val screen = verify("123456")
        val token = KoinContextHandler.get().get<LocalCache>().key
        assertEquals("anna.keller@example.com", server.emailOf(token!!))
        // These are the only calls made: the code check and the profile load. No device
        // registration follows because no token came.
        assertEquals(listOf("account/login2fa", "account/getProfile"), server.calls.map { it.path })
        assertEquals("Update your play services in order to continue", dialogText())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        // A wrong code leaves the session as it is and shows the server's message.
        val screen = verify("000000")
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        assertEquals("Wrong verification code", dialogText())
    }
}
