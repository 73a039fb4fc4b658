/*
 * Starts MainNavigation with any given extras, choosing between two fixed intent flag sets through
 * flagExclude, which defaults to the first.
 */
package hu.selvira.swisscare.story.main_navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context.startMainNavigation(flagExclude: Boolean = true, bundle: Bundle? = null) {
    val intent = Intent(this, MainNavigation::class.java)
    bundle?.let {
        intent.putExtras(it)
    }
    intent.setFlags(if (flagExclude) 268468224 else 67108864)
    startActivity(intent)
}
