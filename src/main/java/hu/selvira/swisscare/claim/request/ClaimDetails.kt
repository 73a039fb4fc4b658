/*
 * Required core values of a claim; ClaimDraft.buildRequest creates one only when all four matching
 * draft fields are set.
 */
package hu.selvira.swisscare.claim.request

import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType
import java.util.Date

data class ClaimDetails(
        val claimSelectionDate: Date,
        val claimCurrency: AppCurrency,
        val workingHourType: WorkingHourType,
        val claimAmount: Double
)
