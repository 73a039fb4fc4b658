/*
 * Registers the app's persistence and data layer in one Koin module: a single in-memory Room
 * database, one DAO singleton per feature taken from it, two named scopes holding per-session and
 * per-claim objects, and factories that build feature repositories from local and remote data
 * sources. A lookup flows from a repository factory to its data-source factories, which pull the
 * shared DAOs and API objects from the graph. The database and DAOs are shared, while every
 * repository and data source is rebuilt on each lookup. The doctor, claim and configuration
 * bindings read the UserSession from a live scope, so that scope must be created before they are
 * resolved.
 */
package hu.selvira.swisscare.error

import androidx.room.Room
import hu.selvira.swisscare.coroutines.CoroutineContexts
import hu.selvira.swisscare.core.resource.ResourceHelper
import hu.selvira.swisscare.data.database.AppDatabase
import hu.selvira.swisscare.claims.repository.RemoteDataSource as ClaimRepository
import hu.selvira.swisscare.claims.repository.ClaimRepository as ClaimRepositoryImpl
import hu.selvira.swisscare.configuration.source.LocalDataSource as ConfigurationRepository
import hu.selvira.swisscare.configuration.source.ConfigurationRepository as ConfigurationRepositoryImpl
import hu.selvira.swisscare.contact.repository.ContactSaver as ContactLocalDataSource
import hu.selvira.swisscare.contact.repository.ContactLoader as ContactRemoteDataSource
import hu.selvira.swisscare.contact.repository.ContactSyncer as ContactRepository
import hu.selvira.swisscare.contact.repository.ContactRepositoryImpl
import hu.selvira.swisscare.contact.dao.ContactDao
import hu.selvira.swisscare.contact.dao.ContactLocalDataSourceImpl
import hu.selvira.swisscare.contact.repository.remote.ContactRemoteDataSourceImpl
import hu.selvira.swisscare.customer.repository.CustomerRepositoryExtended as CustomerLocalDataSource
import hu.selvira.swisscare.customer.repository.CustomerRepository2 as CustomerRepository
import hu.selvira.swisscare.customer.repository.CustomerRepository as CustomerRepositoryImpl
import hu.selvira.swisscare.customer.repository.room.CustomerDao
import hu.selvira.swisscare.customer.repository.room.CustomerLocalDataSource as CustomerLocalDataSourceImpl
import hu.selvira.swisscare.doctor.repository.DoctorCache as DoctorLocalDataSource
import hu.selvira.swisscare.doctor.repository.RemoteDoctorRepository as DoctorRemoteDataSource
import hu.selvira.swisscare.doctor.repository.DoctorRepository
import hu.selvira.swisscare.doctor.repository.DoctorRepositoryImpl
import hu.selvira.swisscare.doctor.repository.dao.DoctorDao
import hu.selvira.swisscare.doctor.repository.dao.DoctorLocalDataSourceImpl
import hu.selvira.swisscare.doctor.remote.DoctorRemoteDataSource as DoctorRemoteDataSourceImpl
import hu.selvira.swisscare.f.insurance.repository.InsuranceSyncRepository as InsuranceLocalDataSource
import hu.selvira.swisscare.f.insurance.repository.InsuranceCachedRepository as InsuranceRemoteDataSource
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepository
import hu.selvira.swisscare.f.insurance.repository.InsuranceRepositoryImpl
import hu.selvira.swisscare.data.insurance.source.local.InsuranceDao
import hu.selvira.swisscare.data.insurance.source.local.InsuranceLocalDataSource as InsuranceLocalDataSourceImpl
import hu.selvira.swisscare.insurance.remote.InsuranceRemoteDataSource as InsuranceRemoteDataSourceImpl
import hu.selvira.swisscare.f.notification.repository.NotificationSyncRepository as NotificationLocalDataSource
import hu.selvira.swisscare.f.notification.repository.NotificationCachedRepository as NotificationRemoteDataSource
import hu.selvira.swisscare.f.notification.repository.NotificationRepository
import hu.selvira.swisscare.f.notification.repository.NotificationRepositoryImpl
import hu.selvira.swisscare.f.notification.repository.dao.NotificationDao
import hu.selvira.swisscare.f.notification.repository.dao.NotificationLocalDataSource as NotificationLocalDataSourceImpl
import hu.selvira.swisscare.insurance.sync.impl.InsuranceSyncRepository as NotificationRemoteDataSourceImpl
import hu.selvira.swisscare.opening.repository.OpeningHoursDao as OpeningHoursLocalDataSource
import hu.selvira.swisscare.opening.repository.OpeningHoursSource as OpeningHoursRepository
import hu.selvira.swisscare.opening.repository.OpeningHourRepositoryImpl as OpeningHoursRepositoryImpl
import hu.selvira.swisscare.opening.repository.dao.OpeningHoursDaoApi as OpeningHoursDao
import hu.selvira.swisscare.opening.repository.dao.OpeningHourDaoDataSource as OpeningHoursLocalDataSourceImpl
import hu.selvira.swisscare.payment.data.CachedPaymentRepository as PaymentLocalDataSource
import hu.selvira.swisscare.payment.data.RemotePaymentRepository as PaymentRemoteDataSource
import hu.selvira.swisscare.payment.data.PaymentRepository
import hu.selvira.swisscare.payment.data.PaymentRepositoryImpl
import hu.selvira.swisscare.data.payment.source.local.PaymentDao
import hu.selvira.swisscare.data.payment.source.local.PaymentLocalDataSource as PaymentLocalDataSourceImpl
import hu.selvira.swisscare.data.payment.source.remote.InsurancePaymentDataSource as PaymentRemoteDataSourceImpl
import hu.selvira.swisscare.failure.cache.CacheStore as UserSession
import hu.selvira.swisscare.data.user.source.CachedUserRepository as UserLocalDataSource
import hu.selvira.swisscare.data.user.source.RemoteUserRepository as UserRemoteDataSource
import hu.selvira.swisscare.data.user.source.UserRepository
import hu.selvira.swisscare.data.user.source.UserRepositoryImpl
import hu.selvira.swisscare.data.user.source.local.UserDao
import hu.selvira.swisscare.data.user.source.local.UsersLocalDataSource as UserLocalDataSourceImpl
import hu.selvira.swisscare.data.user.source.remote.UsersRemoteDataSource as UserRemoteDataSourceImpl
import hu.selvira.swisscare.claim.request.ClaimDraft
import hu.selvira.swisscare.claim.request.DocumentApi
import hu.selvira.swisscare.interactor.app.ListingApi as ConfigurationApi
import hu.selvira.swisscare.interactor.insurance.ProfileRemoteApi
import hu.selvira.swisscare.interactor.notification.SessionApi as NotificationApi
import hu.selvira.swisscare.interactor.user.UserApi
import hu.selvira.swisscare.network.sync.IDoctorSyncHandler
import org.koin.core.module.Module
import org.koin.core.qualifier.named

