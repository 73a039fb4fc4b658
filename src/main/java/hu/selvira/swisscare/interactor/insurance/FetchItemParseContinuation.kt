package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO
import hu.selvira.swisscare.network.api.policy.parsePolicy

/**
 * Parse the single-policy DTO into an [Insurance] (`statusFallback = null`,
 * `index = -1`), persist via [InsuranceLocalDataSource.saveInsurance] and
 * [CustomerLocalDataSource.saveCustomers], return it.
 */
internal suspend fun InsuranceInteractor.fetchItemParseContinuation(
    response: NetworkResponse<PolicyDTO>,
): Insurance {
    // A missing body value throws CommunicationFailure, so nothing is saved.
    val dto = response.value ?: throw CommunicationFailure()
    // A lone policy has no status group, so it gets no fallback status and index -1.
    val parsed = parsePolicy(dto, status = null, order = -1)
    insuranceLocalDataSource.saveInsurance(parsed.insurance)
    customerLocalDataSource.saveCustomers(parsed.insured)
    return parsed.insurance
}
