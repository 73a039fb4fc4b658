/*
 * Pays payment 70012 of policy 5001 through the Braintree card screen. The first attempt must be
 * declined and the second approved, and the result must then travel back to the payments list.
 * server.approveCardPayments decides the outcome, and the same filled form and button are used for
 * both attempts.
 */
package hu.selvira.swisscare.story.insurance.payment.braintree

import android.app.Activity
import com.braintreepayments.cardform.view.CardForm
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.story.insurance.payment.PaymentScreenTest
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BraintreePaymentTest : PaymentScreenTest() {

    @Test
    fun cardPaymentIsDeclinedUnlessTheBillingServiceApprovesThenConfirmed() {
        val (payments, activity) = openCardScreen("5001", BraintreePaymentActivity::class.java)
        activity.findViewById<CardForm>(R.id.card_form).apply {
            cardEditText.setText("4111111111111111")
            expirationDateEditText.setText("1230")
            cvvEditText.setText("123")
        }
        // The screen must contain exactly one RoundedPrimaryButton, which is used as the pay
        // button.
        val pay = views<RoundedPrimaryButton>(activity.window.decorView).single()

        pay.performClick()
        awaitDialog()
        assertEquals("The card payment was declined", dialogText())
        // A declined card leaves the payment "unpaid" on the server.
        assertEquals("unpaid", server.payments(5001).single { it["id"] == 70012 }["status"])
        tapDialogOk()

        server.approveCardPayments = true
        pay.performClick()
        awaitDialog()
        assertEquals("paid", server.payments(5001).single { it["id"] == 70012 }["status"])
        // The last server call must record "braintree" as the payment method.
        assertEquals("braintree", server.calls.last().fields["payment"])
        assertEquals(activity.getString(R.string.payment_card_message_success), dialogText())
        tapDialogOk()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        // The result is handed to the payments list by hand, because the two activities were built
        // separately. With RESULT_OK the list must then start MainNavigation.
        shadowOf(payments).receiveResult(activity.intent, Activity.RESULT_OK, null)
        assertEquals(MainNavigation::class.java.name, shadowOf(payments).nextStartedActivity.component!!.className)
    }
}
