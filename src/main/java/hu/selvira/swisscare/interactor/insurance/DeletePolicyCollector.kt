/*
 * When a policy response arrives, marks the policy with the constructor's id as cancelled in local
 * storage and maps a local failure through MapCorrespondenceError. The response value itself is
 * never read.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.mapErrorSuspend
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.f.insurance.repository.InsuranceSyncRepository
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO

class DeletePolicyCollector(private val insuranceLocalDataSource: InsuranceSyncRepository, private val policyId: String) {
    /**
     * Marks the stored policy as cancelled once the server has cancelled it.
     */
    suspend operator fun invoke(response: NetworkResponse<PolicyDTO>) = insuranceLocalDataSource.cancelInsurance(policyId)
        .mapErrorSuspend(MapCorrespondenceError()::invoke)
}
