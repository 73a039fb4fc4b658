/*
 * Opens the claim-type selector activity from any Context.
 */
package hu.selvira.swisscare.story.claims.step_type_selector

import android.content.Context

fun Context.startSelector() {
    startActivity(ClaimTypeSelector.createIntent(this))
}
