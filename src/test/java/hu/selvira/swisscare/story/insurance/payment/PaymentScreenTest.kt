/*
 * Shared steps for the payment screen tests: opening a policy's payments list, laying out its rows
 * and paying one row with a chosen option. openCardScreen chains these steps. It pays row 1 by
 * card, takes the intent the list started for a result, and builds the card screen from that same
 * intent, so the screen gets the extras the list gave it. pay lays the rows out again after each
 * click before reading them.
 */
package hu.selvira.swisscare.story.insurance.payment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import org.junit.Assert.assertEquals
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Signed in as anna.keller, opens a policy's payments screen as startInsurancePayments does. */
abstract class PaymentScreenTest : StandInTest(), KoinComponent {

    protected fun openPayments(policyId: String): InsurancePayments {
        signIn()
        val activity = Robolectric.buildActivity(InsurancePayments::class.java,
            InsurancePayments.createIntent(RuntimeEnvironment.getApplication(), policyId)).setup().get()
        // The adapter can be null before the screen sets it, so null counts as zero items.
        settleUntil { (activity.findViewById<RecyclerView>(R.id.rvPayments).adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    /**
     * Pays row 1 of the policy's payments by card and opens the card screen that the payments
     * screen starts for a result, once the card screen has loaded the payment.
     */
    protected fun <T : Activity> openCardScreen(policyId: String, screen: Class<T>): Pair<InsurancePayments, T> {
        val payments = openPayments(policyId)
        pay(payments, 1, R.id.paymentCardOption)
        // The started-for-result intent is taken once it exists. The next assertion fails if the
        // list started a different screen from the one the caller expects.
        settleUntil { shadowOf(payments).peekNextStartedActivityForResult() != null }
        val intent = shadowOf(payments).nextStartedActivityForResult.intent
        assertEquals(screen.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(screen, intent).setup().get()
        // The amount reads 0.0 until the payment has loaded; paying before that does nothing.
        settleUntil { activity.findViewById<TextView>(R.id.amountText).text.toString() !in listOf("", "0.0") }
        return payments to activity
    }

    /** The list's rows, all laid out. */
    protected fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPayments)
        // Exact specs of 1080 by 20000 and a matching layout give the RecyclerView room for all
        // rows, so childCount covers the whole list and not just what a screen-sized area would
        // hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the row at [position], picks the option and taps Pay. */
    protected fun pay(activity: Activity, position: Int, optionId: Int) {
        (((rows(activity)[position] as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        settle(500)
        // The row is fetched again through a fresh layout pass so the opened row, with its
        // options, is the one clicked.
        val row = rows(activity)[position]
        row.findViewById<View>(optionId).performClick()
        settle()
        // The opened row must hold exactly one "Pay" button, otherwise single throws.
        views<Button>(row).single { it.text == "Pay" }.performClick()
        settle(500)
    }
}
