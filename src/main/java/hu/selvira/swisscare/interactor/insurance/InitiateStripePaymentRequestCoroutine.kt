package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.policy.PolicyDTOs.InitiateStripePaymentRootResponseDTO
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.Request.InitiateStripeCardPayment
import m.r

class InitiateStripePaymentRequestCoroutine(
    private val interactor: InsuranceInteractor,
    private val policyId: String,
    private val paymentMethodId: String
) {
    suspend operator fun invoke(): r<InitiateStripePaymentRootResponseDTO> = interactor.policyService
        .initiateStripeCardPayment(
            InitiateStripeCardPayment(
                policyId = policyId,
                paymentMethodId = paymentMethodId,
                returnUrl = "exampleapp://post-authentication-return-url"
            ).params
        )
        .await()
}
