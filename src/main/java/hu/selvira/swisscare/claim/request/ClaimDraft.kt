/*
 * Mutable holder that gathers a claim's values step by step and turns them into an immutable
 * ClaimRequest. Fields start null, except bankIsCompany, which starts false, and documents, which
 * starts with empty lists; callers may set them in any order. buildRequest returns null until
 * insurance, claim type and the four claim details are set, and copies the bank and holder fields
 * as they stand, null or not.
 */
package hu.selvira.swisscare.claim.request

import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.extensions.letAllNotNull
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.story.claims.step_details.model.WorkingHourType
import hu.selvira.swisscare.ui.ClaimsDocumentSection
import java.util.Date
import pl.aprilapps.easyphotopicker.MediaFile

class ClaimDraft {
    var insurance: Insurance? = null
    var claimType: ClaimType? = null

    var claimSelectionDate: Date? = null
    var claimCurrency: AppCurrency? = null
    var workingHourType: WorkingHourType? = null
    var claimAmount: Double? = null

    /**
     * Each of the four sections starts with an empty list, so callers can add files without a null
     * check; other sections get no entry.
     */
    val documents = HashMap<ClaimsDocumentSection, ArrayList<MediaFile>>().apply {
        put(ClaimsDocumentSection.PROOF, ArrayList())
        put(ClaimsDocumentSection.OTHER, ArrayList())
        put(ClaimsDocumentSection.EXEMPTION_CONFIRMATION, ArrayList())
        put(ClaimsDocumentSection.DETAILS, ArrayList())
    }

    var bankIban: String? = null
    var bankAccountDetails: String? = null

    var bankSwiftDetails: String? = null
    var bankNameDetails: String? = null
    var bankAddressLine1Details: String? = null
    var bankAddressLine2Details: String? = null
    var bankZipDetails: String? = null
    var bankCityDetails: String? = null
    var bankCountryDetails: AppCountry? = null

    var bankIsCompany: Boolean = false
    var bankHolderCompanyName: String? = null

    var bankHolderFirstNameDetails: String? = null
    var bankHolderLastNameDetails: String? = null
    var bankHolderAddressDetails: String? = null
    var bankHolderAddress2Details: String? = null
    var bankHolderZipDetails: String? = null
    var bankHolderCityDetails: String? = null
    var bankHolderCountryDetails: AppCountry? = null

    var comment: String? = null

    /**
     * Returns null if insurance, claimType or any detail is missing; bank and holder fields are
     * never checked, so a request can carry all-null bank data.
     */
    fun buildRequest() : ClaimRequest? {
        // Local copies give null-checked snapshots, since mutable properties cannot be smart-cast
        // after the check.
        val insurance = this.insurance ?: return null
        val claimType = this.claimType ?: return null
        // A null from letAllNotNull ends the build, e.g. a set date, currency and hour type with
        // claimAmount still null gives null.
        val details = letAllNotNull(claimSelectionDate, claimCurrency, workingHourType, claimAmount) { claimSelectionDate, claimCurrency, workingHourType, claimAmount -> ClaimDetails(claimSelectionDate, claimCurrency, workingHourType, claimAmount)} ?: return null

        // The IBAN form is considered in use whenever an IBAN was entered
        val accountDetails = ClaimBankAccountDetails(bankIban != null, bankIban, bankAccountDetails, bankSwiftDetails, bankNameDetails, bankAddressLine1Details, bankAddressLine2Details, bankZipDetails, bankCityDetails, bankCountryDetails)

        val holderDetails = ClaimBankHolderDetails(bankIsCompany, bankHolderCompanyName, bankHolderFirstNameDetails, bankHolderLastNameDetails, bankHolderAddressDetails, bankHolderAddress2Details, bankHolderZipDetails, bankHolderCityDetails, bankHolderCountryDetails)

        // The documents map is passed by reference, not copied, so later list changes in the draft
        // also show in the returned request.
        return ClaimRequest(insurance, claimType, details, accountDetails, holderDetails, documents, comment)
    }
}
