/*
 * Starts TwoFactorActivity from any Context with the given credentials.
 */
package hu.selvira.swisscare.story.auth.twofactor

import android.content.Context

fun Context.startTwoFactorActivity(email: String, password: String) {
    startActivity(TwoFactorActivity.createIntent(this, email, password))
}
