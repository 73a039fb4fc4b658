/*
 * Declares profile-related remote calls. Each is a suspend function that resumes with a Result
 * whose failure side is FailureException. The interface also carries RemoteSyncHandler's fetchItem
 * and fetchContent, typed to Insurance.
 */
package hu.selvira.swisscare.interactor.insurance

import app.result.Result
import hu.selvira.swisscare.payment.PaymentState
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.network.sync.RemoteSyncHandler

/**
 * Also inherits the sync handling for Insurance.
 */
interface ProfileRemoteApi : RemoteSyncHandler<Insurance> {

    suspend fun fetchSessionKey(str: String): Result<String, FailureException>

    suspend fun deleteProfile(str: String): Result<Unit, FailureException>

    /**
     * Despite the name, the list holds Payment items, the same type saveContact takes.
     */
    suspend fun fetchContacts(str: String): Result<List<Payment>, FailureException>

    /**
     * updateProfile and updateDetails have the same three-string shape, so swapping their
     * arguments at a call site still compiles.
     */
    suspend fun updateProfile(str: String, str2: String, str3: String): Result<Unit, FailureException>

    /**
     * Takes two Customer values and resumes with a Pair of Customer values rather than Unit.
     */
    suspend fun updateAddresses(str: String, customer: Customer, customer2: Customer): Result<Pair<Customer, Customer>, FailureException>

    /**
     * Takes a Payment rather than a string, unlike the other calls declared here.
     */
    suspend fun saveContact(payment: Payment): Result<Unit, FailureException>

    /**
     * Despite the name, the list holds Contact items.
     */
    suspend fun fetchNotices(str: String): Result<List<Contact>, FailureException>

    /**
     * The only call here that yields a PaymentState; it takes two strings.
     */
    suspend fun fetchSyncStatus(str: String, str2: String): Result<PaymentState, FailureException>

    suspend fun updateDetails(str: String, str2: String, str3: String): Result<Unit, FailureException>

    suspend fun fetchPhone(str: String): Result<String, FailureException>

}
