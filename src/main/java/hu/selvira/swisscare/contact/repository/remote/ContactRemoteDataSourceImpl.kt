/*
 * Serves contacts as a ContactLoader by asking the profile remote API for the given insurance's
 * id.
 */
package hu.selvira.swisscare.contact.repository.remote

import app.result.Result
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.contact.repository.ContactLoader
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi

class ContactRemoteDataSourceImpl(
    private val insuranceInteractor: ProfileRemoteApi
) : ContactLoader {

    override suspend fun loadContacts(insurance: Insurance): Result<List<Contact>, CodedException> {
        // fetchNotices receives only insurance.id, and its result, success or failure, is returned
        // unchanged.
        return insuranceInteractor.fetchNotices(insurance.id)
    }

    // The profile API saves the contacts it fetches; there is nothing to send back.
    override suspend fun saveContacts(contacts: List<Contact>) {}

}
