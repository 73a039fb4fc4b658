/*
 * Implements ContactDao on a Room database with hand-written SQL. insertAll binds the eleven
 * string fields of each Contact into an INSERT OR REPLACE statement inside one transaction, and
 * findByInsuranceId runs a parameterized SELECT and rebuilds each Contact one column at a time.
 * The insert, the update and the cursor reads all use the same field order, from id through
 * insurance_id. Adding, renaming or moving a Contact field therefore means changing the query
 * text, the bind positions and the cursor reads together. The constructor builds both adapters
 * once, and they and the two methods all work through the one database instance it receives.
 */
package hu.selvira.swisscare.contact.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.contact.Contact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every contact column is a string. A null field takes the bindNull branch and a set field
 * bindString, at the placeholder that matches its column.
 */
public final class ContactDaoImpl implements ContactDao {

    /**
     * Every query and transaction in this class goes through this database; it is set once in the
     * constructor.
     */
    private final RoomDatabase database;

    /**
     * insertAll hands this adapter the whole list, and it binds and executes each contact in turn
     * with the statement from createQuery.
     */
    private final EntityInsertionAdapter<Contact> insertionAdapter;

    /**
     * Update adapter keyed on id; its statement overwrites all eleven columns of the matching row.
     */
    private final EntityDeletionOrUpdateAdapter<Contact> updateAdapter;

