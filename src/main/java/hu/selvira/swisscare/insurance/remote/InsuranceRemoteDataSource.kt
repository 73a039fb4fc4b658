package hu.selvira.swisscare.insurance.remote

import app.result.a
import app.result.f
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.NetworkException
import hu.selvira.swisscare.f.insurance.repository.InsuranceCachedRepository
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi

class InsuranceRemoteDataSource(
    private val syncHandler: ProfileRemoteApi
) : InsuranceCachedRepository {

    override suspend fun cancelInsurance(id: String): a<Unit, CodedException> {
        val result = syncHandler.deleteProfile(id)
        // Turn the failure into a network error that keeps its message
        return result.f {
            NetworkException(it.failure.message)
        }
    }

    /**
     * forceRefresh is not used; every call goes to syncHandler whatever its value.
     */
    override suspend fun getInsurance(id: String, forceRefresh: Boolean) =
        syncHandler.fetchInsurance(id)

    override suspend fun getInsurances(forceRefresh: Boolean) =
        syncHandler.fetchInsurances()

    /**
     * The URL result is whatever fetchSessionKey returns for the same id.
     */
    override suspend fun getInsuranceUrl(id: String, forceRefresh: Boolean) =
        syncHandler.fetchSessionKey(id)
}
