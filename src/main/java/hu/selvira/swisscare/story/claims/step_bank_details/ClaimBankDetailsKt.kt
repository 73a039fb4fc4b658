/*
 * Gives any Context a one-call way to open the bank details step.
 */
package hu.selvira.swisscare.story.claims.step_bank_details

import android.content.Context

fun Context.startClaimBankDetails() {
    startActivity(ClaimBankDetailsActivity.createIntent(this))
}
