package hu.selvira.swisscare.interactor.insurance;

import hu.selvira.swisscare.payment.PaymentState;
import hu.selvira.swisscare.error.FailureException;
import hu.selvira.swisscare.contact.Contact;
import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.insurance.Insurance;
import hu.selvira.swisscare.payment.model.Payment;
import hu.selvira.swisscare.network.sync.RemoteSyncHandler;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Kotlin suspend functions; each Object return is the result or the suspension marker. Also
 * inherits the sync handling for Insurance.
 */
public interface ProfileRemoteApi extends RemoteSyncHandler<Insurance> {

    Object fetchSessionKey(String str, Continuation<? super d.g.b.a.a.a<String, ? extends FailureException>> continuation);

    Object deleteProfile(String str, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    /**
     * Despite the name, the list holds Payment items, the same type saveContact takes.
     */
    Object fetchContacts(String str, Continuation<? super d.g.b.a.a.a<? extends List<Payment>, ? extends FailureException>> continuation);

    Object updateProfile(String str, String str2, String str3, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    /**
     * Takes two Customer values and resumes with a Pair of Customer values rather than Unit.
     */
    Object updateAddresses(String str, Customer customer, Customer customer2, Continuation<? super d.g.b.a.a.a<Pair<Customer, Customer>, ? extends FailureException>> continuation);

    Object saveContact(Payment payment, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    /**
     * Despite the name, the list holds Contact items.
     */
    Object fetchNotices(String str, Continuation<? super d.g.b.a.a.a<? extends List<Contact>, ? extends FailureException>> continuation);

    Object fetchSyncStatus(String str, String str2, Continuation<? super d.g.b.a.a.a<? extends PaymentState, ? extends FailureException>> continuation);

    Object updateDetails(String str, String str2, String str3, Continuation<? super d.g.b.a.a.a<Unit, ? extends FailureException>> continuation);

    Object fetchPhone(String str, Continuation<? super d.g.b.a.a.a<String, ? extends FailureException>> continuation);

}
