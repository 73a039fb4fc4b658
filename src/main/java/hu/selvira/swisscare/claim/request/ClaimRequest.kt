/*
 * Immutable result of ClaimDraft.buildRequest, bundling the policy, the claim type, the core
 * details, the bank data, the documents and an optional comment.
 */
package hu.selvira.swisscare.claim.request

import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.ui.ClaimsDocumentSection
import pl.aprilapps.easyphotopicker.MediaFile

/**
 * When built by the draft, documents is the draft's own HashMap, so changes made there later show
 * through.
 */
data class ClaimRequest(
        val insurance: Insurance,
        val claimType: ClaimType,
        val details: ClaimDetails,
        val bankAccountDetails: ClaimBankAccountDetails,
        val bankHolderDetails: ClaimBankHolderDetails,
        val documents: Map<ClaimsDocumentSection, List<MediaFile>>,
        val comment: String?
)
