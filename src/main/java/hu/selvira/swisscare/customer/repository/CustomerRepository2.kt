/*
 * Declares customer storage: saving a list, fetching one customer by id and searching those tied
 * to an insurance, with ApiException on failure.
 */
package hu.selvira.swisscare.customer.repository

import app.result.Result
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance

interface CustomerRepository2 {
    suspend fun saveCustomers(customers: List<Customer>)

    suspend fun getCustomer(id: String): Result<Customer, ApiException>

    suspend fun searchCustomers(insurance: Insurance): Result<List<Customer>, ApiException>
}
