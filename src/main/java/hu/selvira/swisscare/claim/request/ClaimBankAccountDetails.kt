/*
 * Immutable bank account part of a claim request, built by ClaimDraft.buildRequest, which sets
 * usingIban to true exactly when bankIban is non-null.
 */
package hu.selvira.swisscare.claim.request

import hu.selvira.swisscare.claims.AppCountry

data class ClaimBankAccountDetails(
        val usingIban: Boolean,
        val bankIban: String?,
        val bankAccountDetails: String?,
        val bankSwiftDetails: String?,
        val bankNameDetails: String?,
        val bankAddressLine1Details: String?,
        val bankAddressLine2Details: String?,
        val bankZipDetails: String?,
        val bankCityDetails: String?,
        val bankCountryDetails: AppCountry?
)
