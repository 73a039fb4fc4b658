/*
 * Checks the insurance repository's local-first loading through the real database and the test
 * server that Koin wires in. The first unforced load fetches remote policies and saves the
 * policies and their customers. Later unforced loads answer from the database without a request,
 * and even a row edited locally is returned as it is. A forced load overwrites such a row with the
 * server's copy. A token refresh through the user API leaves the insurance and customer tables
 * empty.
 */
package hu.selvira.swisscare.f.insurance.repository

import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.interactor.user.UserApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** The local-first rules of a repository, through the database and the stand-in as Koin joins them. */
@RunWith(RobolectricTestRunner::class)
class InsuranceRepositoryTest : StandInTest() {

    @Test
    fun cachedRowsUnlessForcedRemoteRowsSavedAndReplacedUntilLogout() {
        signIn()
        val repository = get(InsuranceRepository::class.java)
        val db = get(AppDatabase::class.java)
        // Unforced load, returning each policy's name keyed by its id.
        fun names() = runBlocking { repository.loadInsurances(false) }.getValueOrNull()!!.associate { it.id to it.name }

        // The database starts empty, so this first load goes to the server and saves what it gets.
        assertEquals("Expat Plus", names()["5001"])
        assertEquals(setOf("5001", "5002", "5003", "5004", "5005"), db.insuranceDao().getAllInsurances().map { it.id }.toSet())
        assertEquals(setOf("9001", "9002"), db.customerDao().getCustomersByInsuranceId("5001").map { it.id }.toSet())

        db.insuranceDao().updateInsurance(db.insuranceDao().getInsuranceById("5001")!!.copy(name = "Cached"))
        // The request count is recorded so the next load can be shown to make no call.
        val calls = server.calls.size
        assertEquals("Cached", names()["5001"])
        assertEquals(calls, server.calls.size)

        // A forced load fetches again and overwrites the locally renamed row.
        runBlocking { repository.loadInsurances(true) }
        assertEquals("Expat Plus", db.insuranceDao().getInsuranceById("5001")!!.name)

        runBlocking { get(UserApi::class.java).refreshToken() }
        assertTrue(db.insuranceDao().getAllInsurances().isEmpty() && db.customerDao().getCustomersByInsuranceId("5001").isEmpty())
    }
}
