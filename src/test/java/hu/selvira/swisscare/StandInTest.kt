/*
 * Base class for Robolectric tests that run the app against an ApiStandIn server. Before each test
 * a fresh server starts and its base URL goes into the api.base.url system property. After each
 * test Koin stops first, then the server. The helpers advance the main looper in short real-time
 * slices, walk view trees depth first, and read or tap the topmost showing dialog.
 */
package hu.selvira.swisscare

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.state.cache.LocalCache
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.ApiStandIn
import java.time.Duration

/** Starts the API stand-in and points the app at it; stops Koin after each test. */
abstract class StandInTest {
    protected lateinit var server: ApiStandIn

    @Before
    fun startServer() {
        server = ApiStandIn().start()
        System.setProperty("api.base.url", server.baseUrl)
    }

    @After
    fun stopAll() {
        stopKoin()
        server.stop()
    }

    /** Lets the main looper run, with its clock moved on, until the app's work settles. */
    protected fun settle(millis: Long = 0) {
        // Runs twenty rounds. Each sleeps 20 ms of real time for background threads, then idles
        // the main looper for millis/20. settle(2000) moves looper time 100 ms per round, 2000 ms
        // in all, and any millis below 20 idles for zero.
        repeat(20) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20))
        }
    }

    /** Settles until [done] holds, for up to about ten seconds. */
    protected fun settleUntil(done: () -> Boolean) {
        // Checks done before each of up to 25 settle(500) rounds, and returns without failing if
        // done never holds.
        repeat(25) { if (done()) return; settle(500) }
    }

    /** Signs [email] in: the app's LocalCache gets a token the stand-in issued for it. Returns the token. */
    protected fun signIn(email: String = "anna.keller@example.com"): String {
        val token = server.issueToken(email)
        // Resolves LocalCache from the running Koin context, so Koin must already be started.
        runBlocking { KoinContextHandler.get().get<LocalCache>().fetchPage(token) }
        return token
    }

    /** [v] and every view under it, depth first. */
    protected fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    protected inline fun <reified T : View> views(v: View) = all(v).filterIsInstance<T>()

    /** The texts of the text views under [v] that are shown. */
    protected fun texts(v: View) = views<TextView>(v).filter { it.isShown }.map { it.text.toString() }

    /** The latest dialog, while it shows. */
    protected fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    protected fun dialogText() = dialog()!!.findViewById<TextView>(R.id.dialogDescriptionText).text.toString()

    /** Settles until a message dialog shows (a loader dialog has no message). */
    protected fun awaitDialog() = settleUntil { dialog()?.findViewById<TextView>(R.id.dialogDescriptionText) != null }

    protected fun tapDialogOk() {
        dialog()!!.findViewById<View>(R.id.dialogActionPrimaryAction).performClick()
        settle()
    }
}
