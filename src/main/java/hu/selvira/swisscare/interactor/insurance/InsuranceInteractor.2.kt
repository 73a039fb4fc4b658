package hu.selvira.swisscare.interactor.insurance

import app.result.a
import app.result.d
import app.result.e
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
import hu.selvira.swisscare.network.api.base.BasePolicyCorrespondenceHolderDTO
import hu.selvira.swisscare.network.api.base.BasePolicyHolderDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.ChangeUserInformationBodyDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.ConfirmBraintreePaymentBodyDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.InitializeBraintreeSDKBodyDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.InitializeStripeSDKBodyDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PaymentPlatform_V2
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Street
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.StripePaymentConfirmationBody
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.TransferResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyService
import hu.selvira.swisscare.coroutines.CoroutineContexts
import kotlinx.coroutines.withContext

/**
 * Interactor for insurance policies and their payments
 */
class InsuranceInteractor(
    private val appExecutors: CoroutineContexts,
    private val policyService: PolicyService,
    private val insuranceLocalDataSource: InsuranceSyncRepository,
    private val contactLocalDataSource: ContactSaver,
    private val paymentLocalDataSource: CachedPaymentRepository,
    private val customerLocalDataSource: CustomerRepositoryExtended
) : BaseInteractor(),
    InsuranceContract {

    /**
     * Loads the PDF link of the policy
     */
    override suspend fun loadPDFLink(policyId: String): a<String, FailureException> {
        // No local data source is involved here, so the result is handled straight after the
        // network call, with no switch to the io context.
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                policyService.loadPDFLink(requestBody = BasePolicyCorrespondenceHolderDTO(policyId))
            }
        }.e(LoadPdfLinkMapper())
    }

    /**
     * Fetch policy
     */
    override suspend fun fetchItem(policyId: String): a<Insurance, FailureException> {
        // The network call and the local processing run on separate contexts: the request runs on
        // the network context, then its result is handed to a collector that holds the local
        // insurance source on the io context.
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { policyService.fetchPolicy(policyId) }
        }
        // the network result is processed on the io context
        return withContext(appExecutors.ioContext) {
            networkResult.e(InsuranceItemCollector(insuranceLocalDataSource))
        }
    }

    override suspend fun cancelInsurance(policyId: String): a<Unit, FailureException> {
        // The cancel request must finish before the local step runs. The policy id is passed to
        // the collector alongside the local source.
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { policyService.cancelPolicy(body = BasePolicyHolderDTO(policyId)) }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.d(DeletePolicyCollector(insuranceLocalDataSource, policyId))
        }
    }

    /**
     * Fetch payment
     */
    override suspend fun fetchPayments(policyId: String): a<List<Payment>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { policyService.fetchPayments(policyId) }
        }
        return withContext(appExecutors.ioContext) {
            // The collector gets both the policy id and the payment cache, so the fetched list
            // stays tied to this policy.
            networkResult.e(PaymentsCollector(policyId, paymentLocalDataSource))
        }
    }

    override suspend fun confirmPaymentWithStripe(intentId: String, paymentMethodId: String, clientSecret: String): a<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                // The clientSecret parameter is sent as the confirmationToken field, and the
                // platform is always STRIPE here.
                policyService.confirmStripePayment(
                    StripePaymentConfirmationBody(
                        confirmationToken = clientSecret,
                        intentId = intentId,
                        paymentPlatform = PaymentPlatform_V2.STRIPE,
                        paymentMethodId = paymentMethodId
                    )
                )
            }
        }.e(ConfirmStripeMapper())
    }

    /**
     * Updates the customer addresses of the policy on the server
     */
    override suspend fun updatePolicyCustomerAddress(policyId: String, newAddress: Customer, oldAddress: Customer): a<Pair<Customer, Customer>, FailureException> {
        // This runs in two stages. The server request and its continuation, which carries
        // newAddress, the policy id and the customer source, run on the network context. Only the
        // final step with UpdateCustomerAddress moves to the io context.
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                policyService.changeUserInformation(
                    requestBody = ChangeUserInformationBodyDTO(
                        fullname = oldAddress.name,
                        phone = oldAddress.phone,
                        street = Street(street = oldAddress.address.street, number = oldAddress.address.number.toLong()),
                        zip = oldAddress.address.postalCode,
                        city = oldAddress.address.city,
                        email = oldAddress.email,
                        vat = "0",
                        vatChecked = oldAddress.hasVat
                    )
                )
            }.d(UpdatePolicyCustomerAddressContinuation(customerLocalDataSource, newAddress, policyId))
        }.let {
            withContext(appExecutors.ioContext) {
                it.e(UpdateCustomerAddress(customerLocalDataSource, policyId))
            }
        }
    }

    override suspend fun payPaymentWithTransfer(payment: Payment): a<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                // TransferResponseDTO takes positional arguments, with the amount as a string
                // first and then the payment id. Their order must match its constructor.
                policyService.payWithTransfer(
                    requestBody = TransferResponseDTO(payment.amount.toString(),payment.id)
                )
            }
        }.e(PaymentPayedMapper())
    }

    /**
     * Loads the contacts of the policy
     */
    override suspend fun loadEmergencyContacts(policyId: String): a<List<Contact>, FailureException> {
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { policyService.fetchEmergencyContacts(policyId) }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.e(EmergencyContactsCollector(contactLocalDataSource, policyId))
        }
    }

    /**
     * Initiates a payment with Stripe
     */
    override suspend fun initiatePaymentWithStripe(policyId: String, amount: String): a<PaymentState, FailureException> {
        return withContext(appExecutors.networkContext) {
            // Unlike the other calls in this interactor, this one goes through safeRawApiCall, and
            // its result is handled by StripeInitializationMapper into a PaymentState.
            safeRawApiCall {
                policyService.initializeStripeSdk(
                    InitializeStripeSDKBodyDTO(policyId, amount)
                )
            }
        }.e(StripeInitializationMapper())
    }

    /**
     * Confirms a payment made with Braintree
     */
    override suspend fun confirmPaymentWithBraintree(nonce: String, paymentId: String, deviceData: String): a<Unit, FailureException> {
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                policyService.confirmBraintreePayment(
                    requestBody = ConfirmBraintreePaymentBodyDTO(
                        braintreeNonce = nonce,
                        deviceData = deviceData,
                        paymentId = paymentId
                    )
                )
            }
        }.e(ConfirmBraintreePaymentMapper())
    }

    /**
     * Initiates a Braintree session for the policy
     */
    override suspend fun initiateBraintreeSession(policyId: String): a<String, FailureException> {
        // The only input is the policy id. The mapper turns the response into a single string.
        return withContext(appExecutors.networkContext) {
            safeApiCall {
                policyService.initializeBraintreeSDK(requestBody = InitializeBraintreeSDKBodyDTO(policyId))
            }
        }.e(InitiateBraintreePaymentMapper())
    }

    override suspend fun fetchContent(): a<List<Insurance>, FailureException> {
        // As in fetchItem, the list is fetched on the network context and collected into the local
        // insurance source on the io context.
        val networkResult = withContext(appExecutors.networkContext) {
            safeApiCall { policyService.fetchPolicies() }
        }
        return withContext(appExecutors.ioContext) {
            networkResult.e(InsurancesCollector(insuranceLocalDataSource))
        }
    }
}
