/*
 * Tests a policy's payments list and paying by transfer, using the open, rows and pay helpers of
 * PaymentScreenTest. The list places a status header row before the payment rows under that
 * status.
 */
package hu.selvira.swisscare.story.insurance.payment

import com.swisscare.myswisscare.R
import hu.selvira.swisscare.payment.data.PaymentRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InsurancePaymentsTest : PaymentScreenTest() {

    @Test
    fun listShowsThePolicysPaymentsByStatusAndKeepsThem() {
        val activity = openPayments("5001")
        val rows = rows(activity).map { texts(it) }
        // Row 0 is the "Outstanding" header and row 1 its payment. Row 2 is "Paid" and row 3 the
        // paid payment, four rows in all.
        assertEquals(listOf("Outstanding"), rows[0])
        assertTrue(rows[1].containsAll(listOf("Apr 1, 2020", "Jun 30, 2020", "240.00", "CHF")))
        assertEquals(listOf("Paid"), rows[2])
        assertTrue(rows[3].containsAll(listOf("Jan 1, 2020", "Mar 31, 2020", "240.00")))
        assertEquals(4, rows.size)
        // After the list has loaded, the PaymentRepository taken from Koin must return payment
        // 70012 with amount 240.0, compared with zero tolerance.
        assertEquals(240.0, runBlocking { getKoin().get<PaymentRepository>().loadPayment("70012") }.getValueOrNull()!!.amount, 0.0)
    }

    @Test
    fun transferMarksThePaymentOnTheServerWithThePoliciesTransferOption() {
        val activity = openPayments("5002")
        // Row 1 is the first outstanding payment of policy 5002, which is payment 70022.
        pay(activity, 1, R.id.paymentTransferOption)
        awaitDialog()
        assertEquals("pending", server.payments(5002).single { it["id"] == 70022 }["status"])
        // The last payPolicyPaymentById call must carry "v11" in its payment field as the transfer
        // option for policy 5002.
        assertEquals("v11", server.calls.last { it.path == "account/payPolicyPaymentById" }.fields["payment"])
        assertEquals(activity.getString(R.string.payment_transfer_message_success), dialogText())
        tapDialogOk()
        assertTrue(activity.isFinishing)
    }
}
