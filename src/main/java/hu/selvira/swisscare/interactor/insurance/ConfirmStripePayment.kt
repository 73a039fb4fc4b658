/*
 * Confirms a Stripe card payment by sending the intent id, method id, client secret and a fixed
 * app return URL to confirmPolicyPayment, suspending until the call's result arrives.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.policy.PolicyDTOs

/**
 * Use case confirming a Stripe card payment.
 */
class ConfirmStripePayment(private val interactor: InsuranceInteractor, private val paymentIntentId: String, private val paymentMethodId: String, private val clientSecret: String) {
    suspend operator fun invoke() = interactor.policyService.confirmPolicyPayment(
        PolicyDTOs.Request.ConfirmStripeCardPayment(
            paymentIntentId,
            paymentMethodId,
            clientSecret,
            "exampleapp://post-authentication-return-url"
        ).params
    ).await()
}
