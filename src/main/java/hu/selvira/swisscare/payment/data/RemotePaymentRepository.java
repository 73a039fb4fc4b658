package hu.selvira.swisscare.payment.data;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.payment.model.Payment;

import kotlin.coroutines.Continuation;

/**
 * Implementations that do not override loadPayment get the failing default below, so single
 * payments are served only from the local storage.
 */
public interface RemotePaymentRepository extends PaymentRepository {

    final class DefaultImpls {
        // Single payments cannot be fetched remotely, so the default always yields an error
        public static Object loadPayment(RemotePaymentRepository repository, String id,
                Continuation<? super d.g.b.a.a.a<Payment, ? extends CodedException>> continuation) {
            // The failure is returned as the result, not thrown, so callers always get a value
            // back.
            return d.g.b.a.a.a.a.a(new CodedException("Payment details are loaded only from the local storage",
                    0, 2, null));
        }
    }
}
