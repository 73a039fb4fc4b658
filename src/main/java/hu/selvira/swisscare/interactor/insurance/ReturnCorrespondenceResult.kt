/*
 * Ignores the Unit success value and returns the address pair given at construction.
 */
package hu.selvira.swisscare.interactor.insurance

import hu.selvira.swisscare.customer.Customer

class ReturnCorrespondenceResult(private val addressPair: Pair<Customer, Customer>) {
    suspend operator fun invoke(any: Unit) = addressPair
}
