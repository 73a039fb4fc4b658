/*
 * Serves InsuranceCachedRepository by delegating to ProfileRemoteApi: refreshing calls
 * deleteProfile and rewraps any failure as a NetworkException, while the three load methods return
 * fetchItem, fetchContent and fetchSessionKey results directly.
 */
package hu.selvira.swisscare.insurance.remote

import app.result.Result
import app.result.mapErrorSuspend
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.NetworkException
import hu.selvira.swisscare.f.insurance.repository.InsuranceCachedRepository
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi

class InsuranceRemoteDataSource(
    private val syncHandler: ProfileRemoteApi
) : InsuranceCachedRepository {

    override suspend fun refreshInsurance(id: String): Result<Unit, CodedException> {
        val result = syncHandler.deleteProfile(id)
        // Turn the failure into a network error that keeps its message
        return result.mapErrorSuspend {
            NetworkException(it.failure.message)
        }
    }

    /**
     * The return type is inferred from fetchItem, so it follows ProfileRemoteApi.
     */
    override suspend fun loadInsurance(id: String, forceRefresh: Boolean) =
        syncHandler.fetchItem(id)

    override suspend fun loadInsurances(forceRefresh: Boolean) =
        syncHandler.fetchContent()

    override suspend fun fetchInsuranceNumber(id: String, forceRefresh: Boolean) =
        syncHandler.fetchSessionKey(id)
}
