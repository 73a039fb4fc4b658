package hu.selvira.swisscare.payment.data

import app.result.Result
import app.result.mapSuspend
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.payment.model.Payment

class PaymentRepositoryImpl(
    private val paymentLocalDataSource: CachedPaymentRepository,
    private val remoteDataSource: RemotePaymentRepository
) : PaymentRepository {

    override suspend fun saveAll(payments: List<Payment>) {
        return paymentLocalDataSource.saveAll(payments)
    }

    // Fetched payments are stored locally before being handed back
    override suspend fun loadPayments(insurance: Insurance): Result<List<Payment>, CodedException> {
        return remoteDataSource.loadPayments(insurance)
            .mapSuspend {
                // This runs only on a successful fetch. An error result passes through and leaves
                // the local store unchanged.
                saveAll(it)
                it
            }
    }

    /**
     * This reads only the local store, so a payment is found only after it was saved, for example
     * by loadPayments.
     */
    override suspend fun loadPayment(id: String): Result<Payment, CodedException> {
        return paymentLocalDataSource.loadPayment(id)
    }

}
