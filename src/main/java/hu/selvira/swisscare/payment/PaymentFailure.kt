/*
 * Carries a failed Stripe callback's exception message as a CodedException.
 */
package hu.selvira.swisscare.payment

import hu.selvira.swisscare.error.CodedException

class PaymentFailure constructor(e: Exception) : CodedException(e.message)
