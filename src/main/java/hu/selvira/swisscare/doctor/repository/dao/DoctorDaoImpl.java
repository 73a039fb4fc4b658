/*
 * Stores and loads Doctor objects in the Doctors SQLite table through Room. The constructor builds
 * three reusable statements against one database: an insert that replaces on conflict, an update
 * matched by id, and a delete of every row. Each write method runs its statement inside its own
 * transaction and commits only when the statement finishes without throwing. getAllDoctors reads
 * every row by column name into new Doctor objects.
 */
package hu.selvira.swisscare.doctor.repository.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.doctor.Doctor;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO of the Doctors table. Both adapters bind the 17 columns in the same order
 * (bindDoctor); the update binds the id once more for its WHERE clause.
 */
public final class DoctorDaoImpl implements DoctorDao {
  /**
   * This is the database that every statement runs against, and its transactions group each write.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Doctor> __insertionAdapterOfDoctor;

  private final EntityDeletionOrUpdateAdapter<Doctor> __updateAdapterOfDoctor;

  /**
   * This is a pooled DELETE statement that deleteAllDoctors takes with acquire and returns with
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDoctors;

  public DoctorDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDoctor = new EntityInsertionAdapter<Doctor>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into deleting the old row and inserting the new
        // one, so if id is unique, saving the same doctor twice leaves one row.
        return "INSERT OR REPLACE INTO `Doctors` (`id`,`name`,`addressLine1`,`addressLine2`,`lat`,`lng`,`zipCode`,`city`,`country`,`phone`,`email`,`web`,`rating`,`ratingCount`,`isOpenNow`,`typeName`,`typeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doctor value) {
        bindDoctor(stmt, value);
      }
    };
    this.__updateAdapterOfDoctor = new EntityDeletionOrUpdateAdapter<Doctor>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw, while an id with no
        // stored row updates nothing and does not throw.
        return "UPDATE OR ABORT `Doctors` SET `id` = ?,`name` = ?,`addressLine1` = ?,`addressLine2` = ?,`lat` = ?,`lng` = ?,`zipCode` = ?,`city` = ?,`country` = ?,`phone` = ?,`email` = ?,`web` = ?,`rating` = ?,`ratingCount` = ?,`isOpenNow` = ?,`typeName` = ?,`typeId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Doctor value) {
        bindDoctor(stmt, value);
        // Slot 18 is the WHERE id, after the 17 SET values, so the row is matched by the same id
        // it is written with.
        stmt.bindString(18, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllDoctors = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Doctors";
      }
    };
  }

  /**
   * Writes fields to slots 1 to 17 in the column order of both statements, so changing one order
   * without the other shifts values into the wrong columns.
   */
  private static void bindDoctor(SupportSQLiteStatement stmt, Doctor value) {
    stmt.bindString(1, value.getId());
    stmt.bindString(2, value.getName());
    stmt.bindString(3, value.getAddressLine1());
    stmt.bindString(4, value.getAddressLine2());
    stmt.bindDouble(5, value.getLat());
    stmt.bindDouble(6, value.getLng());
    stmt.bindString(7, value.getZipCode());
    stmt.bindString(8, value.getCity());
    stmt.bindString(9, value.getCountry());
    stmt.bindString(10, value.getPhone());
    stmt.bindString(11, value.getEmail());
    stmt.bindString(12, value.getWeb());
    stmt.bindDouble(13, value.getRating());
    stmt.bindLong(14, value.getRatingCount());
    // SQLite has no boolean type, so open-now is stored as 1 or 0 and read back as nonzero.
    stmt.bindLong(15, value.isOpenNow() ? 1L : 0L);
    stmt.bindString(16, value.getTypeName());
    stmt.bindString(17, value.getTypeId());
  }

  @Override
  public List<Doctor> getAllDoctors() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Doctors", 0);
    // This is Room's guard against calling a blocking DAO method from inside a suspending
    // transaction that it does not belong to.
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, so rows are read straight from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, so the SELECT * column order does not matter, and a
      // missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "addressLine2");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfWeb = CursorUtil.getColumnIndexOrThrow(_cursor, "web");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingCount");
      final int _cursorIndexOfIsOpenNow = CursorUtil.getColumnIndexOrThrow(_cursor, "isOpenNow");
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "typeName");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
      // The list is presized to the row count, and an empty table gives an empty list, never null.
      final List<Doctor> _result = new ArrayList<Doctor>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Doctor _item = new Doctor();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setAddressLine1(_cursor.getString(_cursorIndexOfAddressLine1));
        _item.setAddressLine2(_cursor.getString(_cursorIndexOfAddressLine2));
        _item.setLat(_cursor.getDouble(_cursorIndexOfLat));
        _item.setLng(_cursor.getDouble(_cursorIndexOfLng));
        _item.setZipCode(_cursor.getString(_cursorIndexOfZipCode));
        _item.setCity(_cursor.getString(_cursorIndexOfCity));
        _item.setCountry(_cursor.getString(_cursorIndexOfCountry));
        _item.setPhone(_cursor.getString(_cursorIndexOfPhone));
        _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _item.setWeb(_cursor.getString(_cursorIndexOfWeb));
        _item.setRating(_cursor.getDouble(_cursorIndexOfRating));
        _item.setRatingCount(_cursor.getInt(_cursorIndexOfRatingCount));
        _item.setOpenNow(_cursor.getInt(_cursorIndexOfIsOpenNow) != 0);
        _item.setTypeName(_cursor.getString(_cursorIndexOfTypeName));
        _item.setTypeId(_cursor.getString(_cursorIndexOfTypeId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if mapping throws, closing the cursor and returning the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertDoctors(List<Doctor> doctors) {
    __db.assertNotSuspendingTransaction();
    // All rows of the batch share one transaction, so if any insert throws, endTransaction rolls
    // every row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDoctor.insert(doctors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDoctor(Doctor doctor) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDoctor.handle(doctor);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllDoctors() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the finally after it ends,
    // so the pooled statement returns even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDoctors.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, and an already empty table is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllDoctors.release(_stmt);
    }
  }
}
