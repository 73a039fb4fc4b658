package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.network.api.policy.PolicyDTOs

/**
 * Use case invoking the change user information endpoint.
 */
class ChangeUserInformation(private val interactor: InsuranceInteractor, private val userId: String, private val customer: Customer) {
    /**
     * Suspends until the call completes; builds the same params as ChangeUserInformationRetry, but
     * calls editPolicyPhAddress.
     */
    suspend operator fun invoke() = interactor.policyService.editPolicyPhAddress(
        PolicyDTOs.Request.ChangeUserInformation(
            userId,
            customer
        ).params
    ).await()
}
