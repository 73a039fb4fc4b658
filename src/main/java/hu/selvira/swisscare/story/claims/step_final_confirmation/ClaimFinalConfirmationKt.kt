/*
 * Starts the final claim confirmation screen from any Context.
 */
package hu.selvira.swisscare.story.claims.step_final_confirmation

import android.content.Context

fun Context.startClaimFinalConfirmation() {
    return this.startActivity(ClaimFinalConfirmationActivity.createIntent(this))
}
