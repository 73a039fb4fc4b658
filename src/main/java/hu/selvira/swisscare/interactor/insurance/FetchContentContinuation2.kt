package hu.selvira.swisscare.interactor.insurance

import app.result.a
import app.result.e
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO

/**
 * Parsing and saving happen in fetchContentParseContinuation, called from the lambda passed to e.
 */
internal suspend fun InsuranceInteractor.fetchContentContinuation2(
    result: a<NetworkResponse<Map<String, List<PolicyDTO>>>, FailureException>,
) = result.e { fetchContentParseContinuation(it) }
