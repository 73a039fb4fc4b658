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

@RunWith(RobolectricTestRunner::class)
class ProfileRootFragmentTest : StandInTest(), KoinComponent {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The texts of the card that follows the given title. */
    private fun cardUnder(main: MainNavigation, titleId: Int): String {
        val title = main.findViewById<View>(titleId)
        val parent = title.parent as ViewGroup
        return texts(parent.getChildAt(parent.indexOfChild(title) + 1)).joinToString(" ")
    }

    private fun profileTab(token: String): MainNavigation {
        runBlocking { getKoin().get<LocalCache>().fetchPage(token) }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        settle()
        return main
    }

    @Test
    fun profileTabShowsNameAndBothAddressesUnderTheirTitles() {
        val main = profileTab(server.issueToken("marc.dupont@example.com"))
        val holder = cardUnder(main, R.id.policyHolderTitleTxt)
        val correspondence = cardUnder(main, R.id.correspondenceHolderTitleTxt)
        assertTrue(holder, holder.contains("Dupont Consulting SA") && holder.contains("Calle Mayor 8") && holder.contains("Madrid"))
        assertTrue(correspondence, correspondence.contains("Marc Dupont") && correspondence.contains("4 Rue de Lyon") && correspondence.contains("Lyon"))
    }

    @Test
    fun logoutEndsTheSessionClearsTokenAndCachedUserAndOpensLogin() {
        val token = server.issueToken("anna.keller@example.com")
        val main = profileTab(token)
        val users = getKoin().get<CachedUserRepository>()
        assertTrue(runBlocking { users.loadUser(false) } is Result.Success)
        views(main.window.decorView).filterIsInstance<Button>().single { it.text == "Log out" }.performClick()
        settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(null, getKoin().get<LocalCache>().key)
        assertEquals(null, server.emailOf(token))
        assertTrue(runBlocking { users.loadUser(false) } is Result.Failure)
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
