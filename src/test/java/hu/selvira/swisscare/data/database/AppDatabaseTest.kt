/*
 * Checks the app's Room database DAOs against the instance the Koin graph builds. Each test writes
 * rows, reads them back and compares them by equality, so every converted field (dates, enums,
 * lists, embedded customers) has to survive the round trip. setUp installs a task executor that
 * runs on the calling thread, so blocking DAO calls and LiveData updates are finished by the next
 * line. tearDown removes that executor and stops Koin, so each test starts from a fresh graph and
 * database. The notification test depends on this order: it observes the LiveData first, then
 * reads each write straight from its value.
 */
package hu.selvira.swisscare.data.database

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance.InsuranceStatus
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.insurance2.NotificationType
import hu.selvira.swisscare.payment.model.Payment
import hu.selvira.swisscare.payment.model.PaymentProvider
import hu.selvira.swisscare.payment.model.PaymentStatus
import org.junit.After
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // Room's query executor and LiveData's posts to the main thread run at once, on the test
        // thread; the DAO calls block, so the test thread may query.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        // The database as the app's Koin graph (AppModule) builds it.
        db = get(AppDatabase::class.java)
    }

    @After
    fun tearDown() {
        // Removes the same-thread executor so that later tests get Arch's default executors back.
        ArchTaskExecutor.getInstance().setDelegate(null)
        // Koin's global context outlives the test, so it is stopped here and the next test can
        // build a new graph with a new database.
        stopKoin()
    }

    /**
     * Every field except the two ids is fixed, so equality between customers comes down to those
     * ids and the round trip of the date and flag fields.
     */
    private fun customer(id: String, insuranceId: String) = Customer(
        id = id, firstName = "Anna", lastName = "Keller", city = "Basel", isCompany = true,
        dob = Date(86_400_000L), socialNumber = "756|1234", insuranceId = insuranceId
    )

    @Test
    fun usersInsurancesAndCustomersRoundTrip() {
        val holder = customer("c1", "i1")
        // The user embeds a whole customer, so its fields must be stored and rebuilt along with
        // the user row.
        val user = User(id = "u1", name = "Anna", hasSpainInsurance = true, policyHolder = holder)
        db.userDao().insert(user)
        assertEquals(listOf(user), db.userDao().all)
        db.userDao().deleteAll()
        assertTrue(db.userDao().all.isEmpty())

        val insurances = db.insuranceDao()
        val travel = Insurance(
            id = "i1", name = "Travel", status = InsuranceStatus.ACTIVE, startDate = Date(1_000L),
            endDate = Date(2_000L), keyBenefits = listOf("Doctor", "Hospital"), policyHolder = holder
        )
        // The second insurance sets only its id and keeps the constructor defaults, so rows with
        // default values must store and read back too.
        insurances.insertInsurances(listOf(travel, Insurance(id = "i2")))
        // Equality covers the key-benefit list, both dates, the status enum and the embedded
        // holder, so a converter that loses any of them fails here.
        assertEquals(travel, insurances.getInsuranceById("i1"))
        assertEquals(setOf("i1", "i2"), insurances.getAllInsurances().map { it.id }.toSet())
        val cancelled =
            travel.copy(status = InsuranceStatus.CANCELLED, correspondence = customer("c2", "i1"))
        // updateInsurance returns the number of rows it changed: one row matches id i1.
        assertEquals(1, insurances.updateInsurance(cancelled))
        assertEquals(cancelled, insurances.getInsuranceById("i1"))
        insurances.insertInsurance(cancelled.copy(name = "Travel plus"))
        assertEquals("Travel plus", insurances.getInsuranceById("i1")!!.name)
        assertEquals(2, insurances.getAllInsurances().size)
        // A missing id gives null, not an exception.
        assertNull(insurances.getInsuranceById("none"))

        val customers = db.customerDao()
        customers.insertCustomers(listOf(holder, customer("c2", "i1"), customer("c3", "i2")))
        assertEquals(holder, customers.getCustomerById("c1"))
        // Customers c1 and c2 point to i1 and c3 points to i2, so the query returns exactly two
        // rows.
        val ofTravel = customers.getCustomersByInsuranceId("i1")
        assertEquals(setOf("c1", "c2"), ofTravel.map { it.id }.toSet())
        // Deleting the queried rows leaves the i2 customer, which shows that the delete removes
        // only the rows passed in.
        customers.deleteCustomers(ofTravel)
        assertTrue(customers.getCustomersByInsuranceId("i1").isEmpty())
        assertEquals(1, customers.getCustomersByInsuranceId("i2").size)
    }

    @Test
    fun paymentsContactsAndDoctorsRoundTrip() {
        val payments = db.paymentDao()
        val paid = Payment(
            "p1", insuranceId = "i1", amount = 120.5, amountTransactionFee = 1.5, currency = "CHF",
            provider = PaymentProvider.Stripe, status = PaymentStatus.COMPLETED,
            startDate = Date(1_000L), endDate = Date(2_000L)
        )
        // p2 sets only its id and insurance and keeps the defaults for everything else.
        payments.replaceAll(listOf(paid, Payment("p2", insuranceId = "i2")))
        assertEquals(listOf(paid), payments.getByInsuranceId("i1"))
        payments.replaceAll(listOf(paid.copy(status = PaymentStatus.REFUNDED)))
        assertEquals(PaymentStatus.REFUNDED, payments.getById("p1")!!.status)
        assertEquals("i2", payments.getById("p2")!!.insuranceId)
        assertNull(payments.getById("none"))

        val contact =
            Contact(id = "k1", contactName = "Assistance", phone = "+41 61 000", insuranceId = "i1")
        // Only k1 belongs to i1, so the lookup must return that contact alone, with all its fields
        // intact.
        db.contactDao().insertAll(listOf(contact, Contact(id = "k2", insuranceId = "i2")))
        assertEquals(listOf(contact), db.contactDao().findByInsuranceId("i1"))

        val doctors = db.doctorDao()
        val doctor = Doctor(
            "d1", name = "Dr. Meier", lat = 47.55, lng = 7.59, rating = 4.5, ratingCount = 12, isOpenNow = true
        )
        doctors.insertDoctors(listOf(doctor, Doctor("d2")))
        // The comparison is between lists, so getAllDoctors must return the rows in insertion
        // order.
        assertEquals(listOf(doctor, Doctor("d2")), doctors.getAllDoctors())
        // The update matches on id d1 and changes only the phone number, which the next line reads
        // back.
        doctors.updateDoctor(doctor.copy(phone = "+41 61 111"))
        assertEquals("+41 61 111", doctors.getAllDoctors().first { it.id == "d1" }.phone)
        doctors.deleteAllDoctors()
        assertTrue(doctors.getAllDoctors().isEmpty())
    }

    @Test
    fun unseenNotificationsFollowTheTableUntilItIsCleared() {
        val dao = db.notificationDao()
        // A LiveData computes its value only while it has an active observer, so an empty observer
        // is attached before value is read.
        val unseen = dao.observeUnseenNotifications()
        unseen.observeForever { }
        // Before any insert the query yields an empty list, not null.
        assertEquals(emptyList<Notification>(), unseen.value)

        val policy = Notification("n1", NotificationType.Policy, "i1", "Policy", "Renewed", Date(5_000L))
        dao.insertNotifications(listOf(policy, Notification("n2", NotificationType.Finance)))
        // With the same-thread executor, the insert has already re-run the query by the time the
        // next line reads value.
        assertEquals(setOf("n1", "n2"), unseen.value!!.map { it.id }.toSet())
        assertEquals(policy, dao.getNotificationById("n1"))

        // Marking n1 seen drops it from the unseen query, so only n2 is left.
        dao.updateNotification(policy.copy(hasSeen = true))
        assertEquals(listOf("n2"), unseen.value!!.map { it.id })
        // Resetting every row to unseen brings both notifications back into the observed list.
        dao.updateNotifications(dao.getAllNotifications().map { it.copy(hasSeen = false) })
        assertEquals(2, unseen.value!!.size)

        // A user row is added so the test can show that clearAllTables empties tables other than
        // notifications too.
        db.userDao().insert(User(id = "u1"))
        db.clearAllTables()
        // The observer receives the cleared table as an empty list.
        assertEquals(emptyList<Notification>(), unseen.value)
        assertTrue(dao.getAllNotifications().isEmpty())
        assertTrue(db.userDao().all.isEmpty())
    }
}
