package hu.selvira.swisscare.payment.data

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.payment.model.Payment

/**
 * Implementations that do not override loadPayment get the failing default below, so single
 * payments are served only from the local storage.
 */
interface RemotePaymentRepository : PaymentRepository {

    // Single payments cannot be fetched remotely, so the default always yields an error
    override suspend fun loadPayment(id: String): Result<Payment, CodedException> =
        // The failure is returned as the result, not thrown, so callers always get a value
        // back.
        Result.failure(CodedException("Payment details are loaded only from the local storage"))
}
