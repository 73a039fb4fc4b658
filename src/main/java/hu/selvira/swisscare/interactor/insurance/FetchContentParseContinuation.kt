package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.error.CommunicationFailure
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.network.api.policy.PolicyDTOs.PolicyDTO
import hu.selvira.swisscare.network.api.policy.parsePolicy

/**
 * Parse the `Map<String, List<PolicyDTO>>` DTO into a flat
 * `List<Insurance>`, dropping any unknown-status entries (`null` results are
 * filtered). The insureds of all parsed policies are collected alongside, then
 * both are persisted with explicit lists via [InsuranceLocalDataSource.saveInsurances]
 * and [CustomerLocalDataSource.saveCustomers].
 */
internal suspend fun InsuranceInteractor.fetchContentParseContinuation(
    response: NetworkResponse<Map<String, List<PolicyDTO>>>,
): List<Insurance> {
    // A missing body value throws CommunicationFailure instead of saving an empty list.
    val map = response.value ?: throw CommunicationFailure()
    val pairs = map.entries.map { (statusCode, list) ->
        val status = InsuranceStatus.fromCode(statusCode) ?: return@map null
        // The index restarts at 0 in each status group.
        val parsed = list.mapIndexed { index, dto ->
            parsePolicy(dto, status = status, order = index)
        }
        // Each pair holds the insureds first and the insurances second.
        parsed.flatMap { it.insured } to parsed.map { it.insurance }
    }
    val listOfInsurances = pairs.filterNotNull().map { it.second }.flatten()
    val listOfInsured = pairs.filterNotNull().map { it.first }.flatten()
    // Insurances are saved before customers.
    insuranceLocalDataSource.saveInsurances(listOfInsurances)
    customerLocalDataSource.saveCustomers(listOfInsured)
    return listOfInsurances
}
