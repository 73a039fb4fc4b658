/*
 * Starts InsurancePayments for the given insurance id from any Context.
 */
package hu.selvira.swisscare.story.insurance.payment

import android.content.Context

fun Context.startInsurancePayments(insuranceId: String) {

    startActivity(InsurancePayments.createIntent(this, insuranceId))
}
