/*
 * One long test walks the insurance card screen in three steps: the list of insured persons,
 * sharing the card as a mail attachment, and the landscape view of a single card. The controller
 * is kept, not just the activity, because the landscape step needs configurationChange. The list
 * is measured and laid out by hand before its children are read, because RecyclerView creates
 * child views only during layout.
 */
package hu.selvira.swisscare.story.insurance.details.card

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class InsuranceDetailCardTest : StandInTest() {

    @Test
    fun cardListsInsuredPersonsAndShareMailsTheDownloadedCard() {
        signIn()
        val controller = Robolectric.buildActivity(InsuranceDetailCard::class.java,
            InsuranceDetailCard.createIntent(RuntimeEnvironment.getApplication(), "5001")).setup()
        val card = controller.get()
        val list = card.findViewById<RecyclerView>(R.id.recyclerView)
        settleUntil { list.adapter!!.itemCount > 0 }
        // Unspecified measure specs plus a 1080 by 10000 layout leave room for every row, so
        // childCount matches itemCount, which is 2 here.
        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        val names = (0 until list.childCount).flatMap { i -> allTexts(list.getChildAt(i)) }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(names.toString(), names.any { "Leo" in it } && names.any { "Anna" in it })

        // The public directory is pointed at external storage and write permission is granted, so
        // the shared PDF lands in a Downloads folder the test can open afterwards.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        shadowOf(card.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(card).clickMenuItem(R.id.actionShareDetail)
        var sent: Intent? = null
        settleUntil {
            // Started activities are drained until a send or chooser intent turns up. Any other
            // started intents are consumed and dropped.
            sent = generateSequence { shadowOf(card.application).nextStartedActivity }
                .firstOrNull { it.action == Intent.ACTION_SEND_MULTIPLE || it.action == Intent.ACTION_CHOOSER }
            sent != null
        }
        val mail = sent!!
            .let { if (it.action == Intent.ACTION_CHOOSER) it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! else it }
        val uri = mail.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        val pdf = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), uri.lastPathSegment!!)
            .readText(Charsets.ISO_8859_1)
        assertTrue(pdf.contains("SC-2020-5001"))

        list.measure(0, 0); list.layout(0, 0, 1080, 10000)
        // Clicking the second row must request landscape. The change is then applied through the
        // controller so that the landscape fragment gets created.
        list.getChildAt(1).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, card.requestedOrientation)
        controller.configurationChange(Configuration(card.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        settle(500)
        val pager = (card.supportFragmentManager.fragments.single { it is InsuranceDetailCardLandscapeFragment } as InsuranceDetailCardLandscapeFragment)
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)
        pager.measure(0, 0); pager.layout(0, 0, 2000, 1000)
        // The landscape pager holds only the tapped person, Leo, so it has exactly one item.
        assertEquals(1, pager.adapter!!.itemCount)
        assertTrue(allTexts(pager).any { "Leo" in it })
    }

    /** The texts under [v], shown or not. */
    private fun allTexts(v: android.view.View) = views<TextView>(v).map { it.text.toString() }
}
