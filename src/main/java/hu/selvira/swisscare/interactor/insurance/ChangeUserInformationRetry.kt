package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.network.api.policy.PolicyDTOs

/**
 * Use case invoking the other change user information endpoint.
 */
class ChangeUserInformationRetry(private val interactor: InsuranceInteractor, private val userId: String, private val customer: Customer) {
    /**
     * Sends the same request params as ChangeUserInformation, only to editPolicyCrAddress;
     * suspends until it completes.
     */
    suspend operator fun invoke() = interactor.policyService.editPolicyCrAddress(
        PolicyDTOs.Request.ChangeUserInformation(
            userId,
            customer
        ).params
    ).await()
}
