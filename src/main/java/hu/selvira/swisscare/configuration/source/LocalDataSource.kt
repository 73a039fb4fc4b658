/*
 * Declares the on-device reads of currency and country lists, so a caller can use either source
 * through the same Result shape.
 */
package hu.selvira.swisscare.configuration.source

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency

/**
 * Covers only currencies and countries, with the same signatures as the matching RemoteDataSource
 * loads.
 */
interface LocalDataSource {

    suspend fun loadCurrencies(): Result<List<AppCurrency>, CodedException>

    suspend fun loadCountries(): Result<List<AppCountry>, CodedException>
}
