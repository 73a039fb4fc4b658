package hu.selvira.swisscare.claim.root

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.date.DatePicker
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.story.claims.step_details.ClaimDetailsActivity
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import hu.selvira.swisscare.ui.button.RoundedPrimaryButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Calendar

/** The claim wizard from the claims tab, signed in, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClaimWizardTest : StandInTest(), KoinComponent {

    @Test
    fun claimWalkedThroughAllStepsIsStoredWithItsFieldsAndBothImages() {
        val details = openDetails("anna.keller@example.com")
        fillDetails(details, "120.5")
        val documents = next(details)
        // Rows 1 and 5 are tapped as add items, each attaching a temp file with distinct bytes so
        // the set check below can tell the two uploads apart.
        pick(documents, 1, byteArrayOf(1, 2, 3))
        pick(documents, 5, byteArrayOf(4, 5, 6))
        val bank = next(documents)
        // Ticking the first checkbox leads to use_iban true in the sent claim; the longer settle
        // lets the fields below appear, since `input` only matches titles that are shown.
        find<CheckBox>(bank).first().performClick()
        settle(300)
        input(bank, "IBAN").setText("CH9300762011623852957")
        input(bank, "First name").setText("Anna")
        input(bank, "Last name").setText("Keller")
        input(bank, "Address line 1").setText("Seestrasse 1")
        input(bank, "ZIP code").setText("8002")
        input(bank, "City").setText("Zurich")
        choose(bank, "Country", 0)
        val confirmation = next(bank)
        input(confirmation, "Your comment").setText("Two visits")
        button(confirmation).performClick()
        settleUntil { server.claims.isNotEmpty() }
        awaitDialog()

        val claim = server.claims.single()
        val expected = mapOf("id" to "5001", "type" to "1", "currency" to "2", "amount" to "120.5", "working" to "false",
            "use_iban" to "true", "iban" to "CH9300762011623852957", "holder_iscompany" to "false", "holder_firstname" to "Anna",
            "holder_lastname" to "Keller", "holder_address" to "Seestrasse 1", "holder_zip" to "8002", "holder_city" to "Zurich",
            "holder_country" to "41", "comment" to "Two visits")
        // Only the listed keys are compared, so any extra fields the app sends do not fail the
        // test.
        assertEquals(expected, claim.fields.filterKeys { it in expected })
        // The date is checked only by its day prefix, because `pickDate` keeps the current time of
        // day.
        assertTrue(claim.fields.getValue("date").startsWith("2021-03-14 "))
        // Compared as a set of byte lists, so upload order does not matter.
        assertEquals(setOf(listOf<Byte>(1, 2, 3), listOf<Byte>(4, 5, 6)), claim.files.map { it.bytes.toList() }.toSet())
        views<Button>(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text == "OK" }.performClick()
        // Tapping OK in the final dialog must start the main navigation screen.
        assertEquals(MainNavigation::class.java.name, shadowOf(confirmation).nextStartedActivity.component!!.className)
    }

    @Test
    fun stepsRefuseToGoOnWhileARequiredFieldIsEmpty() {
        val details = openDetails("anna.keller@example.com")
        fillDetails(details, null)
        // With no amount typed, the details step keeps its button disabled.
        assertFalse(button(details).isEnabled)
        input(details, "Amount").setText("80")
        // Once the amount is entered, `next` asserts the button is enabled before tapping it.
        settle(200)
        val documents = next(details)
        pick(documents, 1, byteArrayOf(1))
        // A single picked file leaves the documents step's button disabled.
        assertFalse(button(documents).isEnabled)
    }

    @Test
    fun dateBeforePolicyStartIsRefusedForUserNotMigrated() {
        val details = openDetails("anna.keller@example.com")
        pickDate(details, 2019, Calendar.DECEMBER, 31)
        // Picking 31 December 2019 leaves the date field empty for this user, while 1 January 2020
        // is accepted.
        assertEquals("", input(details, "Date").text.toString())
        pickDate(details, 2020, Calendar.JANUARY, 1)
        assertTrue(input(details, "Date").text.contains("2020"))
    }

    @Test
    fun migratedUserMayPickDateBeforePolicyStart() {
        val details = openDetails("marc.dupont@example.com")
        pickDate(details, 2019, Calendar.DECEMBER, 31)
        // The same earlier date is accepted for this second user.
        assertTrue(input(details, "Date").text.contains("2019"))
    }

    @Test
    fun detailsOpenedAgainKeepTheAmountsCentsAndOfferEveryCurrency() {
        val details = openDetails("anna.keller@example.com")
        input(details, "Amount").setText("80.25")
        settle(200)
        val offered = currencies(details)
        // Builds a second instance of the same details activity from the same intent; the typed
        // amount with its cents and the size of the currency list must both come back unchanged.
        val again = Robolectric.buildActivity(details.javaClass, details.intent).setup().get()
        settle(200)
        assertEquals("80.25", input(again, "Amount").text.toString())
        assertEquals(offered, currencies(again))
    }

    @Test
    fun otherTypeWaitsForItsDescriptionThenContinueOpensTheDetails() {
        val type = openTypes("anna.keller@example.com")
        val list = type.findViewById<RecyclerView>(R.id.claimTypeList)
        // The last row of the type list is expected to hold exactly one EditText, the description
        // field.
        val description = views<EditText>(row(list, list.adapter!!.itemCount - 1)).single()
        description.performClick()
        settle(200)
        description.setText("S")
        settle(200)
        // Typing the description alone must not start any activity; only the button in `next`
        // does.
        assertEquals(null, shadowOf(type).nextStartedActivity)
        assertEquals(ClaimDetailsActivity::class.java, next(type).javaClass)
    }

    /** Signs in and picks the first claimable policy on the claims tab. */
    private fun openTypes(email: String): Activity {
        signIn(email)
        // `runBlocking` makes the user fetch finish before the main screen is built.
        runBlocking { getKoin().get<UserApi>().fetchCurrentUser() }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_claims
        settle(200)
        row(main.findViewById(R.id.rv), 1).performClick()
        settle(200)
        return next(main)
    }

    /** Picks the first claim type after [openTypes]. */
    private fun openDetails(email: String): Activity {
        val type = openTypes(email)
        row(type.findViewById(R.id.claimTypeList), 0).performClick()
        // Tapping the type row already starts the details activity, so `next` must not press a
        // button here.
        return next(type, false)
    }

    private fun fillDetails(details: Activity, amount: String?) {
        pickDate(details, 2021, Calendar.MARCH, 14)
        amount?.let { input(details, "Amount").setText(it) }
        choose(details, "Currency", 1)
        details.findViewById<RadioButton>(R.id.workingGroupOptionNo).performClick()
        settle(200)
    }

    private fun pickDate(details: Activity, year: Int, month: Int, day: Int) {
        input(details, "Date").performClick()
        settle(200)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        // Only year, month and day are set on the current instant, so the time of day stays
        // whatever it is now.
        views<DatePicker>(dialog.window!!.decorView).single().setDate(Calendar.getInstance().apply { set(year, month, day) })
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        settle(200)
    }

    private fun choose(activity: Activity, field: String, index: Int) {
        input(activity, field).performClick()
        // Waits longer for the chooser dialog and its list to appear.
        settle(500)
        row(views<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView).single(), index).performClick()
        settle(200)
    }

    private fun currencies(details: Activity): Int {
        input(details, "Currency").performClick()
        settle(500)
        val dialog = ShadowDialog.getLatestDialog()
        // Dismisses the dialog after counting, so a later `getLatestDialog` lookup does not find
        // this one.
        return views<RecyclerView>(dialog.window!!.decorView).single().adapter!!.itemCount.also { dialog.dismiss() }
    }

    /** Taps a section's add item; once Dexter has the permissions, a file comes back from the chooser. */
    private fun pick(documents: Activity, position: Int, bytes: ByteArray) {
        row(documents.findViewById(R.id.documentList), position).performClick()
        settle(200)
        // Drains every started intent and keeps the last one naming a component. If there is one,
        // permissions are granted before that activity is built, so its check succeeds; if there
        // is none, the step is skipped.
        generateSequence { shadowOf(documents).nextStartedActivity }.lastOrNull { it.component != null }?.let {
            shadowOf(documents.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup()
            settle(200)
        }
        val file = File.createTempFile("photo", ".jpg", documents.cacheDir).apply { writeBytes(bytes) }
        // The file chooser was started for a result, and it is answered with the temp file's Uri
        // as if the user had chosen it.
        shadowOf(documents).receiveResult(shadowOf(documents).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.fromFile(file)))
        settle(200)
        // Discards whatever the result handling started, so later `nextStartedActivity` reads
        // begin clean.
        shadowOf(documents).nextStartedActivity
    }

    /** Goes on (with the step's button unless a tap already did) and starts the activity it opens. */
    private fun next(from: Activity, byButton: Boolean = true): Activity {
        // The enabled check makes a blocked step fail here, rather than later as a null intent.
        if (byButton) button(from).apply { assertTrue(isEnabled) }.performClick()
        settle(200)
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        settle(200)
        return activity
    }

    /** The row at [position], once the list has it (some lists load from the server). */
    private fun row(list: RecyclerView, position: Int): View {
        // Waits until the adapter holds more items than `position`, as lists loaded from the
        // server fill in late.
        settleUntil { (list.adapter?.itemCount ?: 0) > position }
        // A fixed 1080×4000 measure and layout binds the view holders. A row lying beyond that
        // height would have no holder, and the `!!` below would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Matches a shown title whose text equals the label, ignoring case. It returns the
     * `context_information_label` view in the same parent, which is treated as the field's
     * EditText.
     */
    private fun input(activity: Activity, label: String): EditText =
        find<TextView>(activity).first { it.id == R.id.inputTitleText && it.isShown && it.text.toString().equals(label, true) }
            .let { (it.parent as View).findViewById(R.id.context_information_label) }

    /**
     * The first rounded primary button on the screen is taken as the step's go-on button.
     */
    private fun button(activity: Activity) = find<RoundedPrimaryButton>(activity).first()

    private inline fun <reified T : View> find(activity: Activity) = views<T>(activity.window.decorView)
}
