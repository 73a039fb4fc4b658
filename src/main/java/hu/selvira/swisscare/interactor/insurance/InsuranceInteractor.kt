/*
 * Wraps the policy network service so that callers get a Result holding either mapped data or a
 * FailureException. Each call runs inside safeApiCall, or safeRawApiCall in one case, on a
 * coroutine context. The overridden methods use appExecutors.networkContext for the request and
 * switch to appExecutors.ioContext when the response still has to be processed or stored locally.
 * The later helpers use Dispatchers.IO for both stages. Helper objects that need policyService or
 * the local data sources receive the interactor itself, which is why those properties are
 * internal.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.flatMapSuspend
import app.result.mapErrorSuspend
import app.result.mapSuspend
import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.contact.repository.ContactSaver
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.repository.CustomerRepositoryExtended
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.f.insurance.repository.InsuranceSyncRepository
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.data.CachedPaymentRepository
import hu.selvira.swisscare.auth.BaseInteractor
import hu.selvira.swisscare.payment.PaymentState
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.ConfirmBraintreeCardPayment
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.PayBankTransfer
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.PolicyIdRequest
import hu.selvira.swisscare.network.api.policy.PolicyService
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interactor for insurance policies and their payments
 */
class InsuranceInteractor(
    private val appExecutors: CoroutineContexts,
    internal val policyService: PolicyService,
    internal val insuranceLocalDataSource: InsuranceSyncRepository,
    internal val contactLocalDataSource: ContactSaver,
    internal val paymentLocalDataSource: CachedPaymentRepository,
    internal val customerLocalDataSource: CustomerRepositoryExtended
) : BaseInteractor(),
    ProfileRemoteApi {

    /**
     * Loads the PDF link of the policy
     */
    override suspend fun fetchSessionKey(policyId: String): Result<String, FailureException> {
        // The request runs on the network context, but LoadPdfLinkMapper is chained after
        // withContext returns, so the mapping runs in the caller's own context.
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                policyService.downloadPolicyPdf(PolicyIdRequest(policyId).params).await()
            }
        }.mapSuspend(LoadPdfLinkMapper()::invoke)
    }

    /**
     * Fetch policy
     */
    override suspend fun fetchItem(policyId: String): Result<Insurance, FailureException> {
        // The raw Result, failure included, is kept so that the second stage can run on a
        // different context.
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { fetchItemNetworkContinuation(policyId) }
        }
        // the network result is processed on the io context
        return withContext(appExecutors.ioContext) {
            fetchItemContinuation2(networkResult)
        }
    }

    override suspend fun deleteProfile(policyId: String): Result<Unit, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            // Cancels on the server first. The local change in DeletePolicyCollector is chained
            // with flatMapSuspend, so it depends on the outcome of this request.
            safeApiCall { policyService.cancelPolicy(PolicyIdRequest(policyId).params).await() }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.flatMapSuspend(DeletePolicyCollector(insuranceLocalDataSource, policyId)::invoke)
        }
    }

    /**
     * Fetch payment
     */
    override suspend fun fetchContacts(policyId: String): Result<List<Payment>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            // safeApiCall gets the invoke reference of a request object that holds the interactor
            // and the policy id, so the request can reach policyService.
            safeApiCall(FetchPaymentsRequestCoroutine(this@InsuranceInteractor, policyId)::invoke)
        }
        return withContext(appExecutors.ioContext) {
            // FetchPaymentsCoroutine receives the whole network Result, not only a success value,
            // so it decides what a failed request leads to.
            FetchPaymentsCoroutine(networkResult, policyId, this@InsuranceInteractor)()
        }
    }

    override suspend fun updateProfile(intentId: String, paymentMethodId: String, clientSecret: String): Result<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            // The request is a confirmation call that needs the intent id, payment method id and
            // client secret together. ConfirmStripeMapper reduces the response to the returned
            // Result.
            safeApiCall(ConfirmStripePayment(this@InsuranceInteractor, intentId, paymentMethodId, clientSecret)::invoke)
        }.mapSuspend(ConfirmStripeMapper()::invoke)
    }

    /**
     * Updates the customer addresses of the policy on the server
     */
    override suspend fun updateAddresses(policyId: String, newAddress: Customer, oldAddress: Customer): Result<Pair<Customer, Customer>, FailureException> {
        // This runs in two stages. The server request and its continuation, which carries
        // oldAddress and the policy id, run on the network context. Only the
        // final step with UpdateCustomerAddress moves to the io context.
        return withContext(appExecutors.networkContext) {
            safeApiCall(ChangeUserInformation(this@InsuranceInteractor, policyId, newAddress)::invoke)
                .flatMapSuspend { updatePolicyCustomerAddressContinuation(policyId, oldAddress) }
        }.let {
            // it is the combined Result of both network stages, failures included, and
            // UpdateCustomerAddress turns it into the returned pair of customers.
            withContext(appExecutors.ioContext) {
                UpdateCustomerAddress(it, this@InsuranceInteractor, policyId)()
            }
        }
    }

    override suspend fun saveContact(payment: Payment): Result<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                // Same request as payPaymentWithTransfer, built only from the payment's id and
                // provider, but the response goes through PaymentPayedMapper.
                policyService.payPolicyPaymentStatus(PayBankTransfer(payment.id, payment.provider).params).await()
            }
        }.mapSuspend(PaymentPayedMapper()::invoke)
    }

    /**
     * Loads the contacts of the policy
     */
    override suspend fun fetchNotices(policyId: String): Result<List<Contact>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            // Same endpoint that loadEmergencyContacts calls. Here, though, the response is passed
            // on for local processing instead of being returned raw.
            safeApiCall { policyService.getEmergencyContacts(PolicyIdRequest(policyId).params).await() }
        }
        return withContext(appExecutors.ioContext) {
            // LoadEmergencyContactsCoroutine gets the network Result together with the policy id
            // and the interactor, which gives it access to the local data sources.
            LoadEmergencyContactsCoroutine(networkResult, this@InsuranceInteractor, policyId)()
        }
    }

    /**
     * Initiates a payment with Stripe
     */
    override suspend fun fetchSyncStatus(policyId: String, paymentMethodId: String): Result<PaymentState, FailureException> {
        return withContext(appExecutors.networkContext) {
            // Unlike the other calls in this interactor, this one goes through safeRawApiCall, and
            // its result is handled by StripePaymentResultMapper into a PaymentState.
            safeRawApiCall(InitiateStripePaymentRequestCoroutine(this@InsuranceInteractor, policyId, paymentMethodId)::invoke)
        }.mapSuspend(StripePaymentResultMapper()::invoke)
    }

    /**
     * Confirms a payment made with Braintree
     */
    override suspend fun updateDetails(paymentId: String, nonce: String, deviceData: String): Result<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                // The Braintree nonce and device data are sent together with the payment id.
                // ConfirmBraintreePaymentMapper then reduces the response to Unit.
                policyService.confirmPolicyPayment(
                    ConfirmBraintreeCardPayment(paymentId, nonce, deviceData).params
                ).await()
            }
        }.mapSuspend(ConfirmBraintreePaymentMapper()::invoke)
    }

    /**
     * Initiates a Braintree session for the policy
     */
    override suspend fun fetchPhone(policyId: String): Result<String, FailureException> {
        return withContext(appExecutors.networkContext) {
            // The session request object is built from the interactor and the policy id, and
            // BraintreeSessionResultMapper extracts the single String from the response.
            safeApiCall(InitiateBraintreeSessionCoroutine(this@InsuranceInteractor, policyId)::invoke)
        }.mapSuspend(BraintreeSessionResultMapper()::invoke)
    }

    override suspend fun fetchContent(): Result<List<Insurance>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            // No policy id is involved here: the list of all insurances is fetched. As in
            // fetchItem, the result is collected first and handed on afterwards.
            safeApiCall { fetchContentNetworkContinuation() }
        }
        return withContext(appExecutors.ioContext) {
            fetchContentContinuation2(networkResult)
        }
    }

    /**
     * Returns the NetworkResponse of DTOs unmapped and stores nothing, unlike fetchNotices. Both
     * stages use Dispatchers.IO directly, so the contexts from CoroutineContexts do not apply
     * here.
     */
    suspend fun loadEmergencyContacts(insuranceId: String): Result<NetworkResponse<List<PolicyDTOs.PolicyEmergencyContactDTO>>, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.getEmergencyContacts(request.params).await()
            }
        }
        return networkResult
    }

    suspend fun cancelInsurance(insuranceId: String): Result<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.cancelPolicy(request.params).await()
            }
        }
        // The stored insurance is marked cancelled only when the cancellation succeeded
        return withContext(Dispatchers.IO) {
            networkResult.flatMapSuspend {
                // The local store reports its own error type, and MapCorrespondenceError converts
                // it into a FailureException so that the Result type matches the network stage.
                insuranceLocalDataSource.cancelInsurance(insuranceId).mapErrorSuspend(MapCorrespondenceError()::invoke)
            }
        }
    }

    /**
     * Differs from fetchSessionKey in that the link is taken directly from networkResult.value
     * instead of going through LoadPdfLinkMapper.
     */
    suspend fun loadPDFLink(insuranceId: String): Result<String, FailureException> {
        return withContext(Dispatchers.IO) {
            safeApiCall {
                val request = PolicyDTOs.Request.PolicyIdRequest(insuranceId)
                policyService.downloadPolicyPdf(request.params).await()
            }
        }.mapSuspend { networkResult ->
            // A response without a link is treated as a failure
            networkResult.value ?: throw CommunicationFailure()
        }
    }

    // PAYMENT

    suspend fun confirmPaymentWithBraintree(insuranceId: String, nonce: String, deviceData: String): Result<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                val request = PolicyDTOs.Request.ConfirmBraintreeCardPayment(insuranceId, nonce, deviceData)
                policyService.confirmPolicyPayment(request.params).await()
            }
        }
        // The empty lambda discards the response body and turns a success into Unit. The success
        // or failure from safeApiCall is left unchanged.
        return networkResult.mapSuspend { }
    }

    suspend fun payPaymentWithTransfer(payment: Payment): Result<Unit, FailureException> {
        val networkResult = withContext(Dispatchers.IO) {
            safeApiCall {
                // Only the id and provider of the Payment are sent. Its other fields are not used
                // here.
                val request = PolicyDTOs.Request.PayBankTransfer(payment.id, payment.provider)
                policyService.payPolicyPaymentStatus(request.params).await()
            }
        }
        // As in confirmPaymentWithBraintree, only the outcome of the request is kept, and the body
        // is dropped.
        return networkResult.mapSuspend { }
    }
}
