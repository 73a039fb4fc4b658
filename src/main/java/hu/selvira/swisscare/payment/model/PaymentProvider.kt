/*
 * Pairs each payment provider with its string code.
 */
package hu.selvira.swisscare.payment.model

enum class PaymentProvider(val code: String) {
    Braintree("braintree"),
    Stripe("stripe");

    companion object lookup {
        /**
         * Returns null when no code matches exactly, case included.
         */
        fun findByCode(code: String) = values().firstOrNull { code == it.code }
    }
}
