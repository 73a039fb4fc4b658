/*
 * Implements CustomerRepository2 by passing each call unchanged to the CustomerRepositoryExtended
 * given in the constructor. Results and ApiException failures come straight from that source, with
 * no caching or mapping here.
 */
package hu.selvira.swisscare.customer.repository

import app.result.Result
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance

class CustomerRepository (
        private val customerLocalDataSource: CustomerRepositoryExtended
) : CustomerRepository2 {

    override suspend fun getCustomer(id: String) : Result<Customer, ApiException> {
        return customerLocalDataSource.getCustomer(id)
    }

    override suspend fun searchCustomers(insurance: Insurance): Result<List<Customer>, ApiException> {
        return customerLocalDataSource.searchCustomers(insurance)
    }

    /**
     * Nothing is returned, so anything the data source throws reaches the caller as an exception.
     */
    override suspend fun saveCustomers(customers: List<Customer>) {
        customerLocalDataSource.saveCustomers(customers)
    }

}
