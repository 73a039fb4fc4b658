/*
 * Writes a policy/correspondence customer pair to the customer store for one customer id, then
 * returns that same pair on success, or wraps the store's ApiException in a FailureException.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.mapErrorSuspend
import app.result.mapSuspend
import hu.selvira.swisscare.customer.Customer

class ApplyCorrespondenceUpdate(private val interactor: InsuranceInteractor, private val customerId: String) {
    suspend operator fun invoke(addressPair: Pair<Customer, Customer>) = interactor.customerLocalDataSource.updateCustomer(customerId, addressPair.first, addressPair.second)
        .mapSuspend(ReturnCorrespondenceResult(addressPair)::invoke)
        .mapErrorSuspend(MapCorrespondenceError()::invoke)
}
