/*
 * Keeps payments in a local DAO, moving every read and write onto the io context from
 * CoroutineContexts so callers may invoke it from any dispatcher. Lookups wrap DAO results in
 * Result.
 */
package hu.selvira.swisscare.data.payment.source.local

import app.result.Result
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.data.CachedPaymentRepository
import kotlinx.coroutines.withContext

class PaymentLocalDataSource(
    private val appExecutors: CoroutineContexts,
    private val paymentDao: PaymentDao,
) : CachedPaymentRepository {

    /**
     * The DAO replaces the stored payments with this list, so callers pass the full set, not a
     * delta.
     */
    override suspend fun saveAll(payments: List<Payment>) {
        withContext(appExecutors.io) {
            paymentDao.replaceAll(payments)
        }
    }

    /**
     * Always succeeds; an insurance with no stored payments yields an empty list.
     */
    override suspend fun loadPayments(insurance: Insurance): Result<List<Payment>, ApiException> {
        return withContext(appExecutors.io) {
            Result.success(paymentDao.getByInsuranceId(insurance.id))
        }
    }

    /**
     * A missing row becomes a failure carrying an ApiException that names the id, instead of a
     * null.
     */
    override suspend fun loadPayment(id: String): Result<Payment, CodedException> {
        return withContext(appExecutors.io) {
            paymentDao.getById(id)
                ?.let { Result.success(it) }
                ?: Result.failure(
                    ApiException("Payment not found with id: $id")
                )
        }
    }

}
