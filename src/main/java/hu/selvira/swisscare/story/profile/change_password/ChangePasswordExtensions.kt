/*
 * Shortcut that starts the password-change screen from any Context using its createIntent.
 */
package hu.selvira.swisscare.story.profile.change_password

import android.content.Context

fun Context.startChangePasswordActivity() {
    startActivity(ChangePasswordActivity.createIntent(this))
}