    public ContactDaoImpl(RoomDatabase database) {
        this.database = database;
        // In SQLite, INSERT OR REPLACE resolves a clash on a primary key or unique constraint by
        // deleting the old row and inserting the new one instead of throwing. Inserting a contact
        // whose key is already stored therefore overwrites it.
        insertionAdapter = new EntityInsertionAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Contacts` (`id`,`contactName`,`companyName`,`addressLine1`,`addressLine2`,`zipCode`,`city`,`country`,`phone`,`email`,`insurance_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contact value) {
                // Placeholders are 1-based and follow the column order in createQuery. For
                // example, a contact with city "Zurich" and no phone binds "Zurich" at 7 and NULL
                // at 9.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getContactName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContactName());
                }
                if (value.getCompanyName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCompanyName());
                }
                if (value.getAddressLine1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAddressLine1());
                }
                if (value.getAddressLine2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAddressLine2());
                }
                if (value.getZipCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getZipCode());
                }
                if (value.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCity());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCountry());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEmail());
                }
                if (value.getInsuranceId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getInsuranceId());
                }
            }
        };
        // With UPDATE OR ABORT, a constraint violation cancels only this statement and undoes its
        // changes while any enclosing transaction stays open, and the error reaches the caller.
        updateAdapter = new EntityDeletionOrUpdateAdapter<Contact>(database) {
            @Override
            public String createQuery() {
                // There are twelve placeholders: 1 to 11 take the new values in the same order as
                // the insert, and 12 is the id in the WHERE clause.
                return "UPDATE OR ABORT `Contacts` SET `id` = ?,`contactName` = ?,`companyName` = ?,`addressLine1` = ?,`addressLine2` = ?,`zipCode` = ?,`city` = ?,`country` = ?,`phone` = ?,`email` = ?,`insurance_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Contact value) {
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getContactName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getContactName());
                }
                if (value.getCompanyName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCompanyName());
                }
                if (value.getAddressLine1() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getAddressLine1());
                }
                if (value.getAddressLine2() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getAddressLine2());
                }
                if (value.getZipCode() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getZipCode());
                }
                if (value.getCity() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getCity());
                }
                if (value.getCountry() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCountry());
                }
                if (value.getPhone() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPhone());
                }
                if (value.getEmail() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getEmail());
                }
                if (value.getInsuranceId() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getInsuranceId());
                }
                // The id is bound a second time, for the WHERE clause, so the row is found by the
                // contact's current id and that same id is written back. A null id makes the
                // clause id = NULL, which SQL never treats as true, so no row changes.
                if (value.getId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getId());
                }
            }
        };
    }

    /**
     * Returns an empty list, since all eleven columns are bound and read as plain strings and no
     * converter class takes part.
     */
    public static List<Class<?>> requiredConverters() {
        return Collections.emptyList();
    }

    /**
     * setTransactionSuccessful() runs only after every insert in the list has succeeded.
     * endTransaction() sits in finally, so it runs on failure too, including a failure partway
     * through the list.
     */
    @Override
    public void insertAll(List<Contact> contacts) {
        // Room checks here that this blocking call is not running in a coroutine context inherited
        // from a suspending transaction, and throws IllegalStateException if it is.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert reuses one compiled statement and runs bind then an insert for each contact
            // in list order. An empty list inserts nothing, and the transaction still commits.
            insertionAdapter.insert(contacts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<Contact> findByInsuranceId(String insuranceId) {
        // Lists every column with SELECT *, and the index lookups below resolve each column by
        // name, so the order of columns in the table does not matter here.
        final String sql = "SELECT * FROM Contacts WHERE insurance_id = ?";
        // acquire takes a query object from Room's shared pool, sized for one argument. The
        // release in finally hands it back, so that call must stay on every path.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 1);
        int _argIndex = 1;
        // A null insuranceId binds NULL, and insurance_id = NULL is never true in SQL, so the
        // method returns an empty list rather than the rows whose insurance_id is null.
        if (insuranceId == null) {
            statement.bindNull(_argIndex);
        } else {
            statement.bindString(_argIndex, insuranceId);
        }
        database.assertNotSuspendingTransaction();
        // The false argument tells Room not to copy the cursor into memory first, and null passes
        // no cancellation signal.
        final Cursor cursor = androidx.room.util.DBUtil.query(database, statement, false, null);
        try {
            // Column indices are resolved once, before the row loop. getColumnIndexOrThrow throws
            // IllegalArgumentException if a name is missing from the result, so a renamed column
            // fails here rather than silently reading the wrong data.
            final int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int contactNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "contactName");
            final int companyNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "companyName");
            final int addressLine1Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine1");
            final int addressLine2Index = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "addressLine2");
            final int zipCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
            final int cityIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "city");
            final int countryIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country");
            final int phoneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phone");
            final int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            final int insuranceIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "insurance_id");
            // The row count from the cursor sets the list capacity up front; a query with no
            // matches gives a list of capacity zero.
            final List<Contact> result = new ArrayList<Contact>(cursor.getCount());
            // The cursor starts before the first row, so each moveToNext advances one row. With no
            // rows the loop never runs and the empty list is returned.
            while (cursor.moveToNext()) {
                final Contact newItem = new Contact();
                final String id;
                // Each column is checked with isNull first, so a SQL NULL becomes a Java null on
                // the Contact, and only non-null cells are read with getString.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = cursor.getString(idIndex);
                }
                newItem.setId(id);
                final String contactName;
                if (cursor.isNull(contactNameIndex)) {
                    contactName = null;
                } else {
                    contactName = cursor.getString(contactNameIndex);
                }
                newItem.setContactName(contactName);
                final String companyName;
                if (cursor.isNull(companyNameIndex)) {
                    companyName = null;
                } else {
                    companyName = cursor.getString(companyNameIndex);
                }
                newItem.setCompanyName(companyName);
                final String addressLine1;
                if (cursor.isNull(addressLine1Index)) {
                    addressLine1 = null;
                } else {
                    addressLine1 = cursor.getString(addressLine1Index);
                }
                newItem.setAddressLine1(addressLine1);
                final String addressLine2;
                if (cursor.isNull(addressLine2Index)) {
                    addressLine2 = null;
                } else {
                    addressLine2 = cursor.getString(addressLine2Index);
                }
                newItem.setAddressLine2(addressLine2);
                final String zipCode;
                if (cursor.isNull(zipCodeIndex)) {
                    zipCode = null;
                } else {
                    zipCode = cursor.getString(zipCodeIndex);
                }
                newItem.setZipCode(zipCode);
                final String city;
                if (cursor.isNull(cityIndex)) {
                    city = null;
                } else {
                    city = cursor.getString(cityIndex);
                }
                newItem.setCity(city);
                final String country;
                if (cursor.isNull(countryIndex)) {
                    country = null;
                } else {
                    country = cursor.getString(countryIndex);
                }
                newItem.setCountry(country);
                final String phone;
                if (cursor.isNull(phoneIndex)) {
                    phone = null;
                } else {
                    phone = cursor.getString(phoneIndex);
                }
                newItem.setPhone(phone);
                final String email;
                if (cursor.isNull(emailIndex)) {
                    email = null;
                } else {
                    email = cursor.getString(emailIndex);
                }
                newItem.setEmail(email);
                // Named itemInsuranceId because Java does not allow a local variable to reuse the
                // method parameter's name, insuranceId.
                final String itemInsuranceId;
                if (cursor.isNull(insuranceIdIndex)) {
                    itemInsuranceId = null;
                } else {
                    itemInsuranceId = cursor.getString(insuranceIdIndex);
                }
                newItem.setInsuranceId(itemInsuranceId);
                result.add(newItem);
            }
            return result;
        } finally {
            // These run in finally, so the cursor is closed and statement.release() is called even
            // if reading a row throws.
            cursor.close();
            statement.release();
        }
    }
}
