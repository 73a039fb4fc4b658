/*
 * Serves customer reads and writes from a CustomerDao. Every DAO call runs inside
 * appExecutors.ioContext, so callers can suspend from any coroutine context. Lookups wrap the rows
 * in a Result: a missing id becomes a failure, and a search always succeeds.
 */
package hu.selvira.swisscare.customer.repository.room

import app.result.Result
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.AuthException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.repository.CustomerRepositoryExtended
import hu.selvira.swisscare.insurance.Insurance
import kotlinx.coroutines.withContext

class CustomerLocalDataSource : CustomerRepositoryExtended {
    
    private val appExecutors : CoroutineContexts
    private val customerDao : CustomerDao
    
    constructor(appExecutors: CoroutineContexts, customerDao: CustomerDao) {
        this.appExecutors = appExecutors
        this.customerDao = customerDao
    }

    override suspend fun saveCustomers(customers: List<Customer>) {
        withContext(appExecutors.ioContext) {
            customerDao.insertCustomers(customers)
        }
    }

    override suspend fun getCustomer(id: String) = withContext(appExecutors.ioContext) {
        val customer = customerDao.getCustomerById(id)
        if (customer != null) {
            Result.success(customer)
        } else {
            // A missing id is reported as an AuthException, so callers see an unknown id as an
            // auth failure.
            Result.failure(AuthException())
        }
    }

    override suspend fun searchCustomers(insurance: Insurance) = withContext(appExecutors.ioContext) {
        // Matches on insurance.id alone; an insurance with no stored customers gives a success
        // holding an empty list.
        Result.success(customerDao.getCustomersByInsuranceId(insurance.id))
    }

    // Replaces every stored customer of the insurance with the two given ones.
    override suspend fun updateCustomer(insuranceId: String, oldCustomer: Customer, newCustomer: Customer) = withContext(appExecutors.ioContext) {
        val customers = customerDao.getCustomersByInsuranceId(insuranceId)
        customerDao.deleteCustomers(customers)
        // Both passed objects are changed in place, so the inserted rows carry the same
        // insuranceId that later getCustomersByInsuranceId calls query.
        newCustomer.insuranceId = insuranceId
        oldCustomer.insuranceId = insuranceId
        customerDao.insertCustomers(listOf(newCustomer, oldCustomer))
        Result.success(Unit)
    }
}
