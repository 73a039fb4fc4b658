package hu.selvira.swisscare.story.auth.forgot

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest : StandInTest() {

    @Test
    fun fromLoginAKnownAddressGetsTheSuccessDialogAndTheScreenCloses() {
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        settle()
        login.findViewById<Button>(R.id.forgotPasswordButton).performClick()
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        settle()
        screen.findViewById<EditText>(R.id.context_information_label).setText("anna.keller@example.com")
        settle()
        views(screen.window.decorView).filterIsInstance<RoundedPrimaryButton>().single().performClick()
        settleUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(listOf("anna.keller@example.com"), server.calls.filter { it.path == "account/forgotPassword" }.map { it.fields["username"] })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(screen.getString(R.string.login_forgot_success), dialog.findViewById<TextView>(R.id.dialogDescriptionText).text.toString())
        dialog.findViewById<Button>(R.id.dialogActionPrimaryAction).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
