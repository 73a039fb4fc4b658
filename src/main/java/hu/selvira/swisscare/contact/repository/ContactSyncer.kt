/*
 * Stores contacts and reads back those of one insurance. The read reports failure as a
 * CodedException, while the save returns nothing.
 */
package hu.selvira.swisscare.contact.repository

import app.result.Result
import hu.selvira.swisscare.error.CodedException
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.insurance.Insurance

/**
 * Loading is scoped to one Insurance, while saving takes any list of contacts.
 */
interface ContactSyncer {

    suspend fun saveContacts(contacts: List<Contact>)

    suspend fun loadContacts(insurance: Insurance): Result<List<Contact>, CodedException>
}
