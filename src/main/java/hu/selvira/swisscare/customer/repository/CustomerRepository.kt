package hu.selvira.swisscare.customer.repository

import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance

/**
 * Every call goes straight to the extended data source, which produces the result wrappers and
 * chooses the error types.
 */
class CustomerRepository (
        private val customerLocalDataSource: CustomerRepositoryExtended
) : CustomerRepository2 {

    override suspend fun getCustomer(id: String) : d.g.b.a.a.a<Customer, ApiException> {
        return customerLocalDataSource.loadCustomerById(id)
    }

    override suspend fun searchCustomers(insurance: Insurance): d.g.b.a.a.a<List<Customer>, ApiException> {
        return customerLocalDataSource.loadCustomersForInsurance(insurance)
    }

}
