/*
 * Pays payment 70022 of policy 5002 through the Stripe card screen. A declined attempt comes
 * first. Then an approved attempt starts another activity for a result, and the server marks the
 * payment paid only after that result returns. The card is typed into the CardInputWidget,
 * followed by a settle before the first tap.
 */
package hu.selvira.swisscare.story.insurance.payment.stripe

import android.app.Activity
import android.content.Intent
import com.stripe.android.view.CardInputWidget
import hu.selvira.swisscare.story.insurance.payment.PaymentScreenTest
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StripePaymentTest : PaymentScreenTest() {

    @Test
    fun cardPaymentIsDeclinedUnlessTheBillingServiceApprovesThenConfirmedAfter3dSecure() {
        val activity = openCardScreen("5002", StripePaymentActivity::class.java).second
        views<CardInputWidget>(activity.window.decorView).single().apply {
            setCardNumber("4242424242424242")
            setExpiryDate(12, 2030)
            setCvcCode("123")
        }
        settle()
        val pay = views<RoundedPrimaryButton>(activity.window.decorView).single()

        pay.performClick()
        awaitDialog()
        assertEquals("The card payment was declined", dialogText())
        tapDialogOk()

        server.approveCardPayments = true
        pay.performClick()
        // After approval the screen starts an activity for a result, and the check below confirms
        // the payment is still unpaid at that point.
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val challenge = shadowOf(activity).nextStartedActivityForResult
        assertEquals("unpaid", server.payments(5002).single { it["id"] == 70022 }["status"])
        // Returning RESULT_OK with an empty intent completes that step. Only then must the payment
        // become paid and the screen finish with RESULT_OK.
        shadowOf(activity).receiveResult(challenge.intent, Activity.RESULT_OK, Intent())
        settleUntil { activity.isFinishing }
        assertEquals("paid", server.payments(5002).single { it["id"] == 70022 }["status"])
        assertEquals("stripe", server.calls.last().fields["payment"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
