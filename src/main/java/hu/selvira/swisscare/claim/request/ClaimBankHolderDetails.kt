/*
 * Immutable account-holder part of a claim request, copied field by field from the draft; the
 * company name and personal name fields are all carried, whatever bankIsCompany says.
 */
package hu.selvira.swisscare.claim.request

import hu.selvira.swisscare.claims.AppCountry

data class ClaimBankHolderDetails(
        val bankIsCompany: Boolean,
        val bankHolderCompanyName: String?,
        val bankHolderFirstNameDetails: String?,
        val bankHolderLastNameDetails: String?,
        val bankHolderAddressDetails: String?,
        val bankHolderAddress2Details: String?,
        val bankHolderZipDetails: String?,
        val bankHolerCityDetails: String?,
        val bankHolderCountryDetails: AppCountry?
)
