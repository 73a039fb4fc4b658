/*
 * Holds one payment record whose fields are mutable and all defaulted except id.
 */
package hu.selvira.swisscare.payment.model

import java.util.Date
import java.util.UUID

data class Payment(
    var id: String,
    var insuranceId: String = "",
    var amount: Double = 0.0,
    var amountTransactionFee: Double = 0.0,
    var currency: String = "",
    var provider: PaymentProvider = PaymentProvider.Braintree,
    var status: PaymentStatus = PaymentStatus.PENDING,
    var startDate: Date = Date(0),
    var endDate: Date = Date(0)
) {
    /**
     * The no-argument constructor gives each payment a random UUID id, with start and end dates at
     * Date(0).
     */
    constructor() : this(UUID.randomUUID().toString())
}
