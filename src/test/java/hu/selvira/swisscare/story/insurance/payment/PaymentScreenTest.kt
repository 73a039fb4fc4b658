package hu.selvira.swisscare.story.insurance.payment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import kotlinx.coroutines.runBlocking
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Signed in as anna.keller, opens a policy's payments screen as startInsurancePayments does. */
abstract class PaymentScreenTest : StandInTest(), KoinComponent {

    protected fun openPayments(policyId: String): InsurancePayments {
        runBlocking { getKoin().get<LocalCache>().fetchPage(server.issueToken("anna.keller@example.com")) }
        val activity = Robolectric.buildActivity(InsurancePayments::class.java,
            InsurancePayments.createIntent(RuntimeEnvironment.getApplication(), policyId)).setup().get()
        settleUntil { (activity.findViewById<RecyclerView>(R.id.rvPayments).adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    protected fun awaitDialog() = settleUntil { dialog()?.findViewById<TextView>(R.id.dialogDescriptionText) != null }

    /** The list's rows, all laid out. */
    protected fun rows(activity: Activity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.rvPayments)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Opens the row at [position], picks the option and taps Pay. */
    protected fun pay(activity: Activity, position: Int, optionId: Int) {
        (((rows(activity)[position] as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        settle(500)
        val row = rows(activity)[position]
        row.findViewById<View>(optionId).performClick()
        settle()
        views<Button>(row).single { it.text == "Pay" }.performClick()
        settle(500)
    }

    protected fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    protected inline fun <reified T : View> views(v: View) = all(v).filterIsInstance<T>()

    protected fun texts(v: View) = views<TextView>(v).filter { it.isShown }.map { it.text.toString() }

    protected fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    protected fun dialogText() = dialog()!!.findViewById<TextView>(R.id.dialogDescriptionText).text.toString()

    protected fun tapDialogOk() {
        dialog()!!.findViewById<View>(R.id.dialogActionPrimaryAction).performClick()
        settle()
    }
}
