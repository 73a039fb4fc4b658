package hu.selvira.swisscare.profile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.ShadowFirebaseCrashlytics
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseCrashlytics::class], instrumentedPackages = ["com.google.firebase.crashlytics.FirebaseCrashlytics"])
class ProfileRootFragmentTest : StandInTest(), KoinComponent {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the card that follows the given title. */
    private fun cardUnder(main: MainNavigation, titleId: Int): String {
        val title = main.findViewById<View>(titleId)
        val parent = title.parent as ViewGroup
        return texts(parent.getChildAt(parent.indexOfChild(title) + 1)).joinToString(" ")
    }

    @Test
    fun profileTabShowsNameAndBothAddressesUnderTheirTitles() {
        runBlocking { getKoin().get<LocalCache>().fetchPage(server.issueToken("marc.dupont@example.com")) }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        settle()
        val holder = cardUnder(main, R.id.policyHolderTitleTxt)
        val correspondence = cardUnder(main, R.id.correspondenceHolderTitleTxt)
        assertTrue(holder, holder.contains("Dupont Consulting SA") && holder.contains("Calle Mayor 8") && holder.contains("Madrid"))
        assertTrue(correspondence, correspondence.contains("Marc Dupont") && correspondence.contains("4 Rue de Lyon") && correspondence.contains("Lyon"))
    }
}
