package hu.selvira.swisscare.customer.repository;

import hu.selvira.swisscare.error.ApiException;
import hu.selvira.swisscare.customer.Customer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * originalId is passed apart from both customer objects, so the key used to find the stored row
 * need not come from either of them.
 */
public interface CustomerRepositoryExtended extends CustomerRepository2 {
    Object updateCustomer(String originalId, Customer originalCustomer, Customer updatedCustomer,
            Continuation<? super d.g.b.a.a.a<Unit, ? extends ApiException>> continuation);
}
