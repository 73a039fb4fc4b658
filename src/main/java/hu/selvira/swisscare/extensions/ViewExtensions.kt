/*
 * Visibility shortcuts and a light status bar helper. GONE also removes the view from the layout,
 * unlike INVISIBLE.
 */
package hu.selvira.swisscare.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.setLightStatusBar(activity: Activity) {
    // The light flag gives dark icons on the white bar; below API 23 this function does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        activity.window.statusBarColor = Color.WHITE
    }
}
