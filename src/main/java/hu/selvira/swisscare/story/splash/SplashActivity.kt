/*
 * Shows a full-screen splash layout and resets the Koin scope "Claim". After a 1.5 second pause it
 * opens either the main navigation or the login screen, depending on whether the cached key is
 * set, and then finishes itself. The window flags and the scope reset are both applied before
 * super.onCreate runs.
 */
package hu.selvira.swisscare.story.splash

import android.os.Bundle
import android.view.WindowManager
import com.swisscare.myswisscare.R
import hu.selvira.swisscare.coroutines.launch
import hu.selvira.swisscare.state.cache.LocalCache
import hu.selvira.swisscare.story.auth.startLoginScreen
import hu.selvira.swisscare.story.main_navigation.startMainNavigation
import hu.selvira.swisscare.ui.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

class SplashActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.splash_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Close and reopen the claim scope so it starts out empty
        getKoin().getOrCreateScope("Claim", named("Claim")).close()
        getKoin().getOrCreateScope("Claim", named("Claim"))
        super.onCreate(savedInstanceState)
        loadMainScreen()
    }

    /**
     * Koin injects this lazily, so it is first resolved when the coroutine in loadMainScreen reads
     * key.
     */
    private val model: LocalCache by inject()

    private fun loadMainScreen() {
        launch {

            withContext(Dispatchers.Main) {
                // delay suspends rather than blocking the main thread, so the splash layout stays
                // drawn during the 1500 ms wait.
                delay(1500)
                if (model.key != null)
                    startMainNavigation(true, intent.extras)
                else
                    startLoginScreen()
                // Finishing removes the splash from the back stack, so pressing Back on the next
                // screen does not return here.
                finish()
            }
        }
    }

}
