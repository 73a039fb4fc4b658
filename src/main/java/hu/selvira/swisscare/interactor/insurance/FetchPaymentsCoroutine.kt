package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyPaymentRootDTO

class FetchPaymentsCoroutine(
    private val result: Result<NetworkResponse<PolicyPaymentRootDTO>, FailureException>,
    private val policyId: String,
    private val interactor: InsuranceInteractor,
) {
    /**
     * Hands the fetched result and a continuation bound to this policyId and interactor to mapSuspend;
     * nothing is fetched here.
     */
    suspend operator fun invoke(): Result<List<Payment>, FailureException> = result.mapSuspend {
        interactor.fetchPaymentsContinuation(it, policyId)
    }
}
