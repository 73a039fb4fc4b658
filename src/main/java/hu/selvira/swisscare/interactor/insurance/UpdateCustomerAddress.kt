/*
 * Runs the correspondence-address update on an earlier network result: it parses the response into
 * a customer pair, writes that pair through the customer store, and saves the same pair to the
 * insurance store only after that write succeeds.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import app.result.flatMapSuspend
import app.result.mapSuspend
import app.result.onSuccessSuspend
import hu.selvira.swisscare.auth.NetworkResponse
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.network.api.base.BasePolicyCorrespondenceHolderDTO

class UpdateCustomerAddress(private val networkResponse: Result<NetworkResponse<BasePolicyCorrespondenceHolderDTO>, FailureException>, private val interactor: InsuranceInteractor, private val customerId: String) {
    suspend operator fun invoke() = networkResponse
        .mapSuspend(ParseCorrespondenceAddresses()::invoke)
        .flatMapSuspend(ApplyCorrespondenceUpdate(interactor, customerId)::invoke)
        .onSuccessSuspend(SaveCorrespondenceAddresses(interactor, customerId)::invoke)
}
