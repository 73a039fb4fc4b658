/*
 * Loads country and currency lists from the configuration service and converts them into app-level
 * results. Each fetch runs the request under safeApiCall on the network context, then maps the
 * returned result on the IO context, so fetching and conversion run on different contexts. A
 * response whose value is null throws CommunicationFailure inside the mapping step.
 */
package hu.selvira.swisscare.interactor.app

import app.result.mapSuspend
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.network.api.base.BaseRequestDTO
import hu.selvira.swisscare.network.api.configuration.ConfigurationService
import hu.selvira.swisscare.network.api.configuration.CountryDTO
import hu.selvira.swisscare.network.api.configuration.groupCurrencies
import hu.selvira.swisscare.network.api.configuration.toCountryItem
import kotlinx.coroutines.withContext

class AppInteractor(
    private val appExecutors: CoroutineContexts,
    private val configurationService: ConfigurationService
) : BaseInteractor(), ListingApi {
    override suspend fun fetchListings() = withContext(appExecutors.networkContext) {
        safeApiCall {
            configurationService.getCountries(BaseRequestDTO().params).await()
        }
    }.let { networkResult ->
        withContext(appExecutors.ioContext) {
            // The list index becomes each item's index argument, and any country that
            // toCountryItem maps to null is dropped.
            networkResult.mapSuspend { response ->
                response.value?.mapIndexedNotNull { index: Int, country: CountryDTO ->
                    country.toCountryItem(index)
                } ?: throw CommunicationFailure()
            }
        }
    }

    override suspend fun fetchListingsByGroup() = withContext(appExecutors.networkContext) {
        safeApiCall {
            configurationService.getCurrencies(BaseRequestDTO().params).await()
        }
    }.let { networkResult ->
        withContext(appExecutors.ioContext) {
            // Currencies are handed over whole to groupCurrencies rather than converted one by
            // one.
            networkResult.mapSuspend { response ->
                response.value?.groupCurrencies() ?: throw CommunicationFailure()
            }
        }
    }
}
