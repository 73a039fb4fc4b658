/*
 * Checks the network layer rules through the interactors Koin builds, pointed at the test server.
 * A reply with result false becomes a Failure carrying the server's message. A token the server
 * does not know becomes SessionExpiredException. Successful replies parse into the insurance,
 * customer and payment models. Every request also carries the base fields: device, auth token,
 * version, language and timezone.
 */
package hu.selvira.swisscare.network

import app.result.Result
import hu.selvira.swisscare.StandInTest
import hu.selvira.swisscare.auth.SessionExpiredException
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.error.FailureException
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.payment.model.PaymentStatus
import hu.selvira.swisscare.state.cache.LocalCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat

/** The API rules every job rests on: the app's interactors, as Koin joins them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest : StandInTest() {

    /**
     * Casts a result to its failure. A Success fails the test with a ClassCastException instead of
     * an assertion message.
     */
    private fun failureOf(result: Result<*, FailureException>) = ((result as Result.Failure<*, *>).error as FailureException).failure

    /**
     * Puts the given token into the local cache through fetchPage, so the next requests carry it.
     */
    private fun storeToken(token: String) = runBlocking { get(LocalCache::class.java).fetchPage(token) }

    /**
     * Parses a day.month.year string at local midnight in the default timezone, so the expected
     * dates match how the models hold parsed dates.
     */
    private fun date(s: String) = SimpleDateFormat("dd.MM.yyyy").parse(s)!!

    @Test
    fun resultFalseBecomesFailureWithTheServerMessage() {
        // The server answers this password with result false, and the interactor passes on its
        // message text.
        val result = runBlocking { get(UserApi::class.java).changePassword("anna.keller@example.com", "wrong") }

        assertEquals("Wrong e-mail address or password", failureOf(result).message)
    }

    @Test
    fun unknownTokenBecomesSessionExpired() {
        storeToken("stale-token")

        // The server does not know the stored token, so the reply turns into the session-expired
        // failure instead of a plain one.
        val result = runBlocking { get(ProfileRemoteApi::class.java).fetchContent() }

        assertTrue(failureOf(result) is SessionExpiredException)
    }

    @Test
    fun policiesAndPaymentsParseToTheModelsAndRequestsCarryTheBaseFields() {
        val token = signIn()
        val api = get(ProfileRemoteApi::class.java)

        val expat = runBlocking { api.fetchContent() }.getValueOrNull()!!.single { it.id == "5001" }
        // The holder and the correspondence customer have the same fields and differ only in id,
        // so the correspondence is built as a copy with its own id.
        val zurich = Customer(expat.policyHolder!!.id, "Anna", "Keller", "Bahnhofstrasse 12", "", "8001", "Zurich",
            "Switzerland", "41", "791234567", "+41", "female")
        assertEquals(Insurance("5001", "Expat Plus", 0, "SC-2020-5001", InsuranceStatus.ACTIVE, date("01.01.2020"),
            date("31.12.2020"), "France", "Worldwide excluding USA", "https://cdn.insurer.example/logos/expat-plus.png",
            "+41 22 000 11 22", "", false, false, listOf("Medical, hospital, dental"), zurich, zurich.copy(id = expat.correspondence!!.id)), expat)
        // Loading the policies also saves their customers to the database, tied to policy 5001 by
        // insuranceId.
        assertEquals(Customer("9001", "Anna Keller", gender = "female", country = "Switzerland", dob = date("14.03.1985"),
            socialNumber = "756.1234.5678.97", passport = "X1234567", insuranceId = "5001"),
            get(AppDatabase::class.java).customerDao().getCustomerById("9001"))
        val payments = runBlocking { api.fetchContacts("5002") }.getValueOrNull()!!
        // The reply order fixes the destructuring: the unpaid payment first, then the paid one.
        val (unpaid, paid) = payments
        // The fee is written as the difference of the two doubles, so exact Double equality holds
        // when the fee is derived that way; 319.82 - 310.5 need not equal the literal 9.32.
        assertEquals(Payment("70022", "5002", 310.5, 319.82 - 310.5, "EUR", PaymentProvider.Stripe, PaymentStatus.MISSING,
            date("01.12.2019"), date("31.05.2020")), unpaid)
        assertEquals(listOf("70021", PaymentStatus.COMPLETED, 310.5), listOf(paid.id, paid.status, paid.amount))

        val fields = server.calls.last().fields
        // The call path is compared after its first slash, and the auth token must be the one
        // returned by signIn.
        assertEquals(listOf("getPolicyPayments", "android", token), listOf(server.calls.last().path.substringAfter('/'),
            fields["device"], fields["authtoken"]))
        // These base fields depend on the device, so the test checks only that each one is present
        // and not empty.
        assertTrue(listOf("version", "language", "timezone").all { !fields[it].isNullOrEmpty() })
    }
}
