/*
 * Room database holding eight entity tables, from users and customers to doctors and opening
 * hours, with one DAO getter for each area. Room generates the concrete class and the DAO
 * implementations from these abstract methods. The listed type converters let entity fields of
 * dates, string lists and several enum-like types be stored as column values.
 */
package hu.selvira.swisscare.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import hu.selvira.swisscare.contact.Contact
import hu.selvira.swisscare.contact.dao.ContactDao
import hu.selvira.swisscare.customer.Customer
import hu.selvira.swisscare.customer.repository.room.CustomerDao
import hu.selvira.swisscare.doctor.repository.dao.DoctorDao
import hu.selvira.swisscare.data.insurance.source.local.InsuranceDao
import hu.selvira.swisscare.f.notification.repository.dao.NotificationDao
import hu.selvira.swisscare.opening.repository.dao.OpeningHoursDaoApi
import hu.selvira.swisscare.data.payment.source.local.PaymentDao
import hu.selvira.swisscare.data.user.model.User
import hu.selvira.swisscare.data.user.source.local.UserDao
import hu.selvira.swisscare.doctor.Doctor
import hu.selvira.swisscare.insurance.Insurance
import hu.selvira.swisscare.insurance2.Notification
import hu.selvira.swisscare.openinghours.OpeningHour
import hu.selvira.swisscare.payment.model.Payment

/**
 * Schema version is 1 and no schema file is exported; if any entity changes, the version must rise
 * with a migration or Room refuses to open the old database.
 */
@Database(
    entities = [User::class, Customer::class, Insurance::class, Payment::class, Contact::class,
        Notification::class, Doctor::class, OpeningHour::class],
    version = 1,
    exportSchema = false
)
/**
 * Converters registered on the database apply to every entity and DAO within it.
 */
@TypeConverters(DateConverter::class, StringListConverter::class, TextEnumConverter::class,
    StatusConverter::class, CategoryConverter::class, IntEnumConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun paymentDao(): PaymentDao
    abstract fun contactDao(): ContactDao
    abstract fun notificationDao(): NotificationDao
    abstract fun insuranceDao(): InsuranceDao
    abstract fun customerDao(): CustomerDao
    abstract fun userDao(): UserDao
    abstract fun doctorDao(): DoctorDao
    abstract fun openingHoursDao(): OpeningHoursDaoApi
}
