/*
 * Context helpers for reading resources and the version name, opening this app's system settings
 * page, and showing or hiding the soft keyboard through InputMethodManager.
 */
package hu.selvira.swisscare.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes

fun Context.getStringRes(@StringRes stringResId: Int): String {
    return resources.getString(stringResId)
}

fun Context.getFormattedString(@StringRes stringResId: Int, vararg format: Any?): String {
    return resources.getString(stringResId, *format)
}

fun Context.getColorCompat(colorResId: Int): Int {
    // Versions above 23 use the overload that resolves theme attributes against this context's
    // theme.
    return if(Build.VERSION.SDK_INT > 23) {
        resources.getColor(colorResId, theme)
    } else {
        resources.getColor(colorResId)
    }
}

fun Context.getDrawableCompat(drawableResId: Int): Drawable {
    return if(Build.VERSION.SDK_INT > 23) {
        resources.getDrawable(drawableResId, theme)
    } else {
        resources.getDrawable(drawableResId)
    }
}

/**
 * Yields an empty string when the package manager cannot find this package.
 */
fun Context.getAppVersionName(): String = try {
    this.packageManager.getPackageInfo(packageName, 0).versionName
} catch (e: PackageManager.NameNotFoundException) {
    ""
}

fun Context.openAppSettings() {
    // Inside apply, `this` is the Intent, so startActivity runs only after the action and data are
    // set. The package URI points the settings screen at this app.
    val intent = Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
        startActivity(this)
    }
}

fun Context.hideKeyboard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token is read from the view passed in, so a null view passes a null token.
    imm.hideSoftInputFromWindow(view?.windowToken, 0)
}

fun Context.showKeyboard(view: View?) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
