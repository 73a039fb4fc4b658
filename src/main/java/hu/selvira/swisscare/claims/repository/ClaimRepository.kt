/*
 * Supplies claim reference data. Currencies and countries come from the local configuration
 * source, insurances from the document API, and claim types from that API through a shared
 * in-memory cache keyed by id. Any claim-type fetch failure is replaced by one fixed ApiException.
 */
package hu.selvira.swisscare.claims.repository

import app.result.Result
import app.result.mapErrorSuspend
import app.result.onSuccessSuspend
import hu.selvira.swisscare.claim.request.DocumentApi
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.failure.cache.CacheStore
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimType
import hu.selvira.swisscare.configuration.source.LocalDataSource
import hu.selvira.swisscare.insurance.Insurance

class ClaimRepository(
    private val memoryCache: CacheStore,
    private val claimInteractor: DocumentApi,
    private val configurationRepository: LocalDataSource
) : RemoteDataSource {

    override suspend fun loadCurrencies(): Result<List<AppCurrency>, CodedException> {
        return configurationRepository.loadCurrencies()
    }

    // Loads and caches the claim types when the memory cache is empty, otherwise serves sorted copies from it
    override suspend fun loadClaimTypes(): Result<List<ClaimType>, ApiException> {
        // A fetch that returns an empty list leaves the cache empty, so every later call fetches
        // again.
        return if (memoryCache.claimTypes.isEmpty()) {
            claimInteractor.fetchSummaries().onSuccessSuspend {
                memoryCache.claimTypes.clear()
                // Keying by id drops duplicate ids, and the last entry for an id in the fetched
                // list wins.
                memoryCache.claimTypes.putAll(it.map { it.id to it }.toMap())
            }.mapErrorSuspend { ApiException("Claims can't be loaded") }
        } else {
            // Returning copies means that setting extraInformation on a returned type never
            // changes the cached entry.
            Result.success(memoryCache.claimTypes.values.sortedBy { it.sort }.map { it.copy(extraInformation = null) })
        }
    }

    override suspend fun loadInsurances(): Result<List<Insurance>, CodedException> {
        return claimInteractor.fetchDocuments()
    }

    override suspend fun loadCountries(): Result<List<AppCountry>, CodedException> {
        return configurationRepository.loadCountries()
    }
}
