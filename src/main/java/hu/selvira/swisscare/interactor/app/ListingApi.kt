/*
 * Declares two listing calls: one resumes with a list of AppCountry, the other with AppCurrency
 * lists grouped by ClaimLevel, and both report failure as FailureException.
 */
package hu.selvira.swisscare.interactor.app

import app.result.Result
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimLevel

/**
 * The grouped call keys lists by ClaimLevel.
 */
interface ListingApi {
    suspend fun fetchListings(): Result<List<AppCountry>, FailureException>

    suspend fun fetchListingsByGroup(): Result<Map<ClaimLevel, List<AppCurrency>>, FailureException>

}
