/*
 * Starts a Stripe card payment for one policy through the interactor's policy service and suspends
 * until the call completes. The policy id is sent as paymentId and the Stripe payment method id as
 * stripeId.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.policy.PolicyDTOs.InitiateStripePaymentRootResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.InitiateStripeCardPayment
import retrofit2.Response

class InitiateStripePaymentRequestCoroutine(
    private val interactor: InsuranceInteractor,
    private val policyId: String,
    private val paymentMethodId: String
) {
    /**
     * The return URL is a fixed app link, the same for every payment.
     */
    suspend operator fun invoke(): Response<InitiateStripePaymentRootResponseDTO> = interactor.policyService
        .initiatePolicyPayment(
            InitiateStripeCardPayment(
                paymentId = policyId,
                stripeId = paymentMethodId,
                returnUrl = "exampleapp://post-authentication-return-url"
            ).params
        )
        .await()
}
