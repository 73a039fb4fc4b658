package hu.selvira.swisscare

import android.os.Looper
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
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
        repeat(20) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis / 20))
        }
    }

    /** Settles until [done] holds, for up to about ten seconds. */
    protected fun settleUntil(done: () -> Boolean) {
        repeat(25) { if (done()) return; settle(500) }
    }
}
