/*
 * Sends updated customer data for customerId through safeApiCall, which is given the invoke method
 * of a ChangeUserInformationRetry.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.customer.Customer

internal suspend fun InsuranceInteractor.updatePolicyCustomerAddressContinuation(customerId: String, customer: Customer) =
    safeApiCall(ChangeUserInformationRetry(interactor = this, userId = customerId, customer = customer)::invoke)
