package hu.selvira.swisscare.story.insurance.payment.stripe

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.stripe.android.view.CardInputWidget
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.story.insurance.payment.PaymentScreenTest
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StripePaymentTest : PaymentScreenTest() {

    @Test
    fun cardPaymentIsDeclinedUnlessTheBillingServiceApprovesThenConfirmedAfter3dSecure() {
        val payments = openPayments("5002")
        pay(payments, 1, R.id.paymentCardOption)
        settleUntil { shadowOf(payments).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(payments).nextStartedActivityForResult
        assertEquals(StripePaymentActivity::class.java.name, intent.intent.component!!.className)
        val activity = Robolectric.buildActivity(StripePaymentActivity::class.java, intent.intent).setup().get()
        // The amount reads 0.0 until the payment has loaded; paying before that does nothing.
        settleUntil { activity.findViewById<TextView>(R.id.amountText).text.toString() !in listOf("", "0.0") }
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
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val challenge = shadowOf(activity).nextStartedActivityForResult
        assertEquals("unpaid", server.payments(5002).single { it["id"] == 70022 }["status"])
        shadowOf(activity).receiveResult(challenge.intent, Activity.RESULT_OK, Intent())
        settleUntil { activity.isFinishing }
        assertEquals("paid", server.payments(5002).single { it["id"] == 70022 }["status"])
        assertEquals("stripe", server.calls.last().fields["payment"])
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
