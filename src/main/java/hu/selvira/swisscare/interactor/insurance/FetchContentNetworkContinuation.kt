/*
 * Requests the full policy list through policyService and suspends on await until the call
 * completes.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.network.api.policy.PolicyDTOs

internal suspend fun InsuranceInteractor.fetchContentNetworkContinuation() = policyService
    .getPolicies(PolicyDTOs.Request.LoadPolicies().params).await()
