/*
 * Hosts the login flow as a fullscreen activity whose layout container receives a LoginFragment;
 * other screens open it via createIntent.
 */
package hu.selvira.swisscare.story.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import com.swisscare.myswisscare.R

import hu.selvira.swisscare.ui.base.BaseActivity

class Login : BaseActivity() {

    override fun getContentLayoutId() = R.layout.login_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so replacing again would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, LoginFragment.newInstance())
                .commit()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, Login::class.java)
    }
}
