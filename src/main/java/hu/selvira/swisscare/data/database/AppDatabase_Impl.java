/*
 * Room's concrete database for AppDatabase. It builds the SQLite open helper for a version-1
 * schema of eight tables and registers those tables with the invalidation tracker. It can also
 * empty every table in one transaction, and it hands out one instance of each DAO. Control enters
 * through createOpenHelper: its delegate creates the tables in a new file and, on every open,
 * stores the connection and starts change tracking before user callbacks run. Every DAO is given
 * this database, so all of them share the same open helper and tracker, and their lazy creation
 * shares this instance's monitor.
 */
package hu.selvira.swisscare.data.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import hu.selvira.swisscare.contact.dao.ContactDao;
import hu.selvira.swisscare.contact.dao.ContactDaoImpl;
import hu.selvira.swisscare.customer.repository.room.CustomerDao;
import hu.selvira.swisscare.customer.repository.room.RoomCustomerDao;
import hu.selvira.swisscare.data.insurance.source.local.InsuranceDao;
import hu.selvira.swisscare.data.insurance.source.local.InsuranceDaoImpl;
import hu.selvira.swisscare.data.payment.source.local.PaymentDao;
import hu.selvira.swisscare.data.payment.source.local.PaymentDaoImpl;
import hu.selvira.swisscare.data.user.source.local.UserDao;
import hu.selvira.swisscare.data.user.source.local.UserDaoImpl;
import hu.selvira.swisscare.doctor.repository.dao.DoctorDao;
import hu.selvira.swisscare.doctor.repository.dao.DoctorDaoImpl;
import hu.selvira.swisscare.f.notification.repository.dao.NotificationDao;
import hu.selvira.swisscare.f.notification.repository.dao.NotificationDaoImpl;
import hu.selvira.swisscare.opening.repository.dao.OpeningHoursDaoApi;
import hu.selvira.swisscare.opening.repository.dao.OpeningHoursDaoImpl;

