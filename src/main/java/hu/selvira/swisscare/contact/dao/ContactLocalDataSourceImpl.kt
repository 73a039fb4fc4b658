/*
 * Stores and reads contacts through the Room DAO as the ContactSaver, running each DAO call inside
 * withContext on the io context, so callers suspend instead of doing database work on their own
 * dispatcher.
 */
package hu.selvira.swisscare.contact.dao

import app.result.Result
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.contact.repository.ContactSaver
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.error.ApiException
import hu.selvira.swisscare.insurance.Insurance
import kotlinx.coroutines.withContext

class ContactLocalDataSourceImpl(
        private val appExecutors: CoroutineContexts,
        private val contactDao: ContactDao
) : ContactSaver {

    override suspend fun saveContacts(contacts: List<Contact>) {
        withContext(appExecutors.ioContext) {
            contactDao.insertAll(contacts)
        }
    }

    override suspend fun loadContacts(insurance: Insurance): Result<List<Contact>, ApiException> {
        return withContext(appExecutors.ioContext) {

            // Only a success result is built here; an exception thrown by the DAO propagates out
            // of withContext instead of becoming a failure result.
            Result.success(contactDao.findByInsuranceId(insurance.id))
        }
    }
}
