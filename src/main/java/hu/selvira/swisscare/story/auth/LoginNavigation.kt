/*
 * Starts the login screen, clearing activities above an existing instance and allowing
 * non-activity callers.
 */
package hu.selvira.swisscare.story.auth

import android.content.Context
import android.content.Intent

fun Context.startLoginScreen() {
    val intent = Login.createIntent(this)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}
