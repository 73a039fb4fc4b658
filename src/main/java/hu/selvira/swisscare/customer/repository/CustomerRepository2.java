package hu.selvira.swisscare.customer.repository;

import java.util.List;

import hu.selvira.swisscare.error.ApiException;
import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.insurance.Insurance;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions as seen from Java: the continuation comes last, and the return value is
 * either the result or the coroutine suspension marker.
 */
public interface CustomerRepository2 {
    Object saveCustomers(List<Customer> customers, Continuation<? super Unit> continuation);

    Object getCustomer(String id,
            Continuation<? super d.g.b.a.a.a<Customer, ? extends ApiException>> continuation);

    Object searchCustomers(Insurance insurance,
            Continuation<? super d.g.b.a.a.a<? extends List<Customer>, ? extends ApiException>> continuation);
}
