/*
 * Gives any Context a one-call way to open the claim details step.
 */
package hu.selvira.swisscare.story.claims.step_details

import android.content.Context

fun Context.startClaimDetails() {
    startActivity(ClaimDetailsActivity.createIntent(this))
}
