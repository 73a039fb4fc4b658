package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyPaymentRootDTO
import hu.selvira.swisscare.network.api.policy.parsePaymentRoot

/**
 * Parse the payment-list DTO into `List<Payment>` for the given `policyId`,
 * persist via [PaymentLocalDataSource.saveAll] and return it.
 */
internal suspend fun InsuranceInteractor.fetchPaymentsContinuation(
    response: NetworkResponse<PolicyPaymentRootDTO>,
    policyId: String,
): List<Payment> {
    // A missing body value throws CommunicationFailure before anything is saved.
    val root = response.value ?: throw CommunicationFailure()
    // The caller's policyId, not a value read from the response, is passed to parsePaymentRoot.
    val payments = parsePaymentRoot(root, policyId)
    paymentLocalDataSource.saveAll(payments)
    return payments
}
