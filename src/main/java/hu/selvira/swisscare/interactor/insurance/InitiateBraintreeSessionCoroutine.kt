/*
 * Asks the interactor's policy service for a Braintree token for one policy and suspends until the
 * call completes, returning the Retrofit response whose body wraps a String.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.InitiateBraintreePayment
import retrofit2.Response

class InitiateBraintreeSessionCoroutine(
    private val interactor: InsuranceInteractor,
    private val policyId: String
) {
    suspend operator fun invoke(): Response<BaseResponseDTO<String>> = interactor.policyService
        .getBtToken(InitiateBraintreePayment(policyId).params)
        .await()
}
