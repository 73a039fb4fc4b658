/*
 * Drives the policies tab of the main navigation screen after sign-in. The first test reads the
 * list rows and checks that each status header is followed by its policy and that tapping a policy
 * opens its details. The second checks that the leading row opens the wizard page and that the
 * toolbar action opens payments for policy 5002. The tall qualifier makes the RecyclerView lay out
 * every row at once, because it only creates children for the space it can show.
 */
package hu.selvira.swisscare.insurance.listing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.insurance.details.InsuranceDetails
import hu.selvira.swisscare.story.insurance.payment.InsurancePayments
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InsuranceListingFragmentTest : StandInTest() {

    @Test
    fun policiesTabListsPoliciesByStatusAndRowOpensItsDetails() {
        signIn()
        val nav = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        // The list fills asynchronously, so the test waits until the adapter has bound at least
        // one child.
        settleUntil { nav.findViewById<RecyclerView>(R.id.insuranceList).childCount > 0 }
        val list = nav.findViewById<RecyclerView>(R.id.insuranceList)
        // Each row becomes one string of its non-blank texts, so a header row reads as its status
        // and a policy row as its name followed by its number.
        val rows = (0 until list.childCount).map { nonBlankTexts(list.getChildAt(it)).joinToString(" ") }
        // The first row is the add row, which the second test taps, so it is dropped before
        // comparing the headers and policies.
        assertEquals(
            listOf(
                "Inactive", "Expat Plus SC-2021-5005", "Active", "Expat Plus SC-2020-5001",
                "Cancelled", "Travel Short Term SC-2019-5004", "Suspended", "Student Care SC-2019-5002",
                "Expired", "Travel Short Term SC-2018-5003"
            ), rows.drop(1)
        )
        // The row is found by its text, so this still works if the headers shift the policy rows'
        // positions.
        list.getChildAt(rows.indexOf("Expat Plus SC-2020-5001")).performClick()
        val next = shadowOf(nav).nextStartedActivity
        assertEquals(InsuranceDetails::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("INSURANCE_ID"))
    }

    @Test
    fun addRowOpensTheWizardAndSuspendedPolicyOffersItsPayments() {
        signIn()
        val nav = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settleUntil { nav.findViewById<RecyclerView>(R.id.insuranceList).childCount > 0 }
        // Child 0 is the add row. Its click opens the wizard address as a view intent instead of
        // an app screen.
        nav.findViewById<RecyclerView>(R.id.insuranceList).getChildAt(0).performClick()
        assertEquals("https://www.insurance-wizard.example/en/wizard/", shadowOf(nav).nextStartedActivity.dataString)
        // Per the test's name, this toolbar action belongs to the suspended policy, and the extras
        // below show it carries policy 5002.
        val payments = nav.findViewById<View>(R.id.toolbarRightActionButton)
        assertEquals(View.VISIBLE, payments.visibility)
        payments.performClick()
        settle()
        val next = shadowOf(nav).nextStartedActivity
        assertEquals(InsurancePayments::class.java.name, next.component!!.className)
        assertEquals("5002", next.getStringExtra("INSURANCE_ID"))
    }

    /** The non-blank texts under [view], shown or not. */
    private fun nonBlankTexts(view: View) = views<TextView>(view).mapNotNull { it.text?.toString()?.takeIf { t -> t.isNotBlank() } }
}
