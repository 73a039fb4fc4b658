package hu.selvira.swisscare.payment.data;

import hu.selvira.swisscare.error.CodedException;
import hu.selvira.swisscare.insurance.Insurance;
import hu.selvira.swisscare.payment.model.Payment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method takes a trailing Continuation and returns Object, following the Kotlin coroutine
 * calling convention, so Java callers must handle a suspended return as well as a value.
 */
public interface PaymentRepository {
    /**
     * Writes the given payments; the local implementation overwrites rows whose id already exists.
     */
    Object saveAll(List<Payment> list, Continuation<? super Unit> continuation);

    Object loadPayments(Insurance insurance,
            Continuation<? super d.g.b.a.a.a<? extends List<Payment>, ? extends CodedException>> continuation);

    Object loadPayment(String id,
            Continuation<? super d.g.b.a.a.a<Payment, ? extends CodedException>> continuation);
}
