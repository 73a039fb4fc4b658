/*
 * Requests one policy by its id from policyService and suspends until the response arrives.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.policy.PolicyDTOs

internal suspend fun InsuranceInteractor.fetchItemNetworkContinuation(policyId: String) = policyService
    .getPolicyById(PolicyDTOs.Request.PolicyIdRequest(policyId).params).await()