/**
 * The implementation Room loads by name (AppDatabase + "_Impl") when the database is built. The
 * tables hold the columns the DAO implementations write and read; each DAO is made once, on first
 * use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that the unlocked null check in its getter sees a fully
  // constructed object published by another thread. All eight fields follow the same lazy pattern.
  private volatile UserDao _userDao;
  private volatile CustomerDao _customerDao;
  private volatile InsuranceDao _insuranceDao;
  private volatile PaymentDao _paymentDao;
  private volatile ContactDao _contactDao;
  private volatile NotificationDao _notificationDao;
  private volatile DoctorDao _doctorDao;
  private volatile OpeningHoursDaoApi _openingHoursDao;

  // Room calls this once while the database is built. The returned helper opens the file lazily,
  // so none of the delegate callbacks run until the first read or write.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version. When a stored file reports another version,
    // RoomOpenHelper runs the configured migrations or, if destructive fallback is allowed, drops
    // and recreates the tables through the two methods below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created. Users holds two address-like groups prefixed
        // policy_ and correspondence_, and every column in them is nullable, so a user may lack
        // either group. Only id, name, hasSpain and isMigrated are NOT NULL, and the booleans are
        // stored as INTEGER 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `hasSpain` INTEGER NOT NULL, `isMigrated` INTEGER NOT NULL, `policy_id` TEXT, `policy_firstName` TEXT, `policy_lastName` TEXT, `policy_addressLine1` TEXT, `policy_addressLine2` TEXT, `policy_zipCode` TEXT, `policy_city` TEXT, `policy_country` TEXT, `policy_countryId` TEXT, `policy_phone` TEXT, `policy_phoneCountry` TEXT, `policy_gender` TEXT, `policy_isCompany` INTEGER, `policy_companyName` TEXT, `policy_birthDate` INTEGER, `policy_socialNumber` TEXT, `policy_passport` TEXT, `policy_insurance_id` TEXT, `correspondence_id` TEXT, `correspondence_firstName` TEXT, `correspondence_lastName` TEXT, `correspondence_addressLine1` TEXT, `correspondence_addressLine2` TEXT, `correspondence_zipCode` TEXT, `correspondence_city` TEXT, `correspondence_country` TEXT, `correspondence_countryId` TEXT, `correspondence_phone` TEXT, `correspondence_phoneCountry` TEXT, `correspondence_gender` TEXT, `correspondence_isCompany` INTEGER, `correspondence_companyName` TEXT, `correspondence_birthDate` INTEGER, `correspondence_socialNumber` TEXT, `correspondence_passport` TEXT, `correspondence_insurance_id` TEXT, PRIMARY KEY(`id`))");
        // Customers has the same fields as one prefixed group in Users, but flat and mostly NOT
        // NULL; only birthDate, socialNumber and passport may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Customers` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `countryId` TEXT NOT NULL, `phone` TEXT NOT NULL, `phoneCountry` TEXT NOT NULL, `gender` TEXT NOT NULL, `isCompany` INTEGER NOT NULL, `companyName` TEXT NOT NULL, `birthDate` INTEGER, `socialNumber` TEXT, `passport` TEXT, `insurance_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Insurances repeats both prefixed groups from Users. `order` must stay backquoted because
        // ORDER is an SQL keyword, and startDate and endDate are INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Insurances` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `order` INTEGER NOT NULL, `codeName` TEXT NOT NULL, `status` TEXT NOT NULL, `startDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, `firstDestination` TEXT NOT NULL, `area` TEXT NOT NULL, `insurerLogo` TEXT NOT NULL, `emergency_phone` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `isFinanceDisabled` INTEGER NOT NULL, `needExtraInfo` INTEGER NOT NULL, `key_benefits` TEXT, `policy_id` TEXT, `policy_firstName` TEXT, `policy_lastName` TEXT, `policy_addressLine1` TEXT, `policy_addressLine2` TEXT, `policy_zipCode` TEXT, `policy_city` TEXT, `policy_country` TEXT, `policy_countryId` TEXT, `policy_phone` TEXT, `policy_phoneCountry` TEXT, `policy_gender` TEXT, `policy_isCompany` INTEGER, `policy_companyName` TEXT, `policy_birthDate` INTEGER, `policy_socialNumber` TEXT, `policy_passport` TEXT, `policy_insurance_id` TEXT, `correspondence_id` TEXT, `correspondence_firstName` TEXT, `correspondence_lastName` TEXT, `correspondence_addressLine1` TEXT, `correspondence_addressLine2` TEXT, `correspondence_zipCode` TEXT, `correspondence_city` TEXT, `correspondence_country` TEXT, `correspondence_countryId` TEXT, `correspondence_phone` TEXT, `correspondence_phoneCountry` TEXT, `correspondence_gender` TEXT, `correspondence_isCompany` INTEGER, `correspondence_companyName` TEXT, `correspondence_birthDate` INTEGER, `correspondence_socialNumber` TEXT, `correspondence_passport` TEXT, `correspondence_insurance_id` TEXT, PRIMARY KEY(`id`))");
        // insurance_id is plain TEXT with no FOREIGN KEY clause, so SQLite does not check that the
        // insurance row exists. amount and amountTransactionFee are REAL, that is, floating point.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Payments` (`id` TEXT NOT NULL, `insurance_id` TEXT NOT NULL, `amount` REAL NOT NULL, `amountTransactionFee` REAL NOT NULL, `currency` TEXT NOT NULL, `provider` TEXT NOT NULL, `status` TEXT NOT NULL, `fromDate` INTEGER NOT NULL, `endDate` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every Contacts column is NOT NULL, so an insert with any null field fails with a
        // constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`id` TEXT NOT NULL, `contactName` TEXT NOT NULL, `companyName` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `insurance_id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Notifications` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, `associatedId` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `notificationDate` INTEGER NOT NULL, `hasSeen` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // lat, lng and rating are REAL so they keep their fractions, and isOpenNow is an INTEGER
        // flag.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Doctors` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `addressLine1` TEXT NOT NULL, `addressLine2` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `zipCode` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `email` TEXT NOT NULL, `web` TEXT NOT NULL, `rating` REAL NOT NULL, `ratingCount` INTEGER NOT NULL, `isOpenNow` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `typeId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // doctorId links to Doctors only as text, with no FOREIGN KEY, so removing a doctor row
        // leaves its hours in place. Each row covers one dayNumber, with openFrom and openTo as
        // INTEGER values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OpeningHours` (`id` TEXT NOT NULL, `dayNumber` INTEGER NOT NULL, `openFrom` INTEGER NOT NULL, `openTo` INTEGER NOT NULL, `doctorId` TEXT NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same eight tables that createAllTables makes; a destructive migration uses it.
        // A new table has to be added to both lists and to the tracker.
        _db.execSQL("DROP TABLE IF EXISTS `Users`");
        _db.execSQL("DROP TABLE IF EXISTS `Customers`");
        _db.execSQL("DROP TABLE IF EXISTS `Insurances`");
        _db.execSQL("DROP TABLE IF EXISTS `Payments`");
        _db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `Notifications`");
        _db.execSQL("DROP TABLE IF EXISTS `Doctors`");
        _db.execSQL("DROP TABLE IF EXISTS `OpeningHours`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks given to Room's builder and is null when none were added.
        // This onCreate fires only for a newly created file, after the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // RoomDatabase.isOpen() reads this field, so it is set first, before tracking and
        // callbacks run.
        mDatabase = _db;
        // Prepares this connection for table change tracking before user onOpen callbacks can run
        // queries that observers depend on.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c658e5f0fca2e44f121e77defea65989");
    // The file name comes from the builder; Room passes a null name for an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a factory supplied to the builder replaces the
    // default framework SQLite helper.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the CREATE TABLE statements exactly, because observers and observable
    // queries are invalidated by table name.
    return new InvalidationTracker(this, "Users", "Customers", "Insurances", "Payments", "Contacts", "Notifications", "Doctors", "OpeningHours");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // This may be the first open, so it can trigger createAllTables or migrations before the
    // deletes run.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction: either every table is emptied, or, if one
      // statement throws, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Users`");
      _db.execSQL("DELETE FROM `Customers`");
      _db.execSQL("DELETE FROM `Insurances`");
      _db.execSQL("DELETE FROM `Payments`");
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `Notifications`");
      _db.execSQL("DELETE FROM `Doctors`");
      _db.execSQL("DELETE FROM `OpeningHours`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Sits in finally so the transaction always ends, committing or rolling back depending on
      // whether the success mark was reached.
      super.endTransaction();
      // A full checkpoint moves write-ahead-log contents into the main file so deleted rows leave
      // the log. The cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this one, it is still open after endTransaction, and the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Fast path without locking once the DAO exists; the volatile read makes this check valid.
    if (_userDao != null) {
      return _userDao;
    } else {
      // The second check under the lock stops two threads from each creating a DAO, so every
      // caller gets the same instance.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  // Same double-checked creation as userDao; RoomCustomerDao is the class behind CustomerDao.
  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new RoomCustomerDao(this);
        }
        return _customerDao;
      }
    }
  }

  // This getter and the ones below lock on the same monitor. Creating one DAO briefly blocks the
  // first creation of another, but never the fast path of one that already exists.
  @Override
  public InsuranceDao insuranceDao() {
    if (_insuranceDao != null) {
      return _insuranceDao;
    } else {
      synchronized(this) {
        if(_insuranceDao == null) {
          _insuranceDao = new InsuranceDaoImpl(this);
        }
        return _insuranceDao;
      }
    }
  }

  // Payments DAO, created with this database like the others.
  @Override
  public PaymentDao paymentDao() {
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        if(_paymentDao == null) {
          _paymentDao = new PaymentDaoImpl(this);
        }
        return _paymentDao;
      }
    }
  }

  // ContactDaoImpl is made once and shared by every caller.
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDaoImpl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same lazy pattern for notifications.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDaoImpl(this);
        }
        return _notificationDao;
      }
    }
  }

  // DoctorDaoImpl gets this database, so it sees the same connection as the opening-hours DAO.
  @Override
  public DoctorDao doctorDao() {
    if (_doctorDao != null) {
      return _doctorDao;
    } else {
      synchronized(this) {
        if(_doctorDao == null) {
          _doctorDao = new DoctorDaoImpl(this);
        }
        return _doctorDao;
      }
    }
  }

  // The field type is OpeningHoursDaoApi, the interface this getter returns, and
  // OpeningHoursDaoImpl fills it.
  @Override
  public OpeningHoursDaoApi openingHoursDao() {
    if (_openingHoursDao != null) {
      return _openingHoursDao;
    } else {
      synchronized(this) {
        if(_openingHoursDao == null) {
          _openingHoursDao = new OpeningHoursDaoImpl(this);
        }
        return _openingHoursDao;
      }
    }
  }
}
