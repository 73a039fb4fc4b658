package hu.selvira.swisscare.interactor.insurance

import app.result.a
import app.result.e
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO

/**
 * The Insurance comes from fetchItemParseContinuation, and the FailureException type argument is
 * kept as is.
 */
internal suspend fun InsuranceInteractor.fetchItemContinuation2(
    result: a<NetworkResponse<PolicyDTO>, FailureException>,
): a<Insurance, FailureException> = result.e { fetchItemParseContinuation(it) }
