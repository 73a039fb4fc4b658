/*
 * Remote payment source that gets payments through the profile API and has no upload step.
 */
package hu.selvira.swisscare.data.payment.source.remote

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.data.RemotePaymentRepository
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi

class InsurancePaymentDataSource(
    private val insuranceInteractor: ProfileRemoteApi
) : RemotePaymentRepository {

    override suspend fun loadPayments(insurance: Insurance): Result<List<Payment>, CodedException> {
        // Passes the insurance id to fetchContacts and returns its Result as is, failures
        // included.
        return insuranceInteractor.fetchContacts(insurance.id)
    }

    // The profile API stores the payments it fetches; there is nothing to send back.
    override suspend fun saveAll(payments: List<Payment>) {}

}
