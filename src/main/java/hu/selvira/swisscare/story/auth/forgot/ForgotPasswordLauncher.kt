/*
 * Adds a Context extension that opens the forgot-password screen through its intent.
 */
package hu.selvira.swisscare.story.auth.forgot

import android.content.Context

fun Context.startForgotPassword() {
    startActivity(ForgotPasswordActivity.createIntent(this))
}
