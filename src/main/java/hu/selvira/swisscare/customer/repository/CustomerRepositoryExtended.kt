/*
 * Adds an update that takes the stored and the edited customer together, so an implementation has
 * both the before and after state. Success carries Unit.
 */
package hu.selvira.swisscare.customer.repository

import app.result.Result
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.customer.Customer

/**
 * originalId is passed apart from both customer objects, so the key used to find the stored row
 * need not come from either of them.
 */
interface CustomerRepositoryExtended : CustomerRepository2 {
    suspend fun updateCustomer(originalId: String, originalCustomer: Customer, updatedCustomer: Customer): Result<Unit, ApiException>
}
