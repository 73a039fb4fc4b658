/*
 * Saves both customers of the pair as the given customer id's addresses in the insurance local
 * data source.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.customer.Customer

class SaveCorrespondenceAddresses(private val interactor: InsuranceInteractor, private val customerId: String) {
    suspend operator fun invoke(addressPair: Pair<Customer, Customer>) = interactor.insuranceLocalDataSource.saveCustomerAddresses(customerId, addressPair.first, addressPair.second)
}
