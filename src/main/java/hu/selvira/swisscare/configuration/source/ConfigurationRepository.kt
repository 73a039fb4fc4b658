/*
 * Serves country and currency listings from an in-memory CacheStore and calls ListingApi only
 * while the matching cache map is empty. On a successful fetch the cache map is replaced with the
 * response, so later calls return cached data. Any fetch failure becomes an ApiException with a
 * fixed message.
 */
package hu.selvira.swisscare.configuration.source

import app.result.Result
import app.result.mapErrorSuspend
import app.result.mapSuspend
import app.result.onSuccessSuspend
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.failure.cache.CacheStore
import hu.selvira.swisscare.claims.AppCountry
import hu.selvira.swisscare.claims.AppCurrency
import hu.selvira.swisscare.claims.ClaimLevel
import hu.selvira.swisscare.interactor.app.ListingApi

/**
 * All four comparators sort ascending by sort through compareValues and behave the same, so
 * swapping one for another leaves every ordering unchanged.
 */
private class CountryComparator : Comparator<AppCountry> {
    override fun compare(p1: AppCountry, p2: AppCountry): Int =
        compareValues(p1.sort, p2.sort)
}

private class PrimaryCurrencyComparator : Comparator<AppCurrency> {
    override fun compare(p1: AppCurrency, p2: AppCurrency): Int =
        compareValues(p1.sort, p2.sort)
}

private class SecondaryCurrencyComparator : Comparator<AppCurrency> {
    override fun compare(p1: AppCurrency, p2: AppCurrency): Int =
        compareValues(p1.sort, p2.sort)
}

private class CurrencyComparator : Comparator<AppCurrency> {
    override fun compare(p1: AppCurrency, p2: AppCurrency): Int =
        compareValues(p1.sort, p2.sort)
}

internal class ConfigurationRepository(
    private val memoryCache: CacheStore,
    private val configurationInteractor: ListingApi,
) : LocalDataSource {

    /**
     * The countries map being non-empty is the only cache-hit test; there is no expiry, so cached
     * countries stay until something else clears the map.
     */
    override suspend fun loadCountries(): Result<List<AppCountry>, CodedException> =
        if (memoryCache.countries.isNotEmpty()) {
            Result.success(
                memoryCache.countries.values
                    .sortedWith(CountryComparator())
            )
        } else {
            // The mapErrorSuspend step discards the original error and returns only the fixed
            // ApiException message.
            configurationInteractor.fetchListings()
                .onSuccessSuspend {
                    // Clearing first drops countries absent from the new response; if two fetched
                    // countries share an id, toMap keeps the later one.
                    memoryCache.countries.clear()
                    memoryCache.countries.putAll(
                        it.map { country -> country.id to country }.toMap()
                    )
                }
                .mapErrorSuspend { ApiException("Claims countries can't be loaded") }
        }

    override suspend fun loadCurrencies(): Result<List<AppCurrency>, CodedException> =
        if (memoryCache.groups.isNotEmpty()) {
            // if the cache is already filled, returns the primary then secondary entries without contacting the API
            Result.success(
                (memoryCache.groups[ClaimLevel.PRIMARY]?.sortedWith(CurrencyComparator()) ?: emptyList()) +
                    (memoryCache.groups[ClaimLevel.SECONDARY]?.sortedWith(SecondaryCurrencyComparator()) ?: emptyList())
            )
        } else {
            configurationInteractor.fetchListingsByGroup()
                .onSuccessSuspend {
                    // The whole grouped map is cached, including any levels other than PRIMARY and
                    // SECONDARY, which neither branch returns.
                    memoryCache.groups.clear()
                    memoryCache.groups.putAll(it)
                }
                .mapSuspend { group ->
                    ArrayList<AppCurrency>().apply {
                        // Primary entries come first, then secondary ones; each group is sorted on
                        // its own, so the combined list is ordered by sort only within a
                        // group.
                        addAll(group[ClaimLevel.PRIMARY]?.sortedWith(PrimaryCurrencyComparator())
                            ?: emptyList())
                        // If the response lacks a level, that level adds nothing. A PRIMARY-only
                        // response yields just the sorted primary entries.
                        addAll(group[ClaimLevel.SECONDARY]?.sortedWith(SecondaryCurrencyComparator())
                            ?: emptyList())
                    }
                }
                .mapErrorSuspend { ApiException("Claims currencies can't be loaded") }
        }
}