/**
 * Koin module wiring the Room database and its DAOs, the "UserSession" and "Claim" scopes,
 * and the data sources and repositories of the features.
 */
object AppModule {
    /**
     * Adds every definition to the given module through module.run, so the whole set lands in
     * whatever Module receiver it is handed; the module property calls it with its own receiver.
     */
    private fun configure(module: Module) {
        module.run {
            single {
                // Because the database is in memory, its contents exist only while the process
                // lives and start empty on each launch; get() supplies the Android Context that
                // Room requires. Main-thread queries are allowed, so Room does not throw when a
                // DAO is called on the UI thread.
                Room.inMemoryDatabaseBuilder(get(), AppDatabase::class.java).allowMainThreadQueries().build()
            }
            // Each DAO single is resolved from the same AppDatabase single, so all features read
            // and write one database instance; data sources ask for the DAO type rather than
            // AppDatabase.
            single<UserDao> {
                get<AppDatabase>().userDao()
            }
            single<CustomerDao> {
                get<AppDatabase>().customerDao()
            }
            single<DoctorDao> {
                get<AppDatabase>().doctorDao()
            }
            single<InsuranceDao> {
                get<AppDatabase>().insuranceDao()
            }
            single<OpeningHoursDao> {
                get<AppDatabase>().openingHoursDao()
            }
            single<PaymentDao> {
                get<AppDatabase>().paymentDao()
            }
            single<ContactDao> {
                get<AppDatabase>().contactDao()
            }
            single<NotificationDao> {
                get<AppDatabase>().notificationDao()
            }

            // A UserSession is created once per scope instance and lives until that scope is
            // closed; the bindings below look the scope up by the id "UserSession", so the scope
            // must be created with exactly that id.
            scope(named("UserSession")) {
                scoped {
                    UserSession()
                }
            }

            // ClaimDraft lives per "Claim" scope instance, so closing the scope drops the draft
            // and a new scope starts with a fresh one.
            scope(named("Claim")) {
                scoped {
                    ClaimDraft()
                }
            }

            // Factories return a new object on every get, and only the DAOs and database beneath
            // them are shared. Remote sources wrap API objects and local sources wrap DAOs, both
            // taking CoroutineContexts, which this module does not define, so it must already be
            // registered in the Koin application.
            factory<UserRemoteDataSource> { UserRemoteDataSourceImpl(get<CoroutineContexts>(), get<UserApi>()) }

            factory<UserLocalDataSource> { UserLocalDataSourceImpl(get<CoroutineContexts>(), get<UserDao>()) }

            // Both sources are resolved through their own factories, so each UserRepository gets
            // its own pair.
            factory<UserRepository> { UserRepositoryImpl(get<UserRemoteDataSource>(), get<UserLocalDataSource>()) }

            factory<InsuranceLocalDataSource> { InsuranceLocalDataSourceImpl(get<CoroutineContexts>(), get<InsuranceDao>()) }

            // The same ProfileRemoteApi backs the insurance, payment and contact remote sources.
            factory<InsuranceRemoteDataSource> { InsuranceRemoteDataSourceImpl(get<ProfileRemoteApi>()) }

            factory<InsuranceRepository> { InsuranceRepositoryImpl(get<InsuranceRemoteDataSource>(), get<InsuranceLocalDataSource>()) }

            factory<DoctorLocalDataSource> {
                // In Koin, getScope throws if no scope with id "UserSession" exists yet, so
                // resolving DoctorLocalDataSource, and therefore DoctorRepository, fails until
                // that scope has been created.
                DoctorLocalDataSourceImpl(get<CoroutineContexts>(), get<DoctorDao>(), getScope("UserSession").get<UserSession>())
            }

            factory<DoctorRemoteDataSource> { DoctorRemoteDataSourceImpl(get<IDoctorSyncHandler>()) }

            factory<DoctorRepository> {
                // Among the repositories built here, only the doctor repository receives a
                // ResourceHelper.
                DoctorRepositoryImpl(get<DoctorLocalDataSource>(), get<DoctorRemoteDataSource>(), get<ResourceHelper>())
            }

            factory<NotificationLocalDataSource> { NotificationLocalDataSourceImpl(get<CoroutineContexts>(), get<NotificationDao>()) }

            factory<NotificationRemoteDataSource> { NotificationRemoteDataSourceImpl(get<NotificationApi>()) }

            factory<NotificationRepository> {
                NotificationRepositoryImpl(get<NotificationLocalDataSource>(), get<NotificationRemoteDataSource>())
            }

            factory<OpeningHoursLocalDataSource> { OpeningHoursLocalDataSourceImpl(get<CoroutineContexts>(), get<OpeningHoursDao>()) }

            // The opening hours and customer repositories are built from a local source alone.
            factory<OpeningHoursRepository> { OpeningHoursRepositoryImpl(get<OpeningHoursLocalDataSource>()) }

            factory<CustomerLocalDataSource> { CustomerLocalDataSourceImpl(get<CoroutineContexts>(), get<CustomerDao>()) }

            factory<CustomerRepository> { CustomerRepositoryImpl(get<CustomerLocalDataSource>()) }

            factory<PaymentLocalDataSource> { PaymentLocalDataSourceImpl(get<CoroutineContexts>(), get<PaymentDao>()) }

            factory<PaymentRemoteDataSource> { PaymentRemoteDataSourceImpl(get<ProfileRemoteApi>()) }

            factory<PaymentRepository> { PaymentRepositoryImpl(get<PaymentLocalDataSource>(), get<PaymentRemoteDataSource>()) }

            factory<ContactLocalDataSource> { ContactLocalDataSourceImpl(get<CoroutineContexts>(), get<ContactDao>()) }

            factory<ContactRemoteDataSource> { ContactRemoteDataSourceImpl(get<ProfileRemoteApi>()) }

            factory<ContactRepository> { ContactRepositoryImpl(get<ContactLocalDataSource>(), get<ContactRemoteDataSource>()) }

            // Koin keys each binding by the class behind the import alias, so this one answers
            // requests for the imported RemoteDataSource class. The ConfigurationRepository it
            // needs is declared below, which works because definitions are resolved lazily at
            // lookup time, not in declaration order.
            factory<ClaimRepository> {
                ClaimRepositoryImpl(getScope("UserSession").get<UserSession>(), get<DocumentApi>(), get<ConfigurationRepository>())
            }

            // The configuration, claim and doctor sources all take the scoped UserSession, so they
            // share one instance while the scope stays open.
            factory<ConfigurationRepository> {
                ConfigurationRepositoryImpl(getScope("UserSession").get<UserSession>(), get<ConfigurationApi>())
            }
        }
    }

    /**
     * module runs the lambda with the new Module as its receiver when AppModule is first
     * initialised, so every definition is registered at that point, and loading this module into
     * Koin exposes them.
     */
    val module: Module = org.koin.dsl.module {
        configure(this)
    }
}
