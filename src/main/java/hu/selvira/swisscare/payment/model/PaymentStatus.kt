/*
 * Pairs each payment status with its string code. Codes can differ from names: COMPLETED is "paid"
 * and MISSING is "unpaid".
 */
package hu.selvira.swisscare.payment.model

enum class PaymentStatus(val code: String) {
    MISSING("unpaid"),
    PENDING("pending"),
    OVERPAID("overpaid"),
    PARTIALLY_PAID("partially-paid"),
    REFUNDED("refunded"),
    COMPLETED("paid");

    companion object lookup {
        /**
         * Unknown or differently cased codes yield null.
         */
        fun findByCode(code: String) = values().firstOrNull { code == it.code }
    }
}
