/*
 * Declares no members of its own; it only names a subtype of PaymentRepository.
 */
package hu.selvira.swisscare.payment.data;

public interface CachedPaymentRepository extends PaymentRepository {
}
