/*
 * Declares payment storage: saving a list, and loading either all payments of an Insurance or one
 * payment by id. Failures come back as CodedException results, while saveAll returns nothing.
 */
package hu.selvira.swisscare.payment.data

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.payment.model.Payment

interface PaymentRepository {
    /**
     * Writes the given payments; the local implementation overwrites rows whose id already exists.
     */
    suspend fun saveAll(list: List<Payment>)

    suspend fun loadPayments(insurance: Insurance): Result<List<Payment>, CodedException>

    suspend fun loadPayment(id: String): Result<Payment, CodedException>
}
