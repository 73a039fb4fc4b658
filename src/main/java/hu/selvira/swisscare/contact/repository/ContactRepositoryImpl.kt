/*
 * Routes contact loads only to the remote loader and saves only to the local saver, so fetched
 * contacts reach local storage only when a caller passes them back to saveContacts.
 */
package hu.selvira.swisscare.contact.repository

import app.result.Result
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.insurance.Insurance

class ContactRepositoryImpl(
    private val contactsLocalDataSource: ContactSaver,
    private val contactsRemoteDataSource: ContactLoader
) : ContactSyncer {

    override suspend fun loadContacts(insurance: Insurance): Result<List<Contact>, CodedException> {

        return contactsRemoteDataSource.loadContacts(insurance)
    }

    override suspend fun saveContacts(contacts: List<Contact>) {
        contactsLocalDataSource.saveContacts(contacts)
    }
}
