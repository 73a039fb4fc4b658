/*
 * Without signing in, LocalCache is asked for a page with the token "expired-token" before
 * MainNavigation opens. The screen must then show a re-authentication dialog, and confirming it
 * must clear the cached key and start Login.
 */
package hu.selvira.swisscare.story.main_navigation

import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.auth.Login
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest : StandInTest() {

    @Test
    fun anExpiredSessionsDialogClearsTheSessionAndOpensLogin() {
        val koin = KoinContextHandler.get()
        // fetchPage runs inside runBlocking, so it completes before the activity is built.
        runBlocking { koin.get<LocalCache>().fetchPage("expired-token") }
        val main = Robolectric.buildActivity(MainNavigation::class.java).setup().get()
        awaitDialog()
        assertEquals("Re authentication needed", dialogText())
        tapDialogOk()
        settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The key is read only after the next activity has been started, so the dialog's OK has
        // been fully handled.
        assertEquals(null, koin.get<LocalCache>().key)
        assertEquals(Login::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
