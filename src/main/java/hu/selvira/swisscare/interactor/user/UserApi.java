package hu.selvira.swisscare.interactor.user;

import hu.selvira.swisscare.error.FailureException;
import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.data.user.model.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UserApi {

    Object clearCache(Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    Object login(String str, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    Object changePassword(String str, String str2, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    /**
     * Two Customer values go in and the whole updated User comes back.
     */
    Object updateAddress(Customer customer, Customer customer2, Continuation<? super d.g.b.a.a.a<User, ? extends FailureException>> continuation);

    Object updateEmail(String str, String str2, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    /**
     * Unlike every other call here, the result type has no failure side; it only resumes with
     * Unit.
     */
    Object refreshToken(Continuation<? super Unit> continuation);

    Object fetchCurrentUser(Continuation<? super d.g.b.a.a.a<User, ? extends FailureException>> continuation);

    Object createUser(String str, String str2, String str3, Continuation<? super d.g.b.a.a.a<User, ? extends FailureException>> continuation);

}
