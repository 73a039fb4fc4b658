/*
 * Converts a Stripe payment initiation response into a PaymentState: PaymentSecret when the server
 * asks for further action, otherwise Idle.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.payment.PaymentFailure
import hu.selvira.swisscare.payment.PaymentState
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.InitiateStripePaymentRootResponseDTO

class StripePaymentResultMapper {
    suspend operator fun invoke(
        dto: InitiateStripePaymentRootResponseDTO
    ): PaymentState = if (dto.isActionRequired) {
        val clientSecret = dto.data?.clientSecret
        val paymentId = dto.data?.id
        // Both values must be present; a null data block or a missing field throws PaymentFailure
        // rather than returning a partial state.
        if (clientSecret != null && paymentId != null) {
            PaymentState.PaymentSecret(clientSecret, paymentId)
        } else {
            throw PaymentFailure(Exception("Action is required but secret is not found"))
        }
    } else {
        PaymentState.Idle
    }
}
