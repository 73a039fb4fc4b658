/*
 * Checks the policy details screen: its texts, the PDF download through DownloadManager, and the
 * hand-off to the payments screen. signInFirst runs before every test. open waits until a
 * non-blank text ends with the policy id, which marks the policy as loaded. Texts are read in
 * view-tree order, so each value is found at the position right after its label.
 */
package hu.selvira.swisscare.story.insurance.details

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.story.insurance.payment.InsurancePayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InsuranceDetailsTest : StandInTest() {

    /**
     * The application context is shared by open and by the DownloadManager lookups, so the shadow
     * queried here is the same one the screen enqueues to.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun signInFirst() {
        signIn()
    }

    private fun open(id: String, toFinance: Boolean = false): InsuranceDetails {
        val details = Robolectric.buildActivity(InsuranceDetails::class.java, InsuranceDetails.createIntent(context, id, toFinance)).setup().get()
        settleUntil { nonBlankTexts(details.window.decorView).any { it.endsWith(id) } }
        return details
    }

    @Test
    fun detailsShowPolicyNumberInsurerAndCustomer() {
        val shown = nonBlankTexts(open("5001").window.decorView)
        // The value follows its label in tree order. If "Policy number" is at index 4, the number
        // is read from index 5.
        assertEquals("SC-2020-5001", shown[shown.indexOf("Policy number") + 1])
        // Both insured persons come as one multi-line text, which is split into lines and trimmed.
        assertEquals(listOf("Anna Keller", "Leo Keller"), shown[shown.indexOf("Insured") + 1].lines().map { it.trim() })
        assertTrue(shown.toString(), "Expat Plus" in shown)
    }

    @Test
    fun downloadEnqueuesThePdfUrlTheServerGave() {
        val details = open("5001")
        // The storage permission is granted up front, so the test never goes through a permission
        // prompt.
        shadowOf(details.application).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        details.findViewById<View>(com.swisscare.myswisscare.R.id.actionDownload).performClick()
        // The wait covers both the request and the toast, because the toast assertion below would
        // read null if only the request had arrived.
        settleUntil { downloadRequests() > 0 && ShadowToast.getTextOfLatestToast() != null }
        val downloads = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The enqueued URI must be the server's base URL followed by the file path the server gave
        // for policy 5001.
        assertEquals("${server.baseUrl}files/policy-5001.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        assertEquals(context.getString(com.swisscare.myswisscare.R.string.insurance_download_start), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailsOpenedForFinanceOpenThePolicyPayments() {
        // With toFinance true, the details screen starts InsurancePayments on its own and passes
        // the policy id in the INSURANCE_ID extra.
        val next = shadowOf(open("5001", true)).nextStartedActivity
        assertEquals(InsurancePayments::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("INSURANCE_ID"))
    }

    /**
     * Counts requests on the shadow DownloadManager. It is used only as a wait condition.
     */
    private fun downloadRequests() = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).requestCount

    /** The non-blank texts under [view], shown or not. */
    private fun nonBlankTexts(view: View) = views<TextView>(view).mapNotNull { it.text?.toString()?.takeIf { t -> t.isNotBlank() } }
}
