/*
 * Starts InsuranceDetails from any Context using InsuranceDetails.createIntent, with
 * shouldMoveToFinance defaulting to false.
 */
package hu.selvira.swisscare.story.insurance.details

import android.content.Context

fun Context.startInsuranceDetails(insuranceId: String, shouldMoveToFinance: Boolean = false) {
    val intent = InsuranceDetails.createIntent(this, insuranceId, shouldMoveToFinance)
    startActivity(intent)
}
