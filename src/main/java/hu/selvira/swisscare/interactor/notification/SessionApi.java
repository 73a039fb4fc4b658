package hu.selvira.swisscare.interactor.notification;

import hu.selvira.swisscare.error.FailureException;
import hu.selvira.swisscare.insurance2.Notification2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions; all but fetchServices resume with Unit, and fetchServices resumes with
 * a list of Notification2.
 */
public interface SessionApi {

    Object logout(Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    Object deleteAccount(String str, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    Object fetchServices(Continuation<? super d.g.b.a.a.a<? extends List<Notification2>, ? extends FailureException>> continuation);

    Object resetSession(Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

}
