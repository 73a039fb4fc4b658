/*
 * Stores User records in the SQLite table Users through Room. Each User becomes one 40-column row
 * that also holds two optional embedded Customer records, a policy holder and a correspondence
 * contact. Writes go through statement holders built once in the constructor: an insert-or-replace
 * adapter, an update-by-id adapter and a shared delete-all statement. Each of these binds the
 * User's fields by position, in the exact column order of its SQL text. Reads run a plain SELECT
 * and rebuild each User, deciding from each group of 18 prefixed columns whether that embedded
 * Customer exists. One DateConverter instance turns birth dates into Long timestamps and back, and
 * the write methods run inside Room transactions while pooled statements and the cursor are
 * released in finally blocks.
 */
package hu.selvira.swisscare.data.user.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.data.database.DateConverter;
import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.data.user.model.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implements UserDao on top of the RoomDatabase given to its constructor. All of its fields are
 * final and set once there, so every call on this instance reuses the same adapters and converter.
 */
@SuppressWarnings("unchecked")
public final class UserDaoImpl implements UserDao {
  /**
   * The database that every statement is compiled against and whose transactions wrap each write;
   * the adapters below also receive it so they can obtain statements from it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles and binds the INSERT OR REPLACE statement used by insert; its bind order must match
   * the column list in its createQuery one for one.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Shared by the insert, update and read paths, so a birth date written as a timestamp is read
   * back through the same converter. It is created here rather than handed in by the database,
   * which is why getRequiredConverters can return an empty list.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Holds the UPDATE statement keyed by id; it binds 41 parameters, the 40 column values plus the
   * id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * A reusable compiled DELETE FROM Users; deleteAll must acquire it before use and release it
   * afterwards so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the three statement holders from the same database before any method is called. Each
   * one supplies its SQL through createQuery, and the two adapters also fill parameters through
   * bind.
   */
  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter for insert. With OR REPLACE, a row that clashes with an existing one on a uniqueness
    // constraint replaces that row instead of making the insert fail.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // The 40 placeholders follow the column list in order: positions 1 to 4 are the User's own
        // columns, 5 to 22 the policy_ group and 23 to 40 the correspondence_ group. Both groups
        // therefore use the same field order, offset by 18.
        return "INSERT OR REPLACE INTO `Users` (`id`,`name`,`hasSpain`,`isMigrated`,`policy_id`,`policy_firstName`,`policy_lastName`,`policy_addressLine1`,`policy_addressLine2`,`policy_zipCode`,`policy_city`,`policy_country`,`policy_countryId`,`policy_phone`,`policy_phoneCountry`,`policy_gender`,`policy_isCompany`,`policy_companyName`,`policy_birthDate`,`policy_socialNumber`,`policy_passport`,`policy_insurance_id`,`correspondence_id`,`correspondence_firstName`,`correspondence_lastName`,`correspondence_addressLine1`,`correspondence_addressLine2`,`correspondence_zipCode`,`correspondence_city`,`correspondence_country`,`correspondence_countryId`,`correspondence_phone`,`correspondence_phoneCountry`,`correspondence_gender`,`correspondence_isCompany`,`correspondence_companyName`,`correspondence_birthDate`,`correspondence_socialNumber`,`correspondence_passport`,`correspondence_insurance_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one User to the 40 parameters. Each null string becomes SQL NULL instead of being
      // passed on as a Java null, and boolean flags are stored as 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // Booleans become 1L or 0L, and getAll reads them back with getInt != 0, so true
        // round-trips as 1 and false as 0.
        stmt.bindLong(3, value.getHasSpainInsurance() ? 1L : 0L);
        stmt.bindLong(4, value.isMigrated() ? 1L : 0L);
        // The policy holder is read once into a local, so every getter below runs against the same
        // reference.
        final Customer _tmpPolicy = value.getPolicyHolder();
        // When the policy holder is missing, the else branch binds NULL to all 18 of its
        // positions, and getAll later reads that all-NULL group back as a null policy holder.
        if (_tmpPolicy != null) {
          if (_tmpPolicy.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPolicy.getId());
          }
          if (_tmpPolicy.getFirstName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPolicy.getFirstName());
          }
          if (_tmpPolicy.getLastName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPolicy.getLastName());
          }
          if (_tmpPolicy.getAddressLine1() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPolicy.getAddressLine1());
          }
          if (_tmpPolicy.getAddressLine2() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPolicy.getAddressLine2());
          }
          if (_tmpPolicy.getZipCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicy.getZipCode());
          }
          if (_tmpPolicy.getCity() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicy.getCity());
          }
          if (_tmpPolicy.getCountry() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicy.getCountry());
          }
          if (_tmpPolicy.getCountryId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicy.getCountryId());
          }
          if (_tmpPolicy.getPhone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicy.getPhone());
          }
          if (_tmpPolicy.getPhoneCountry() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicy.getPhoneCountry());
          }
          if (_tmpPolicy.getGender() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicy.getGender());
          }
          // isCompany is a primitive flag, bound as 1 or 0 whenever the policy holder exists, so a
          // present Customer never leaves this column NULL. This is what lets getAll tell an
          // all-empty Customer apart from a missing one.
          stmt.bindLong(17, _tmpPolicy.isCompany() ? 1L : 0L);
          if (_tmpPolicy.getCompanyName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicy.getCompanyName());
          }
          // The shared converter turns the birth Date into a Long. When that result is null the
          // column is bound to NULL; otherwise it is stored as an integer.
          final Long _tmp = __dateConverter.toTimestamp(_tmpPolicy.getDob());
          if (_tmp == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp);
          }
          if (_tmpPolicy.getSocialNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPolicy.getSocialNumber());
          }
          if (_tmpPolicy.getPassport() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPolicy.getPassport());
          }
          if (_tmpPolicy.getInsuranceId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPolicy.getInsuranceId());
          }
        } else {
          // Missing policy holder: positions 5 to 22, including the isCompany flag at 17 and the
          // birth date at 19, are all NULL. This matches the all-NULL test getAll uses to rebuild
          // a null policy holder.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The correspondence contact follows the same pattern shifted by 18. For example,
        // firstName goes to 24 instead of 6 and the isCompany flag to 35 instead of 17.
        final Customer _tmpCorrespondence = value.getCorrespondence();
        if (_tmpCorrespondence != null) {
          if (_tmpCorrespondence.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCorrespondence.getId());
          }
          if (_tmpCorrespondence.getFirstName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCorrespondence.getFirstName());
          }
          if (_tmpCorrespondence.getLastName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCorrespondence.getLastName());
          }
          if (_tmpCorrespondence.getAddressLine1() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCorrespondence.getAddressLine1());
          }
          if (_tmpCorrespondence.getAddressLine2() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCorrespondence.getAddressLine2());
          }
          if (_tmpCorrespondence.getZipCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCorrespondence.getZipCode());
          }
          if (_tmpCorrespondence.getCity() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCorrespondence.getCity());
          }
          if (_tmpCorrespondence.getCountry() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCorrespondence.getCountry());
          }
          if (_tmpCorrespondence.getCountryId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCorrespondence.getCountryId());
          }
          if (_tmpCorrespondence.getPhone() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCorrespondence.getPhone());
          }
          if (_tmpCorrespondence.getPhoneCountry() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCorrespondence.getPhoneCountry());
          }
          if (_tmpCorrespondence.getGender() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCorrespondence.getGender());
          }
          // As with the policy holder, the flag at 35 is never NULL for a present correspondence
          // contact.
          stmt.bindLong(35, _tmpCorrespondence.isCompany() ? 1L : 0L);
          if (_tmpCorrespondence.getCompanyName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCorrespondence.getCompanyName());
          }
          // A separate local from the policy holder's timestamp, so each birth date is converted
          // from its own Customer.
          final Long _tmp_1 = __dateConverter.toTimestamp(_tmpCorrespondence.getDob());
          if (_tmp_1 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_1);
          }
          if (_tmpCorrespondence.getSocialNumber() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCorrespondence.getSocialNumber());
          }
          if (_tmpCorrespondence.getPassport() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCorrespondence.getPassport());
          }
          if (_tmpCorrespondence.getInsuranceId() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCorrespondence.getInsuranceId());
          }
        } else {
          // Missing correspondence contact: all of positions 23 to 40 are NULL, which getAll reads
          // back as a null correspondence.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
      }
    };
    // Adapter for updates by id. OR ABORT makes a constraint violation fail this one statement
    // with an error and undo its changes, instead of replacing rows; a User whose id matches no
    // row changes nothing.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, id included, then matches on id at the 41st placeholder. Since
        // positions 1 and 41 receive the same id, the id column is rewritten with its own value.
        return "UPDATE OR ABORT `Users` SET `id` = ?,`name` = ?,`hasSpain` = ?,`isMigrated` = ?,`policy_id` = ?,`policy_firstName` = ?,`policy_lastName` = ?,`policy_addressLine1` = ?,`policy_addressLine2` = ?,`policy_zipCode` = ?,`policy_city` = ?,`policy_country` = ?,`policy_countryId` = ?,`policy_phone` = ?,`policy_phoneCountry` = ?,`policy_gender` = ?,`policy_isCompany` = ?,`policy_companyName` = ?,`policy_birthDate` = ?,`policy_socialNumber` = ?,`policy_passport` = ?,`policy_insurance_id` = ?,`correspondence_id` = ?,`correspondence_firstName` = ?,`correspondence_lastName` = ?,`correspondence_addressLine1` = ?,`correspondence_addressLine2` = ?,`correspondence_zipCode` = ?,`correspondence_city` = ?,`correspondence_country` = ?,`correspondence_countryId` = ?,`correspondence_phone` = ?,`correspondence_phoneCountry` = ?,`correspondence_gender` = ?,`correspondence_isCompany` = ?,`correspondence_companyName` = ?,`correspondence_birthDate` = ?,`correspondence_socialNumber` = ?,`correspondence_passport` = ?,`correspondence_insurance_id` = ? WHERE `id` = ?";
      }

      // Binds positions 1 to 40 exactly as the insert adapter does, then the id again at 41. Any
      // column added to the SQL text must be added here at the same position.
      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getHasSpainInsurance() ? 1L : 0L);
        stmt.bindLong(4, value.isMigrated() ? 1L : 0L);
        final Customer _tmpPolicy = value.getPolicyHolder();
        // Same null-group handling as insert: a present policy holder fills positions 5 to 22, and
        // a missing one sets them all to NULL.
        if (_tmpPolicy != null) {
          if (_tmpPolicy.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPolicy.getId());
          }
          if (_tmpPolicy.getFirstName() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpPolicy.getFirstName());
          }
          if (_tmpPolicy.getLastName() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpPolicy.getLastName());
          }
          if (_tmpPolicy.getAddressLine1() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPolicy.getAddressLine1());
          }
          if (_tmpPolicy.getAddressLine2() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPolicy.getAddressLine2());
          }
          if (_tmpPolicy.getZipCode() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpPolicy.getZipCode());
          }
          if (_tmpPolicy.getCity() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpPolicy.getCity());
          }
          if (_tmpPolicy.getCountry() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpPolicy.getCountry());
          }
          if (_tmpPolicy.getCountryId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpPolicy.getCountryId());
          }
          if (_tmpPolicy.getPhone() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpPolicy.getPhone());
          }
          if (_tmpPolicy.getPhoneCountry() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpPolicy.getPhoneCountry());
          }
          if (_tmpPolicy.getGender() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicy.getGender());
          }
          // The flag at 17 is never NULL for a present policy holder, as on insert.
          stmt.bindLong(17, _tmpPolicy.isCompany() ? 1L : 0L);
          if (_tmpPolicy.getCompanyName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicy.getCompanyName());
          }
          // The policy holder's converted birth date, or NULL at 19 when the converter yields
          // null.
          final Long _tmp = __dateConverter.toTimestamp(_tmpPolicy.getDob());
          if (_tmp == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmp);
          }
          if (_tmpPolicy.getSocialNumber() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPolicy.getSocialNumber());
          }
          if (_tmpPolicy.getPassport() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPolicy.getPassport());
          }
          if (_tmpPolicy.getInsuranceId() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPolicy.getInsuranceId());
          }
        } else {
          // When the User has no policy holder, this update clears all 18 policy_ columns to NULL,
          // so a holder stored earlier is erased rather than kept.
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        final Customer _tmpCorrespondence = value.getCorrespondence();
        // The correspondence group is bound to 23 to 40, the policy positions plus 18.
        if (_tmpCorrespondence != null) {
          if (_tmpCorrespondence.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpCorrespondence.getId());
          }
          if (_tmpCorrespondence.getFirstName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpCorrespondence.getFirstName());
          }
          if (_tmpCorrespondence.getLastName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpCorrespondence.getLastName());
          }
          if (_tmpCorrespondence.getAddressLine1() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCorrespondence.getAddressLine1());
          }
          if (_tmpCorrespondence.getAddressLine2() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCorrespondence.getAddressLine2());
          }
          if (_tmpCorrespondence.getZipCode() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCorrespondence.getZipCode());
          }
          if (_tmpCorrespondence.getCity() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpCorrespondence.getCity());
          }
          if (_tmpCorrespondence.getCountry() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCorrespondence.getCountry());
          }
          if (_tmpCorrespondence.getCountryId() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCorrespondence.getCountryId());
          }
          if (_tmpCorrespondence.getPhone() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCorrespondence.getPhone());
          }
          if (_tmpCorrespondence.getPhoneCountry() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpCorrespondence.getPhoneCountry());
          }
          if (_tmpCorrespondence.getGender() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCorrespondence.getGender());
          }
          stmt.bindLong(35, _tmpCorrespondence.isCompany() ? 1L : 0L);
          if (_tmpCorrespondence.getCompanyName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCorrespondence.getCompanyName());
          }
          // The correspondence contact's birth date goes to 37, converted the same way as the
          // policy holder's.
          final Long _tmp_1 = __dateConverter.toTimestamp(_tmpCorrespondence.getDob());
          if (_tmp_1 == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmp_1);
          }
          if (_tmpCorrespondence.getSocialNumber() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCorrespondence.getSocialNumber());
          }
          if (_tmpCorrespondence.getPassport() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCorrespondence.getPassport());
          }
          if (_tmpCorrespondence.getInsuranceId() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCorrespondence.getInsuranceId());
          }
        } else {
          // Likewise, a User without a correspondence contact erases any stored one, since the
          // update writes NULL over positions 23 to 40.
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
        }
        // Parameter of the WHERE `id` = ? clause
        if (value.getId() == null) {
          // If the id is null the clause becomes id = NULL, which is never true in SQL, so the
          // update matches no row and changes nothing.
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getId());
        }
      }
    };
    // Deletes every row of Users with no WHERE clause; the statement has no parameters, so nothing
    // is bound before it runs.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Users";
      }
    };
  }

  /**
   * Returns an empty list: the only converter used here is the DateConverter created in the field
   * above, so none needs to be supplied to this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces a single User in its own transaction. If binding or executing throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the write back, so no partial row
   * is left.
   */
  @Override
  public void insert(final User users) {
    // Room's check that this blocking call is not made from inside a suspending transaction, done
    // before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert, so the insert either commits fully or is rolled
    // back by endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(users);
      // Must come after the insert and before endTransaction; without it, endTransaction would
      // discard the write.
      __db.setTransactionSuccessful();
    } finally {
      // Runs both on success and on exception, committing only when the transaction was marked
      // successful and rolling back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Empties the Users table inside a transaction, using the shared compiled statement. On an empty
   * table it still runs and simply removes nothing.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the try block, so the finally block can hand it back even
    // when the delete itself fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method does not pass
      // on, since deleteAll returns nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // Ends the transaction first, then releases the statement so the next deleteAll call can
      // reuse it.
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row of Users into a new list, in whatever order SQLite returns them, since the
   * query has no ORDER BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<User> getAll() {
    final String _sql = "SELECT * FROM Users";
    // Borrows a pooled query object with zero bind arguments; it is released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on this database. The false argument asks not to copy the cursor into memory
    // first, and null means no cancellation signal.
    final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and reused for every row. A
      // missing column makes getColumnIndexOrThrow throw instead of returning -1.
      final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHasSpain = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hasSpain");
      final int _cursorIndexOfIsMigrated = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isMigrated");
      final int _cursorIndexOfPolicyId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_id");
      final int _cursorIndexOfPolicyFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_firstName");
      final int _cursorIndexOfPolicyLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_lastName");
      final int _cursorIndexOfPolicyAddressLine1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine1");
      final int _cursorIndexOfPolicyAddressLine2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine2");
      final int _cursorIndexOfPolicyZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_zipCode");
      final int _cursorIndexOfPolicyCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_city");
      final int _cursorIndexOfPolicyCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_country");
      final int _cursorIndexOfPolicyCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_countryId");
      final int _cursorIndexOfPolicyPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phone");
      final int _cursorIndexOfPolicyPhoneCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phoneCountry");
      final int _cursorIndexOfPolicyGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_gender");
      final int _cursorIndexOfPolicyIsCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_isCompany");
      final int _cursorIndexOfPolicyCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_companyName");
      final int _cursorIndexOfPolicyBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_birthDate");
      final int _cursorIndexOfPolicySocialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_socialNumber");
      final int _cursorIndexOfPolicyPassport = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_passport");
      final int _cursorIndexOfPolicyInsuranceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "policy_insurance_id");
      final int _cursorIndexOfCorrespondenceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_id");
      final int _cursorIndexOfCorrespondenceFirstName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_firstName");
      final int _cursorIndexOfCorrespondenceLastName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_lastName");
      final int _cursorIndexOfCorrespondenceAddressLine1 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine1");
      final int _cursorIndexOfCorrespondenceAddressLine2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine2");
      final int _cursorIndexOfCorrespondenceZipCode = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_zipCode");
      final int _cursorIndexOfCorrespondenceCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_city");
      final int _cursorIndexOfCorrespondenceCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_country");
      final int _cursorIndexOfCorrespondenceCountryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_countryId");
      final int _cursorIndexOfCorrespondencePhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phone");
      final int _cursorIndexOfCorrespondencePhoneCountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phoneCountry");
      final int _cursorIndexOfCorrespondenceGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_gender");
      final int _cursorIndexOfCorrespondenceIsCompany = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_isCompany");
      final int _cursorIndexOfCorrespondenceCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_companyName");
      final int _cursorIndexOfCorrespondenceBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_birthDate");
      final int _cursorIndexOfCorrespondenceSocialNumber = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_socialNumber");
      final int _cursorIndexOfCorrespondencePassport = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_passport");
      final int _cursorIndexOfCorrespondenceInsuranceId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_insurance_id");
      // Sized from the row count so the list need not grow while rows are added.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      // Each row becomes one User. The two embedded Customers are built first and attached to the
      // User at the end.
      while (_cursor.moveToNext()) {
        final Customer _tmpPolicy;
        // The embedded policy customer is null only when all of its columns are null
        final boolean _tmpPolicy_cursorIsNull = _cursor.isNull(_cursorIndexOfPolicyId) && _cursor.isNull(_cursorIndexOfPolicyFirstName) && _cursor.isNull(_cursorIndexOfPolicyLastName) && _cursor.isNull(_cursorIndexOfPolicyAddressLine1) && _cursor.isNull(_cursorIndexOfPolicyAddressLine2) && _cursor.isNull(_cursorIndexOfPolicyZipCode) && _cursor.isNull(_cursorIndexOfPolicyCity) && _cursor.isNull(_cursorIndexOfPolicyCountry) && _cursor.isNull(_cursorIndexOfPolicyCountryId) && _cursor.isNull(_cursorIndexOfPolicyPhone) && _cursor.isNull(_cursorIndexOfPolicyPhoneCountry) && _cursor.isNull(_cursorIndexOfPolicyGender) && _cursor.isNull(_cursorIndexOfPolicyIsCompany) && _cursor.isNull(_cursorIndexOfPolicyCompanyName) && _cursor.isNull(_cursorIndexOfPolicyBirthDate) && _cursor.isNull(_cursorIndexOfPolicySocialNumber) && _cursor.isNull(_cursorIndexOfPolicyPassport) && _cursor.isNull(_cursorIndexOfPolicyInsuranceId);
        // Insert and update write 0 or 1 to the isCompany flag of any present Customer, so for
        // rows written through this class this all-NULL test fails for every stored Customer, even
        // one whose other fields are all null. Only a Customer written as missing reads back as
        // null.
        if (_tmpPolicy_cursorIsNull) {
          _tmpPolicy = null;
        } else {
          // A Customer is created and filled field by field. A single NULL column becomes a null
          // field; it does not make the whole Customer null.
          _tmpPolicy = new Customer();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfPolicyId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfPolicyId);
          }
          _tmpPolicy.setId(_tmpId);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfPolicyFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfPolicyFirstName);
          }
          _tmpPolicy.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfPolicyLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfPolicyLastName);
          }
          _tmpPolicy.setLastName(_tmpLastName);
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfPolicyAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfPolicyAddressLine1);
          }
          _tmpPolicy.setAddressLine1(_tmpAddressLine1);
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfPolicyAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfPolicyAddressLine2);
          }
          _tmpPolicy.setAddressLine2(_tmpAddressLine2);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfPolicyZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfPolicyZipCode);
          }
          _tmpPolicy.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfPolicyCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfPolicyCity);
          }
          _tmpPolicy.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfPolicyCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfPolicyCountry);
          }
          _tmpPolicy.setCountry(_tmpCountry);
          final String _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfPolicyCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getString(_cursorIndexOfPolicyCountryId);
          }
          _tmpPolicy.setCountryId(_tmpCountryId);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPolicyPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPolicyPhone);
          }
          _tmpPolicy.setPhone(_tmpPhone);
          final String _tmpPhoneCountry;
          if (_cursor.isNull(_cursorIndexOfPolicyPhoneCountry)) {
            _tmpPhoneCountry = null;
          } else {
            _tmpPhoneCountry = _cursor.getString(_cursorIndexOfPolicyPhoneCountry);
          }
          _tmpPolicy.setPhoneCountry(_tmpPhoneCountry);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfPolicyGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfPolicyGender);
          }
          _tmpPolicy.setGender(_tmpGender);
          final boolean _tmpIsCompany;
          // The flag is decoded as non-zero means true, so a stored 1 yields true and a 0 yields
          // false.
          _tmpIsCompany = _cursor.getInt(_cursorIndexOfPolicyIsCompany) != 0;
          _tmpPolicy.setCompany(_tmpIsCompany);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfPolicyCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfPolicyCompanyName);
          }
          _tmpPolicy.setCompanyName(_tmpCompanyName);
          // The birth date is read as a Long, kept null for a NULL column, and handed to the
          // shared converter to rebuild the Date.
          final Long _tmp;
          if (_cursor.isNull(_cursorIndexOfPolicyBirthDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getLong(_cursorIndexOfPolicyBirthDate);
          }
          final Date _tmpBirthDate;
          _tmpBirthDate = __dateConverter.fromTimestamp(_tmp);
          _tmpPolicy.setDob(_tmpBirthDate);
          final String _tmpSocialNumber;
          if (_cursor.isNull(_cursorIndexOfPolicySocialNumber)) {
            _tmpSocialNumber = null;
          } else {
            _tmpSocialNumber = _cursor.getString(_cursorIndexOfPolicySocialNumber);
          }
          _tmpPolicy.setSocialNumber(_tmpSocialNumber);
          final String _tmpPassport;
          if (_cursor.isNull(_cursorIndexOfPolicyPassport)) {
            _tmpPassport = null;
          } else {
            _tmpPassport = _cursor.getString(_cursorIndexOfPolicyPassport);
          }
          _tmpPolicy.setPassport(_tmpPassport);
          final String _tmpInsuranceId;
          if (_cursor.isNull(_cursorIndexOfPolicyInsuranceId)) {
            _tmpInsuranceId = null;
          } else {
            _tmpInsuranceId = _cursor.getString(_cursorIndexOfPolicyInsuranceId);
          }
          _tmpPolicy.setInsuranceId(_tmpInsuranceId);
        }
        final Customer _tmpCorrespondence;
        // The same all-NULL test, applied to the 18 correspondence_ columns, decides whether the
        // correspondence contact is null.
        final boolean _tmpCorrespondence_cursorIsNull = _cursor.isNull(_cursorIndexOfCorrespondenceId) && _cursor.isNull(_cursorIndexOfCorrespondenceFirstName) && _cursor.isNull(_cursorIndexOfCorrespondenceLastName) && _cursor.isNull(_cursorIndexOfCorrespondenceAddressLine1) && _cursor.isNull(_cursorIndexOfCorrespondenceAddressLine2) && _cursor.isNull(_cursorIndexOfCorrespondenceZipCode) && _cursor.isNull(_cursorIndexOfCorrespondenceCity) && _cursor.isNull(_cursorIndexOfCorrespondenceCountry) && _cursor.isNull(_cursorIndexOfCorrespondenceCountryId) && _cursor.isNull(_cursorIndexOfCorrespondencePhone) && _cursor.isNull(_cursorIndexOfCorrespondencePhoneCountry) && _cursor.isNull(_cursorIndexOfCorrespondenceGender) && _cursor.isNull(_cursorIndexOfCorrespondenceIsCompany) && _cursor.isNull(_cursorIndexOfCorrespondenceCompanyName) && _cursor.isNull(_cursorIndexOfCorrespondenceBirthDate) && _cursor.isNull(_cursorIndexOfCorrespondenceSocialNumber) && _cursor.isNull(_cursorIndexOfCorrespondencePassport) && _cursor.isNull(_cursorIndexOfCorrespondenceInsuranceId);
        if (_tmpCorrespondence_cursorIsNull) {
          _tmpCorrespondence = null;
        } else {
          // Filled by the same rules as the policy holder. The locals carry a _1 suffix to keep
          // them apart from the policy holder's.
          _tmpCorrespondence = new Customer();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceId)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfCorrespondenceId);
          }
          _tmpCorrespondence.setId(_tmpId_1);
          final String _tmpFirstName_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceFirstName)) {
            _tmpFirstName_1 = null;
          } else {
            _tmpFirstName_1 = _cursor.getString(_cursorIndexOfCorrespondenceFirstName);
          }
          _tmpCorrespondence.setFirstName(_tmpFirstName_1);
          final String _tmpLastName_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceLastName)) {
            _tmpLastName_1 = null;
          } else {
            _tmpLastName_1 = _cursor.getString(_cursorIndexOfCorrespondenceLastName);
          }
          _tmpCorrespondence.setLastName(_tmpLastName_1);
          final String _tmpAddressLine1_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceAddressLine1)) {
            _tmpAddressLine1_1 = null;
          } else {
            _tmpAddressLine1_1 = _cursor.getString(_cursorIndexOfCorrespondenceAddressLine1);
          }
          _tmpCorrespondence.setAddressLine1(_tmpAddressLine1_1);
          final String _tmpAddressLine2_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceAddressLine2)) {
            _tmpAddressLine2_1 = null;
          } else {
            _tmpAddressLine2_1 = _cursor.getString(_cursorIndexOfCorrespondenceAddressLine2);
          }
          _tmpCorrespondence.setAddressLine2(_tmpAddressLine2_1);
          final String _tmpZipCode_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceZipCode)) {
            _tmpZipCode_1 = null;
          } else {
            _tmpZipCode_1 = _cursor.getString(_cursorIndexOfCorrespondenceZipCode);
          }
          _tmpCorrespondence.setZipCode(_tmpZipCode_1);
          final String _tmpCity_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceCity)) {
            _tmpCity_1 = null;
          } else {
            _tmpCity_1 = _cursor.getString(_cursorIndexOfCorrespondenceCity);
          }
          _tmpCorrespondence.setCity(_tmpCity_1);
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceCountry)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCorrespondenceCountry);
          }
          _tmpCorrespondence.setCountry(_tmpCountry_1);
          final String _tmpCountryId_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceCountryId)) {
            _tmpCountryId_1 = null;
          } else {
            _tmpCountryId_1 = _cursor.getString(_cursorIndexOfCorrespondenceCountryId);
          }
          _tmpCorrespondence.setCountryId(_tmpCountryId_1);
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondencePhone)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfCorrespondencePhone);
          }
          _tmpCorrespondence.setPhone(_tmpPhone_1);
          final String _tmpPhoneCountry_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondencePhoneCountry)) {
            _tmpPhoneCountry_1 = null;
          } else {
            _tmpPhoneCountry_1 = _cursor.getString(_cursorIndexOfCorrespondencePhoneCountry);
          }
          _tmpCorrespondence.setPhoneCountry(_tmpPhoneCountry_1);
          final String _tmpGender_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceGender)) {
            _tmpGender_1 = null;
          } else {
            _tmpGender_1 = _cursor.getString(_cursorIndexOfCorrespondenceGender);
          }
          _tmpCorrespondence.setGender(_tmpGender_1);
          final boolean _tmpIsCompany_1;
          // The correspondence flag is decoded the same way as the policy holder's: non-zero is
          // true.
          _tmpIsCompany_1 = _cursor.getInt(_cursorIndexOfCorrespondenceIsCompany) != 0;
          _tmpCorrespondence.setCompany(_tmpIsCompany_1);
          final String _tmpCompanyName_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceCompanyName)) {
            _tmpCompanyName_1 = null;
          } else {
            _tmpCompanyName_1 = _cursor.getString(_cursorIndexOfCorrespondenceCompanyName);
          }
          _tmpCorrespondence.setCompanyName(_tmpCompanyName_1);
          // The correspondence birth date is read as a Long and converted to a Date by the same
          // converter.
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceBirthDate)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfCorrespondenceBirthDate);
          }
          final Date _tmpBirthDate_1;
          _tmpBirthDate_1 = __dateConverter.fromTimestamp(_tmp_1);
          _tmpCorrespondence.setDob(_tmpBirthDate_1);
          final String _tmpSocialNumber_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceSocialNumber)) {
            _tmpSocialNumber_1 = null;
          } else {
            _tmpSocialNumber_1 = _cursor.getString(_cursorIndexOfCorrespondenceSocialNumber);
          }
          _tmpCorrespondence.setSocialNumber(_tmpSocialNumber_1);
          final String _tmpPassport_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondencePassport)) {
            _tmpPassport_1 = null;
          } else {
            _tmpPassport_1 = _cursor.getString(_cursorIndexOfCorrespondencePassport);
          }
          _tmpCorrespondence.setPassport(_tmpPassport_1);
          final String _tmpInsuranceId_1;
          if (_cursor.isNull(_cursorIndexOfCorrespondenceInsuranceId)) {
            _tmpInsuranceId_1 = null;
          } else {
            _tmpInsuranceId_1 = _cursor.getString(_cursorIndexOfCorrespondenceInsuranceId);
          }
          _tmpCorrespondence.setInsuranceId(_tmpInsuranceId_1);
        }
        final User _item;
        // The User is built after both Customers so they can be attached directly; a Customer
        // found missing by the checks above is stored as null.
        _item = new User();
        final String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId_2);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final boolean _tmpHasSpain;
        // Both User flags are stored as 1 or 0 and decoded with != 0, mirroring how insert and
        // update bind them.
        _tmpHasSpain = _cursor.getInt(_cursorIndexOfHasSpain) != 0;
        _item.setHasSpainInsurance(_tmpHasSpain);
        final boolean _tmpIsMigrated;
        _tmpIsMigrated = _cursor.getInt(_cursorIndexOfIsMigrated) != 0;
        _item.setMigrated(_tmpIsMigrated);
        // Attaches the embedded records built earlier in this iteration, each null when its column
        // group was entirely NULL.
        _item.setPolicyHolder(_tmpPolicy);
        _item.setCorrespondence(_tmpCorrespondence);
        _result.add(_item);
      }
      // The list is returned before the finally block runs, and that block still closes the cursor
      // and releases the pooled query on every path.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when a column lookup throws, so
      // neither is held after this method exits.
      _cursor.close();
      _statement.release();
    }
  }
}
