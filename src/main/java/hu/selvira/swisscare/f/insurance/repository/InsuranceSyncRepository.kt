/*
 * Declares suspending insurance storage: writes that return nothing, plus loads and a cancel that
 * return a Result.
 */
package hu.selvira.swisscare.f.insurance.repository

import app.result.Result
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.error.NetworkException
import hu.selvira.swisscare.insurance.Insurance

/**
 * The local insurance source.
 */
interface InsuranceSyncRepository {
    suspend fun saveInsurances(insurances: List<Insurance>)

    suspend fun saveInsurance(insurance: Insurance)

    /**
     * Stores a policy holder Customer and a correspondence Customer against the insurance with
     * this id.
     */
    suspend fun saveCustomerAddresses(id: String, policyHolder: Customer, correspondence: Customer)

    /**
     * This is the only member whose error side is NetworkException rather than CodedException.
     */
    suspend fun cancelInsurance(id: String): Result<Unit, NetworkException>

    suspend fun loadInsurance(id: String, forceRefresh: Boolean = false): Result<Insurance, CodedException>

    suspend fun loadInsurances(forceRefresh: Boolean): Result<List<Insurance>, CodedException>

    suspend fun fetchInsuranceNumber(id: String, forceRefresh: Boolean): Result<String, CodedException>
}
