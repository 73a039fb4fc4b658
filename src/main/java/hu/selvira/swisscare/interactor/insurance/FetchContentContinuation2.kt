package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO

/**
 * Parsing and saving happen in fetchContentParseContinuation, called from the lambda passed to mapSuspend.
 */
internal suspend fun InsuranceInteractor.fetchContentContinuation2(
    result: Result<NetworkResponse<Map<String, List<PolicyDTO>>>, FailureException>,
) = result.mapSuspend { fetchContentParseContinuation(it) }
