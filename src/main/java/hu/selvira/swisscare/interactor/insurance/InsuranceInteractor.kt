package hu.selvira.swisscare.interactor.insurance

import app.result.e
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs
import hu.selvira.swisscare.network.api.policy.PolicyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps PolicyService calls for one insurance id, each run on Dispatchers.IO. Only cancelInsurance
 * also touches the InsuranceRepository.
 */
class InsuranceInteractor(
    private val policyService: PolicyService,
    private val insuranceLocalDataSource: InsuranceRepository
) : BaseInteractor() {

    suspend fun loadEmergencyContacts(insuranceId: String): d.g.b.a.a.a<NetworkResponse<List<PolicyDTOs.PolicyEmergencyContactDTO>>, FailureException> {
        // The request and its await run on Dispatchers.IO, so callers need not switch dispatchers
        // themselves.
        val networkResult = withContext(Dispatchers.IO) {
            executeRequest {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.fetchEmergencyContacts(request.params).await()
            }
        }
        return networkResult
    }

    suspend fun cancelInsurance(insuranceId: String): d.g.b.a.a.a<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            executeRequest {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.cancelPolicy(request.params).await()
            }
        }
        // The stored insurance is refreshed only when the cancellation succeeded
        return withContext(Dispatchers.IO) {
            networkResult.e {
                insuranceLocalDataSource.refreshInsurance(insuranceId)
            }
        }
    }

    suspend fun loadPDFLink(insuranceId: String): d.g.b.a.a.a<String, FailureException> {
        return withContext(Dispatchers.IO) {
            executeRequest {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.fetchPdfLink(request.params).await()
            }
        }.e { networkResult ->
            // A response without a link is treated as a failure
            networkResult.value ?: throw CommunicationFailure()
        }
    }

    // PAYMENT

    suspend fun confirmPaymentWithStripe(insuranceId: String, paymentMethodId: String): d.g.b.a.a.a<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            executeRequest {
                val request = PolicyDTOs.Request.ConfirmStripeCardPayment(insuranceId, paymentMethodId)
                policyService.confirmStripePayment(request.params).await()
            }
        }
        // The empty block returns Unit, which matches the declared Unit result type, so the
        // response value is not passed on. The same holds for the other payment methods below.
        return networkResult.e { }
    }

    suspend fun confirmPaymentWithBraintree(insuranceId: String, nonce: String, deviceData: String): d.g.b.a.a.a<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            executeRequest {
                val request = PolicyDTOs.Request.ConfirmBraintreeCardPayment(insuranceId, nonce, deviceData)
                policyService.confirmBraintreePayment(request.params).await()
            }
        }
        return networkResult.e { }
    }

    suspend fun payPaymentWithTransfer(payment: Payment): d.g.b.a.a.a<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            executeRequest {
                // Only the insurance id and amount of the Payment are sent. Its other fields are
                // not used here.
                val request = PolicyDTOs.Request.PayBankTransfer(payment.insuranceId, payment.amount)
                policyService.payByTransfer(request.params).await()
            }
        }
        return networkResult.e { }
    }
}
