package hu.selvira.swisscare.profile

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.swisscare.myswisscare.R
import app.result.Result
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
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileRootFragmentTest : StandInTest() {

    @Test
    fun logoutEndsTheSessionClearsTokenAndCachedUserAndOpensLogin() {
        val token = server.issueToken("anna.keller@example.com")
        val koin = KoinContextHandler.get()
        runBlocking { koin.get<LocalCache>().fetchPage(token) }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        settle()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profile
        settle(1000)
        assertTrue(runBlocking { koin.get<CachedUserRepository>().loadUser(false) } is Result.Success)
        views(main.window.decorView).filterIsInstance<Button>().single { it.text == "Log out" }.performClick()
        repeat(20) { if (shadowOf(main).peekNextStartedActivity() == null) settle(500) }
        assertEquals(null, koin.get<LocalCache>().key)
        assertEquals(null, server.emailOf(token))
        assertTrue(runBlocking { koin.get<CachedUserRepository>().loadUser(false) } is Result.Failure)
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
