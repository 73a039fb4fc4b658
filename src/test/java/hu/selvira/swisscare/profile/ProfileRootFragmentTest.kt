/*
 * Drives the profile tab of the main navigation screen through the test server. profileTab opens
 * the tab and waits until both address cards, each found as the sibling after its title, show
 * loaded values. The first test checks which name and address appear under each title. The second
 * logs out and checks that the cached token is cleared, the server forgets the session, the cached
 * user can no longer load and the login screen opens.
 */
package hu.selvira.swisscare.profile

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.result.Result
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.data.user.source.CachedUserRepository
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.auth.Login
import hu.selvira.swisscare.story.main_navigation.MainNavigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * KoinComponent supplies getKoin, so the tests can read the cache and repository the app uses.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRootFragmentTest : StandInTest(), KoinComponent {

    /** The card that follows the given title, once the tab shows it. */
    private fun card(main: MainNavigation, titleId: Int): View? {
        // Returns null while the title is not inflated yet, so settleUntil can poll before the tab
        // exists. The sibling lookup also gives null when the title is its parent's last child.
        val title = main.findViewById<View>(titleId) ?: return null
        val parent = title.parent as ViewGroup
        return parent.getChildAt(parent.indexOfChild(title) + 1)
    }

    /** The texts of the card that follows the given title. */
    private fun cardUnder(main: MainNavigation, titleId: Int): String =
        views<TextView>(card(main, titleId)!!).joinToString(" ") { it.text.toString() }

    /** Opens the profile tab of the signed-in user, once both address cards show the loaded profile. */
    private fun profileTab(): MainNavigation {
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        // Selecting the item by id switches the tab just as a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        settleUntil {
            listOf(R.id.policyHolderTitleTxt, R.id.correspondenceHolderTitleTxt).all { titleId ->
                // The value fields (no id, beside the labels) are empty until the profile arrives.
                card(main, titleId)?.let { views<TextView>(it).any { t -> t.id == View.NO_ID && t.text.isNotBlank() } } == true
            }
        }
        return main
    }

    @Test
    fun profileTabShowsNameAndBothAddressesUnderTheirTitles() {
        signIn("marc.dupont@example.com")
        val main = profileTab()
        val holder = cardUnder(main, R.id.policyHolderTitleTxt)
        val correspondence = cardUnder(main, R.id.correspondenceHolderTitleTxt)
        // The card's full text is the failure message, so a failed check shows what the card did
        // show.
        assertTrue(holder, holder.contains("Dupont Consulting SA") && holder.contains("Calle Mayor 8") && holder.contains("Madrid"))
        assertTrue(correspondence, correspondence.contains("Marc Dupont") && correspondence.contains("4 Rue de Lyon") && correspondence.contains("Lyon"))
    }

    @Test
    fun logoutEndsTheSessionClearsTokenAndCachedUserAndOpensLogin() {
        // The returned token is kept so the test can later ask the server whether the session
        // still exists.
        val token = signIn()
        val main = profileTab()
        val users = getKoin().get<CachedUserRepository>()
        assertTrue(runBlocking { users.loadUser(false) } is Result.Success)
        // The button is matched by its visible text anywhere in the window, and single fails the
        // test if there are none or several.
        views<Button>(main.window.decorView).single { it.text == "Log out" }.performClick()
        // Logout ends with starting an activity, so the test waits for the next started intent
        // before checking state.
        settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(null, getKoin().get<LocalCache>().key)
        assertEquals(null, server.emailOf(token))
        assertTrue(runBlocking { users.loadUser(false) } is Result.Failure)
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
