/*
 * Defines the server-side loads of claim reference data as four independent suspend calls. None of
 * them takes an argument, and none needs another to run first.
 */
package hu.selvira.swisscare.claims.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.insurance.Insurance

/**
 * Every load has the same shape: a List of results or a CodedException.
 */
interface RemoteDataSource {

    suspend fun loadCurrencies(): Result<List<AppCurrency>, CodedException>

    suspend fun loadClaimTypes(): Result<List<ClaimType>, CodedException>

    suspend fun loadInsurances(): Result<List<Insurance>, CodedException>

    suspend fun loadCountries(): Result<List<AppCountry>, CodedException>
}
