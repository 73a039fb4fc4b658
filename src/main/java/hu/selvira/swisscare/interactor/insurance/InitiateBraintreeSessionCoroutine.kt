package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.InitiateBraintreePayment
import m.r

class InitiateBraintreeSessionCoroutine(
    private val interactor: InsuranceInteractor,
    private val policyId: String
) {
    /**
     * Suspends until the service answers; the policyId is sent through
     * InitiateBraintreePayment.params, nothing else.
     */
    suspend operator fun invoke(): r<BaseResponseDTO<String>> = interactor.policyService
        .initiateBraintreePayment(InitiateBraintreePayment(policyId).params)
        .await()
}
