/*
 * Requests the payments of one policy from the interactor's policy service, sending the policy id
 * as request parameters.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.base.BaseResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyPaymentRootDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.PolicyIdRequest
import retrofit2.Response

class FetchPaymentsRequestCoroutine(
    private val interactor: InsuranceInteractor,
    private val policyId: String
) {
    /**
     * The call suspends until it completes, and the Retrofit response is handed back without
     * checking its status or body.
     */
    suspend operator fun invoke(): Response<BaseResponseDTO<PolicyPaymentRootDTO>> = interactor.policyService
        .getPolicyPayments(PolicyIdRequest(policyId).params)
        .await()
}
