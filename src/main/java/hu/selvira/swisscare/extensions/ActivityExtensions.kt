/*
 * Activity helpers that swap the fragment shown in a container and make a toolbar the action bar,
 * with a back arrow and a title.
 */
package hu.selvira.swisscare.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.swisscare.myswisscare.R

fun AppCompatActivity.replaceFragment(fragment: Fragment, fragmentId: Int) {
    supportFragmentManager.beginTransaction().apply {
        replace(fragmentId, fragment)
        // commit() only schedules the transaction, so the new fragment is not yet attached when
        // this function returns.
        commit()
    }
}

fun AppCompatActivity.setupToolbar(toolbar: Toolbar, title_: String) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setTitle(title_)
    }
}
