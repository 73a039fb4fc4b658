/*
 * On success, the network response goes to fetchItemParseContinuation, which parses it into an
 * Insurance and stores it; mapSuspend leaves a failure as a failure.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO

internal suspend fun InsuranceInteractor.fetchItemContinuation2(
    result: Result<NetworkResponse<PolicyDTO>, FailureException>,
): Result<Insurance, FailureException> = result.mapSuspend { fetchItemParseContinuation(it) }
