/*
 * Builds SplashActivity and prints its screen. Then, for up to five rounds, it builds whichever
 * activity the current one started and prints that screen too.
 */
package hu.selvira.swisscare

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hu.selvira.swisscare.story.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: the app started the way Android starts it (the manifest's
 * Application, then the launcher activity), against the API stand-in, under Robolectric.
 * It follows each screen the app opens and prints the activity on screen and the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp : StandInTest() {

    @Test
    fun start() {
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show(activity)
        // Each round lets 2000 ms of looper time pass. If nothing was started, the round ends and
        // the same activity keeps waiting. Otherwise the started intent's class is built with that
        // intent, settled and shown.
        repeat(5) {
            settle(2000)
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            settle(2000)
            show(activity)
        }
    }

    private fun show(activity: Activity) {
        println("On screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
    }

    /** The visible texts, or the hints of empty fields, for the printout. */
    private fun visibleTexts(view: View): List<String> = when {
        // A view that is not VISIBLE drops its whole subtree, because its children are never
        // visited.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank text falls back to the hint, and listOfNotNull drops views that have neither.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
