package hu.selvira.swisscare.data.database

import androidx.room.RoomDatabase
import hu.selvira.swisscare.contact.dao.ContactDao
import hu.selvira.swisscare.customer.repository.room.CustomerDao
import hu.selvira.swisscare.doctor.repository.dao.DoctorDao
import hu.selvira.swisscare.data.insurance.source.local.InsuranceDao
import hu.selvira.swisscare.f.notification.repository.dao.NotificationDao
import hu.selvira.swisscare.opening.repository.dao.OpeningHoursDaoApi
import hu.selvira.swisscare.data.payment.source.local.PaymentDao
import hu.selvira.swisscare.data.user.source.local.UserDao

/**
 * Room generates each abstract getter. The returned DAO type, not the getter name, decides which
 * tables a caller reaches, so go by the type when picking one.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun getReminderDao(): PaymentDao
    abstract fun getAccountDao(): ContactDao
    abstract fun getAppointmentDao(): NotificationDao
    abstract fun getVisitDao(): InsuranceDao
    abstract fun getCardDao(): CustomerDao
    abstract fun getSettingsDao(): UserDao
    abstract fun getRecordDao(): DoctorDao
    abstract fun getNoteDao(): OpeningHoursDaoApi
}
