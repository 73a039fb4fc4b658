/*
 * Maps Customer objects to rows of the Customers SQLite table through Room and implements the four
 * CustomerDao operations. The constructor builds statement adapters that bind a Customer's fields
 * to positional parameters in the same column order the SQL lists them, with the birth date passed
 * through the shared DateConverter as a Long timestamp. Reads acquire a pooled query, bind the
 * key, run it on the RoomDatabase and copy each cursor row into a new Customer, looking columns up
 * by name. Writes run an adapter over the whole list inside one transaction, so an exception
 * part-way rolls the whole batch back.
 */
package hu.selvira.swisscare.customer.repository.room;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.data.database.DateConverter;
import hu.selvira.swisscare.customer.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RoomCustomerDao implements CustomerDao {
    /**
     * Shared by every method: queries run against it, and the write methods open and close their
     * transactions on it.
     */
    private final RoomDatabase database;
    /**
     * Binds only the id, so a delete matches rows by id alone; the other fields of the passed
     * Customer are ignored.
     */
    private final EntityDeletionOrUpdateAdapter<Customer> deletionAdapter;
    /**
     * One instance serves both the binders and the readers, so a birth date is written with
     * toTimestamp and read back with fromTimestamp from the same converter. As a field initializer
     * it is set before the constructor body runs, so it exists before any adapter can call bind.
     */
    private final DateConverter dateConverter = new DateConverter();
    private final EntityInsertionAdapter<Customer> insertionAdapter;
    /**
     * Binds the same 18 values as the insert plus the id a second time, for the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<Customer> updateAdapter;

    /**
     * The three adapters are built once per DAO and reuse their SQL for every call; the anonymous
     * classes reach dateConverter through RoomCustomerDao.this.
     */
    public RoomCustomerDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Customer>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public String createQuery() {
                // With OR REPLACE, a new row that conflicts with an existing row on a primary key
                // or unique constraint deletes that row and takes its place instead of failing.
                // Parameter N here is bound to the Nth column listed, so any change to this column
                // list must be mirrored in bind.
                return "INSERT OR REPLACE INTO `Customers` (`id`,`firstName`,`lastName`,`addressLine1`,`addressLine2`,`zipCode`,`city`,`country`,`countryId`,`phone`,`phoneCountry`,`gender`,`isCompany`,`companyName`,`birthDate`,`socialNumber`,`passport`,`insurance_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, Customer entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getAddressLine1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAddressLine1());
                }
                if (entity.getAddressLine2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAddressLine2());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getZipCode());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCity());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCountry());
                }
                if (entity.getCountryId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCountryId());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPhone());
                }
                if (entity.getPhoneCountry() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhoneCountry());
                }
                if (entity.getGender() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getGender());
                }
                // isCompany is a primitive boolean, so it is never null and is always stored as 1
                // or 0.
                statement.bindLong(13, entity.isCompany() ? 1L : 0L);
                if (entity.getCompanyName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCompanyName());
                }
                // The birth date is stored in the birthDate column as an integer timestamp; when
                // the converter returns null, NULL is stored instead.
                Long valueOf = RoomCustomerDao.this.dateConverter.toTimestamp(entity.getDob());
                if (valueOf == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, valueOf.longValue());
                }
                if (entity.getSocialNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSocialNumber());
                }
                if (entity.getPassport() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPassport());
                }
                // This column is the one getCustomersByInsuranceId filters on, so a customer saved
                // with a null insurance id can never be found by that method.
                if (entity.getInsuranceId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getInsuranceId());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<Customer>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // When the bound id is NULL, the SQL comparison id = NULL is never true, so a
                // Customer with a null id deletes nothing.
                return "DELETE FROM `Customers` WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Customer entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Customer>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo its changes,
                // rather than replacing rows as the insert does. Parameters 1 to 18 follow the SET
                // list in order and parameter 19 is the WHERE id.
                return "UPDATE OR ABORT `Customers` SET `id` = ?,`firstName` = ?,`lastName` = ?,`addressLine1` = ?,`addressLine2` = ?,`zipCode` = ?,`city` = ?,`country` = ?,`countryId` = ?,`phone` = ?,`phoneCountry` = ?,`gender` = ?,`isCompany` = ?,`companyName` = ?,`birthDate` = ?,`socialNumber` = ?,`passport` = ?,`insurance_id` = ? WHERE `id` = ?";
            }

            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, Customer entity) {
                // The SET values use the same order and null handling as the insertion binder, so
                // the two methods must be changed together.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getFirstName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getFirstName());
                }
                if (entity.getLastName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getLastName());
                }
                if (entity.getAddressLine1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getAddressLine1());
                }
                if (entity.getAddressLine2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAddressLine2());
                }
                if (entity.getZipCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getZipCode());
                }
                if (entity.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCity());
                }
                if (entity.getCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCountry());
                }
                if (entity.getCountryId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCountryId());
                }
                if (entity.getPhone() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getPhone());
                }
                if (entity.getPhoneCountry() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getPhoneCountry());
                }
                if (entity.getGender() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getGender());
                }
                // Stored as 1 for a company and 0 otherwise, matching the insert.
                statement.bindLong(13, entity.isCompany() ? 1L : 0L);
                if (entity.getCompanyName() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getCompanyName());
                }
                // Converted with the same shared converter as on insert, so an updated row reads
                // back the same way.
                Long valueOf = RoomCustomerDao.this.dateConverter.toTimestamp(entity.getDob());
                if (valueOf == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, valueOf.longValue());
                }
                if (entity.getSocialNumber() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getSocialNumber());
                }
                if (entity.getPassport() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPassport());
                }
                if (entity.getInsuranceId() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getInsuranceId());
                }
                // the id again, for the WHERE clause
                if (entity.getId() == null) {
                    // Because the WHERE id and the SET id come from the same getter, an update
                    // cannot move a row to a new id; a Customer whose id has no row updates
                    // nothing.
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getId());
                }
            }
        };
    }

    /**
     * Reports that no type converters need to be supplied from outside, since date conversion uses
     * the instance held in dateConverter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // hu.selvira.swisscare.customer.repository.room.CustomerDao
    public List<Customer> getCustomersByInsuranceId(String insuranceId) {
        String _tmpFirstName;
        // The 1 is the number of bind arguments; the statement comes from Room's pool and must be
        // released, which the finally block does.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Customers WHERE insurance_id = ?", 1);
        // A null argument is bound as NULL, and insurance_id = NULL is never true in SQL, so
        // passing null returns an empty list rather than the customers whose insurance id is null.
        if (insuranceId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, insuranceId);
        }
        // A Room check that throws if this blocking call is made from inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        // The false means the result is not copied into a sorted cursor, and null means the query
        // cannot be cancelled.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop, so SELECT * may return
            // columns in any order. Each lookup throws if its column is missing, which happens
            // before any Customer is built.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
            int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
            int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountry");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
            int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            int _cursorIndexOfSocialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNumber");
            int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
            int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_id");
            // Sized from the row count so the list does not grow while rows are added.
            List<Customer> _result = new ArrayList<>(_cursor.getCount());
            // Each row becomes a fresh Customer; no object is shared between list entries.
            while (_cursor.moveToNext()) {
                Customer _item = new Customer();
                // Each String column is checked with isNull first, so a SQL NULL becomes a Java
                // null on the Customer.
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _item.setId(_tmpId);
                String _tmpFirstName2 = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName2);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                _item.setLastName(_tmpLastName);
                String _tmpAddressLine1 = _cursor.isNull(_cursorIndexOfAddressLine1) ? null : _cursor.getString(_cursorIndexOfAddressLine1);
                _item.setAddressLine1(_tmpAddressLine1);
                String _tmpAddressLine2 = _cursor.isNull(_cursorIndexOfAddressLine2) ? null : _cursor.getString(_cursorIndexOfAddressLine2);
                _item.setAddressLine2(_tmpAddressLine2);
                String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
                _item.setZipCode(_tmpZipCode);
                String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                _item.setCity(_tmpCity);
                String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                _item.setCountry(_tmpCountry);
                String _tmpCountryId = _cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getString(_cursorIndexOfCountryId);
                _item.setCountryId(_tmpCountryId);
                String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                _item.setPhone(_tmpPhone);
                String _tmpPhoneCountry = _cursor.isNull(_cursorIndexOfPhoneCountry) ? null : _cursor.getString(_cursorIndexOfPhoneCountry);
                _item.setPhoneCountry(_tmpPhoneCountry);
                String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                _item.setGender(_tmpGender);
                // Any non-zero value reads as true. For example, a stored 1 gives true, a stored 0
                // gives false, and a stored 2 would also give true.
                _item.setCompany(_cursor.getInt(_cursorIndexOfIsCompany) != 0);
                // The company name uses the same null check as the other String columns, with an
                // explicit if instead of a conditional expression.
                if (!_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpFirstName = _cursor.getString(_cursorIndexOfCompanyName);
                } else {
                    _tmpFirstName = null;
                }
                _item.setCompanyName(_tmpFirstName);
                // A NULL birthDate leaves the timestamp null, and that null is passed to the
                // converter rather than skipped.
                Long _tmp = null;
                if (!_cursor.isNull(_cursorIndexOfBirthDate)) {
                    // The value is read as a long and boxed, because fromTimestamp takes a Long.
                    _tmp = Long.valueOf(_cursor.getLong(_cursorIndexOfBirthDate));
                }
                _item.setDob(this.dateConverter.fromTimestamp(_tmp));
                String _tmpSocialNumber = _cursor.isNull(_cursorIndexOfSocialNumber) ? null : _cursor.getString(_cursorIndexOfSocialNumber);
                _item.setSocialNumber(_tmpSocialNumber);
                String _tmpPassport = _cursor.isNull(_cursorIndexOfPassport) ? null : _cursor.getString(_cursorIndexOfPassport);
                _item.setPassport(_tmpPassport);
                String _tmpInsuranceId = _cursor.isNull(_cursorIndexOfInsuranceId) ? null : _cursor.getString(_cursorIndexOfInsuranceId);
                _item.setInsuranceId(_tmpInsuranceId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs whether the loop finishes or a column lookup throws. The cursor is closed
            // first, then the pooled statement is released; neither may be used afterwards.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // hu.selvira.swisscare.customer.repository.room.CustomerDao
    public Customer getCustomerById(String id) {
        Customer _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Customers WHERE id = ?", 1);
        // As with the insurance lookup, a null id is bound as NULL and can never match, so the
        // result is null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // Same check as in the list query: this method blocks, so it must not run inside a
        // suspending transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column lookups mirror the list query and likewise throw before any Customer is built
            // if a column is missing.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
            int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
            int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
            int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
            int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
            int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
            int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
            int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneCountry");
            int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "isCompany");
            int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
            int _cursorIndexOfBirthDate = CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
            int _cursorIndexOfSocialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "socialNumber");
            int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "passport");
            int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insurance_id");
            // Only the first row is read. If more than one row carried the same id, the rest would
            // be ignored.
            if (_cursor.moveToFirst()) {
                _result = new Customer();
                String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                _result.setId(_tmpId);
                String _tmpFirstName = _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName);
                _result.setFirstName(_tmpFirstName);
                String _tmpLastName = _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName);
                _result.setLastName(_tmpLastName);
                String _tmpAddressLine1 = _cursor.isNull(_cursorIndexOfAddressLine1) ? null : _cursor.getString(_cursorIndexOfAddressLine1);
                _result.setAddressLine1(_tmpAddressLine1);
                String _tmpAddressLine2 = _cursor.isNull(_cursorIndexOfAddressLine2) ? null : _cursor.getString(_cursorIndexOfAddressLine2);
                _result.setAddressLine2(_tmpAddressLine2);
                String _tmpZipCode = _cursor.isNull(_cursorIndexOfZipCode) ? null : _cursor.getString(_cursorIndexOfZipCode);
                _result.setZipCode(_tmpZipCode);
                String _tmpCity = _cursor.isNull(_cursorIndexOfCity) ? null : _cursor.getString(_cursorIndexOfCity);
                _result.setCity(_tmpCity);
                String _tmpCountry = _cursor.isNull(_cursorIndexOfCountry) ? null : _cursor.getString(_cursorIndexOfCountry);
                _result.setCountry(_tmpCountry);
                String _tmpCountryId = _cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getString(_cursorIndexOfCountryId);
                _result.setCountryId(_tmpCountryId);
                String _tmpPhone = _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone);
                _result.setPhone(_tmpPhone);
                String _tmpPhoneCountry = _cursor.isNull(_cursorIndexOfPhoneCountry) ? null : _cursor.getString(_cursorIndexOfPhoneCountry);
                _result.setPhoneCountry(_tmpPhoneCountry);
                String _tmpGender = _cursor.isNull(_cursorIndexOfGender) ? null : _cursor.getString(_cursorIndexOfGender);
                _result.setGender(_tmpGender);
                // Same conversion as in the list query: non-zero means true.
                _result.setCompany(_cursor.getInt(_cursorIndexOfIsCompany) != 0);
                String _tmpCompanyName = _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName);
                _result.setCompanyName(_tmpCompanyName);
                // A NULL birthDate stays null and is passed to the converter as null, as in the
                // list query.
                Long _tmp = _cursor.isNull(_cursorIndexOfBirthDate) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfBirthDate));
                _result.setDob(this.dateConverter.fromTimestamp(_tmp));
                String _tmpSocialNumber = _cursor.isNull(_cursorIndexOfSocialNumber) ? null : _cursor.getString(_cursorIndexOfSocialNumber);
                _result.setSocialNumber(_tmpSocialNumber);
                String _tmpPassport = _cursor.isNull(_cursorIndexOfPassport) ? null : _cursor.getString(_cursorIndexOfPassport);
                _result.setPassport(_tmpPassport);
                String _tmpInsuranceId = _cursor.isNull(_cursorIndexOfInsuranceId) ? null : _cursor.getString(_cursorIndexOfInsuranceId);
                _result.setInsuranceId(_tmpInsuranceId);
            } else {
                // No matching row gives null rather than an empty Customer, so callers must check
                // the result.
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and returns the statement to the pool, including when a lookup
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override // hu.selvira.swisscare.customer.repository.room.CustomerDao
    public void insertCustomers(List<Customer> customers) {
        // Blocking write, so the same suspending-transaction check applies.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The adapter reuses one compiled INSERT OR REPLACE statement and binds and executes
            // it once per Customer, in list order. When two entries share a key, the later one
            // replaces the earlier.
            this.insertionAdapter.insert(customers);
            // Must be the last step in the try block: only a transaction marked successful is
            // committed when endTransaction runs.
            this.database.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction opened above is closed even when insert throws;
            // without the success mark it rolls back.
            this.database.endTransaction();
        }
    }

    @Override // hu.selvira.swisscare.customer.repository.room.CustomerDao
    public void deleteCustomers(List<Customer> customers) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the DELETE once per Customer. The affected-row count it returns is discarded,
            // so callers cannot tell whether any row matched; ids with no row, and null ids, are
            // skipped silently.
            this.deletionAdapter.handleMultiple(customers);
            // Marks the transaction as successful only after every delete has run, so that
            // endTransaction commits instead of rolling back.
            this.database.setTransactionSuccessful();
        } finally {
            // Closes the transaction in every case; if handleMultiple threw, the success mark was
            // never set and the deletes are rolled back.
            this.database.endTransaction();
        }
    }
}
