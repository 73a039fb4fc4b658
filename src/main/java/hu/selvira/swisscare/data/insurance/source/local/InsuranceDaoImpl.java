/*
 * Stores and loads Insurance objects in the single Insurances table through Room, flattening two
 * optional Customer values, the policy holder and the correspondence customer, into 18 prefixed
 * columns each beside the 15 insurance columns. Writes go through two prepared-statement adapters
 * built once in the constructor: an INSERT OR REPLACE, and an UPDATE OR ABORT keyed on id. Each
 * public write runs inside its own transaction. Reads issue SELECT * queries, find every column by
 * name, and rebuild Insurance and Customer objects through their setters. The bind code and the
 * read code share the same three converter instances, so each pair of conversions must undo the
 * other for a value to survive a save and reload.
 */
package hu.selvira.swisscare.data.insurance.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.data.database.DateConverter;
import hu.selvira.swisscare.data.database.StringListConverter;
import hu.selvira.swisscare.data.database.TextEnumConverter;
import hu.selvira.swisscare.customer.Customer;
import hu.selvira.swisscare.insurance.Insurance;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements InsuranceDao over one RoomDatabase, and all four operations share that handle. The
 * write adapters reuse their statements across calls instead of building SQL per call. Adding or
 * renaming a column means changing the column list in both SQL strings, the positional bind code
 * in both adapters, and the by-name column lookups in both read methods. Each of these is written
 * out separately here, and a mismatch shifts values into the wrong columns rather than failing at
 * construction.
 */
public final class InsuranceDaoImpl implements InsuranceDao {
  /**
   * Database handle supplied by the caller. It provides the transactions for the three write
   * methods and the cursors for the two read methods, and both adapters are bound to it in the
   * constructor, so every operation in this class talks to the same database.
   */
  private final RoomDatabase __db;

  /**
   * Prepared UPDATE used only by updateInsurance. It binds 52 parameters per entity: the 51 column
   * values in the same order as the insert, plus the id again for the WHERE clause that selects
   * the row.
   */
  private final EntityDeletionOrUpdateAdapter<Insurance> __updateAdapterOfInsurance;

  /**
   * Insert statement with replace-on-conflict, shared by insertInsurance and insertInsurances.
   */
  private final EntityInsertionAdapter<Insurance> __insertAdapterOfInsurance;

  /**
   * Turns the status value into text for the status column and back. toText feeds parameter 5 on
   * both insert and update, and fromText rebuilds the status on read, so the two directions must
   * agree or a saved status changes when it is reloaded.
   */
  private final TextEnumConverter statusConverter = new TextEnumConverter();

  /**
   * Shared by five date fields: the insurance start and end dates and each customer's birth date.
   * toTimestamp yields a nullable Long that is bound as an integer column, and fromTimestamp turns
   * the Long read back, or null for an SQL NULL, into a date again.
   */
  private final DateConverter dateConverter = new DateConverter();

  /**
   * Packs the key benefit list into the single key_benefits text column with join, and unpacks it
   * with split on read. A list that join cannot represent faithfully in one string will not come
   * back from split unchanged.
   */
  private final StringListConverter benefitsConverter = new StringListConverter();

  /**
   * Builds both statement adapters against the given database. No query runs here. The SQL text is
   * only handed to the database when one of the adapters first needs its statement, so creating
   * this object does no database work.
   */
  public InsuranceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Pairs the fixed INSERT text with a bind routine. The adapter calls bind once per entity on a
    // reused statement, and bind sets every one of the 51 parameters on each call, using explicit
    // NULLs where there is no value, so no parameter is ever left unset between entities.
    this.__insertAdapterOfInsurance = new EntityInsertionAdapter<Insurance>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the meaning of each placeholder: 1 to 15 are the insurance
        // columns, 16 to 33 the policy holder columns and 34 to 51 the correspondence columns,
        // matching the indices used in bind. Because of OR REPLACE, a new row that collides with
        // an existing one on a uniqueness constraint removes the old row first. Saving an
        // insurance whose key is already stored therefore overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `Insurances` (`id`,`name`,`order`,`codeName`,`status`,`startDate`,`endDate`,`firstDestination`,`area`,`insurerLogo`,`emergency_phone`,`downloadUrl`,`isFinanceDisabled`,`needExtraInfo`,`key_benefits`,`policy_id`,`policy_firstName`,`policy_lastName`,`policy_addressLine1`,`policy_addressLine2`,`policy_zipCode`,`policy_city`,`policy_country`,`policy_countryId`,`policy_phone`,`policy_phoneCountry`,`policy_gender`,`policy_isCompany`,`policy_companyName`,`policy_birthDate`,`policy_socialNumber`,`policy_passport`,`policy_insurance_id`,`correspondence_id`,`correspondence_firstName`,`correspondence_lastName`,`correspondence_addressLine1`,`correspondence_addressLine2`,`correspondence_zipCode`,`correspondence_city`,`correspondence_country`,`correspondence_countryId`,`correspondence_phone`,`correspondence_phoneCountry`,`correspondence_gender`,`correspondence_isCompany`,`correspondence_companyName`,`correspondence_birthDate`,`correspondence_socialNumber`,`correspondence_passport`,`correspondence_insurance_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one Insurance into the statement by position. Each nullable text field is bound as
      // NULL when absent, because bindString is only called with a non-null value. Primitive
      // fields, the order and the boolean flags, are always bound as numbers, so their columns
      // never receive NULL from a present entity.
      @Override
      public void bind(SupportSQLiteStatement stmt, Insurance value) {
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
        // order comes from a primitive getter, so it is always bound as a number, and the order
        // column is never NULL for rows written here. The read methods rely on this when they call
        // getInt on it without a null test.
        stmt.bindLong(3, value.getOrder());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        // Status goes through the converter first. The null test is on the converted text, not on
        // the status itself, so whatever toText returns for a given status decides whether the
        // column gets NULL or a string.
        final String _tmp = statusConverter.toText(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Dates become boxed Long timestamps before binding. The null check on the converter's
        // result is needed because passing a null Long to bindLong would unbox it and throw a
        // NullPointerException, aborting the whole insert.
        final Long _tmp_1 = dateConverter.toTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = dateConverter.toTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getFirstDestination() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstDestination());
        }
        if (value.getArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArea());
        }
        if (value.getInsurerLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInsurerLogo());
        }
        if (value.getEmergencyPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmergencyPhoneNumber());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadUrl());
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0. For example,
        // isFinanceDisabled true binds 1 to parameter 13. The read code maps any non-zero value
        // back to true, so 1 round-trips as true and 0 as false.
        final int _tmp_3 = value.isFinanceDisabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.getNeedExtraInfo() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        // The benefit list is flattened to one string before binding, and the null check is on
        // join's result, so the converter decides whether an absent or empty list is stored as
        // NULL or as text.
        final String _tmp_5 = benefitsConverter.join(value.getKeyBenefits());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // The policy holder's 18 fields occupy parameters 16 to 33 in the same order as the column
        // list. The getter is read once into a local so both the null test and every field read
        // use the same object.
        final Customer _tmpPolicyHolder = value.getPolicyHolder();
        if (_tmpPolicyHolder != null) {
          if (_tmpPolicyHolder.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyHolder.getId());
          }
          if (_tmpPolicyHolder.getFirstName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPolicyHolder.getFirstName());
          }
          if (_tmpPolicyHolder.getLastName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyHolder.getLastName());
          }
          if (_tmpPolicyHolder.getAddressLine1() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyHolder.getAddressLine1());
          }
          if (_tmpPolicyHolder.getAddressLine2() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPolicyHolder.getAddressLine2());
          }
          if (_tmpPolicyHolder.getZipCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPolicyHolder.getZipCode());
          }
          if (_tmpPolicyHolder.getCity() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPolicyHolder.getCity());
          }
          if (_tmpPolicyHolder.getCountry() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPolicyHolder.getCountry());
          }
          if (_tmpPolicyHolder.getCountryId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPolicyHolder.getCountryId());
          }
          if (_tmpPolicyHolder.getPhone() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPolicyHolder.getPhone());
          }
          if (_tmpPolicyHolder.getPhoneCountry() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPolicyHolder.getPhoneCountry());
          }
          if (_tmpPolicyHolder.getGender() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPolicyHolder.getGender());
          }
          final int _tmp_6 = _tmpPolicyHolder.isCompany() ? 1 : 0;
          // isCompany is bound as 1 or 0 whenever a policy holder exists, so a present holder
          // always leaves parameter 28 non-NULL. For that reason, the read methods' all-NULL test
          // never mistakes a saved holder for a missing one.
          stmt.bindLong(28, _tmp_6);
          if (_tmpPolicyHolder.getCompanyName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPolicyHolder.getCompanyName());
          }
          // The birth date uses the shared date converter. As with the insurance dates, the boxed
          // Long is tested before binding so a null never reaches bindLong.
          final Long _tmp_7 = dateConverter.toTimestamp(_tmpPolicyHolder.getDob());
          if (_tmp_7 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_7);
          }
          if (_tmpPolicyHolder.getSocialNumber() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPolicyHolder.getSocialNumber());
          }
          if (_tmpPolicyHolder.getPassport() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPolicyHolder.getPassport());
          }
          if (_tmpPolicyHolder.getInsuranceId() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPolicyHolder.getInsuranceId());
          }
        } else {
          // With no policy holder, every one of its 18 columns is NULL, including
          // policy_isCompany, which is otherwise always 0 or 1. That all-NULL pattern is exactly
          // what the read code treats as a missing holder. A null holder round-trips as null,
          // while a holder whose text fields are all null still reads back as an object, because
          // its flag was stored as a number.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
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
        }
        // The correspondence customer uses the same 18-field layout shifted to parameters 34 to
        // 51. Its isCompany flag sits at 46, which is 33 plus 13, mirroring the holder's flag at
        // 28, which is 15 plus 13.
        final Customer _tmpCorrespondence = value.getCorrespondence();
        if (_tmpCorrespondence != null) {
          if (_tmpCorrespondence.getId() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCorrespondence.getId());
          }
          if (_tmpCorrespondence.getFirstName() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCorrespondence.getFirstName());
          }
          if (_tmpCorrespondence.getLastName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCorrespondence.getLastName());
          }
          if (_tmpCorrespondence.getAddressLine1() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCorrespondence.getAddressLine1());
          }
          if (_tmpCorrespondence.getAddressLine2() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCorrespondence.getAddressLine2());
          }
          if (_tmpCorrespondence.getZipCode() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCorrespondence.getZipCode());
          }
          if (_tmpCorrespondence.getCity() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCorrespondence.getCity());
          }
          if (_tmpCorrespondence.getCountry() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCorrespondence.getCountry());
          }
          if (_tmpCorrespondence.getCountryId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCorrespondence.getCountryId());
          }
          if (_tmpCorrespondence.getPhone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCorrespondence.getPhone());
          }
          if (_tmpCorrespondence.getPhoneCountry() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCorrespondence.getPhoneCountry());
          }
          if (_tmpCorrespondence.getGender() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCorrespondence.getGender());
          }
          final int _tmp_8 = _tmpCorrespondence.isCompany() ? 1 : 0;
          stmt.bindLong(46, _tmp_8);
          if (_tmpCorrespondence.getCompanyName() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCorrespondence.getCompanyName());
          }
          final Long _tmp_9 = dateConverter.toTimestamp(_tmpCorrespondence.getDob());
          if (_tmp_9 == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmp_9);
          }
          if (_tmpCorrespondence.getSocialNumber() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpCorrespondence.getSocialNumber());
          }
          if (_tmpCorrespondence.getPassport() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpCorrespondence.getPassport());
          }
          if (_tmpCorrespondence.getInsuranceId() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpCorrespondence.getInsuranceId());
          }
        } else {
          // A null correspondence clears parameters 34 to 51 the same way. The two customers are
          // handled independently, so a row may carry either one, both or neither.
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
      }
    };
    // The update adapter repeats the insert's bind sequence for parameters 1 to 51 and adds the id
    // once more as parameter 52 for the row lookup. Any change to one bind routine must be copied
    // to the other to keep the column positions aligned between inserts and updates.
    this.__updateAdapterOfInsurance = new EntityDeletionOrUpdateAdapter<Insurance>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and raises an error when a constraint fails. The error
        // propagates out of updateInsurance and leaves its transaction unmarked, so nothing is
        // committed. The id is both set and matched with the entity's own id, so the statement
        // rewrites a row in place and cannot move a row to a different id.
        return "UPDATE OR ABORT `Insurances` SET `id` = ?,`name` = ?,`order` = ?,`codeName` = ?,`status` = ?,`startDate` = ?,`endDate` = ?,`firstDestination` = ?,`area` = ?,`insurerLogo` = ?,`emergency_phone` = ?,`downloadUrl` = ?,`isFinanceDisabled` = ?,`needExtraInfo` = ?,`key_benefits` = ?,`policy_id` = ?,`policy_firstName` = ?,`policy_lastName` = ?,`policy_addressLine1` = ?,`policy_addressLine2` = ?,`policy_zipCode` = ?,`policy_city` = ?,`policy_country` = ?,`policy_countryId` = ?,`policy_phone` = ?,`policy_phoneCountry` = ?,`policy_gender` = ?,`policy_isCompany` = ?,`policy_companyName` = ?,`policy_birthDate` = ?,`policy_socialNumber` = ?,`policy_passport` = ?,`policy_insurance_id` = ?,`correspondence_id` = ?,`correspondence_firstName` = ?,`correspondence_lastName` = ?,`correspondence_addressLine1` = ?,`correspondence_addressLine2` = ?,`correspondence_zipCode` = ?,`correspondence_city` = ?,`correspondence_country` = ?,`correspondence_countryId` = ?,`correspondence_phone` = ?,`correspondence_phoneCountry` = ?,`correspondence_gender` = ?,`correspondence_isCompany` = ?,`correspondence_companyName` = ?,`correspondence_birthDate` = ?,`correspondence_socialNumber` = ?,`correspondence_passport` = ?,`correspondence_insurance_id` = ? WHERE `id` = ?";
      }

      // Binds every column from the entity, not only changed ones. Fields that are null on the
      // object overwrite stored values with NULL, so an update fully replaces the matched row's
      // columns, and callers must pass a complete object rather than a partial one.
      @Override
      public void bind(SupportSQLiteStatement stmt, Insurance value) {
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
        // As in the insert, order and both flags are bound without null checks, so their columns
        // always receive numbers on update as well.
        stmt.bindLong(3, value.getOrder());
        if (value.getCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCode());
        }
        final String _tmp = statusConverter.toText(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final Long _tmp_1 = dateConverter.toTimestamp(value.getStartDate());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Long _tmp_2 = dateConverter.toTimestamp(value.getEndDate());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getFirstDestination() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFirstDestination());
        }
        if (value.getArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getArea());
        }
        if (value.getInsurerLogo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInsurerLogo());
        }
        if (value.getEmergencyPhoneNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEmergencyPhoneNumber());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDownloadUrl());
        }
        final int _tmp_3 = value.isFinanceDisabled() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4 = value.getNeedExtraInfo() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final String _tmp_5 = benefitsConverter.join(value.getKeyBenefits());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_5);
        }
        // Same holder handling as the insert. A present holder fills parameters 16 to 33, with
        // isCompany always non-NULL at 28, and an absent holder nulls all 18, which clears any
        // previously stored holder.
        final Customer _tmpPolicyHolder = value.getPolicyHolder();
        if (_tmpPolicyHolder != null) {
          if (_tmpPolicyHolder.getId() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpPolicyHolder.getId());
          }
          if (_tmpPolicyHolder.getFirstName() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpPolicyHolder.getFirstName());
          }
          if (_tmpPolicyHolder.getLastName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpPolicyHolder.getLastName());
          }
          if (_tmpPolicyHolder.getAddressLine1() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpPolicyHolder.getAddressLine1());
          }
          if (_tmpPolicyHolder.getAddressLine2() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpPolicyHolder.getAddressLine2());
          }
          if (_tmpPolicyHolder.getZipCode() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpPolicyHolder.getZipCode());
          }
          if (_tmpPolicyHolder.getCity() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpPolicyHolder.getCity());
          }
          if (_tmpPolicyHolder.getCountry() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpPolicyHolder.getCountry());
          }
          if (_tmpPolicyHolder.getCountryId() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpPolicyHolder.getCountryId());
          }
          if (_tmpPolicyHolder.getPhone() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpPolicyHolder.getPhone());
          }
          if (_tmpPolicyHolder.getPhoneCountry() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpPolicyHolder.getPhoneCountry());
          }
          if (_tmpPolicyHolder.getGender() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpPolicyHolder.getGender());
          }
          final int _tmp_6 = _tmpPolicyHolder.isCompany() ? 1 : 0;
          stmt.bindLong(28, _tmp_6);
          if (_tmpPolicyHolder.getCompanyName() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpPolicyHolder.getCompanyName());
          }
          final Long _tmp_7 = dateConverter.toTimestamp(_tmpPolicyHolder.getDob());
          if (_tmp_7 == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindLong(30, _tmp_7);
          }
          if (_tmpPolicyHolder.getSocialNumber() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpPolicyHolder.getSocialNumber());
          }
          if (_tmpPolicyHolder.getPassport() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpPolicyHolder.getPassport());
          }
          if (_tmpPolicyHolder.getInsuranceId() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpPolicyHolder.getInsuranceId());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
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
        }
        // Same correspondence handling as the insert. When the object has no correspondence, an
        // update wipes the stored correspondence columns to NULL, and the row then reads back with
        // no correspondence.
        final Customer _tmpCorrespondence = value.getCorrespondence();
        if (_tmpCorrespondence != null) {
          if (_tmpCorrespondence.getId() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCorrespondence.getId());
          }
          if (_tmpCorrespondence.getFirstName() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCorrespondence.getFirstName());
          }
          if (_tmpCorrespondence.getLastName() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCorrespondence.getLastName());
          }
          if (_tmpCorrespondence.getAddressLine1() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCorrespondence.getAddressLine1());
          }
          if (_tmpCorrespondence.getAddressLine2() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCorrespondence.getAddressLine2());
          }
          if (_tmpCorrespondence.getZipCode() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpCorrespondence.getZipCode());
          }
          if (_tmpCorrespondence.getCity() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpCorrespondence.getCity());
          }
          if (_tmpCorrespondence.getCountry() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpCorrespondence.getCountry());
          }
          if (_tmpCorrespondence.getCountryId() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCorrespondence.getCountryId());
          }
          if (_tmpCorrespondence.getPhone() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpCorrespondence.getPhone());
          }
          if (_tmpCorrespondence.getPhoneCountry() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpCorrespondence.getPhoneCountry());
          }
          if (_tmpCorrespondence.getGender() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpCorrespondence.getGender());
          }
          final int _tmp_8 = _tmpCorrespondence.isCompany() ? 1 : 0;
          stmt.bindLong(46, _tmp_8);
          if (_tmpCorrespondence.getCompanyName() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpCorrespondence.getCompanyName());
          }
          final Long _tmp_9 = dateConverter.toTimestamp(_tmpCorrespondence.getDob());
          if (_tmp_9 == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindLong(48, _tmp_9);
          }
          if (_tmpCorrespondence.getSocialNumber() == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpCorrespondence.getSocialNumber());
          }
          if (_tmpCorrespondence.getPassport() == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpCorrespondence.getPassport());
          }
          if (_tmpCorrespondence.getInsuranceId() == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpCorrespondence.getInsuranceId());
          }
        } else {
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
        }
        // Parameter of the WHERE clause
        if (value.getId() == null) {
          // A null id binds NULL here. Because id = NULL is never true in SQL, the statement then
          // matches no row, and updateInsurance returns 0 instead of failing.
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getId());
        }
      }
    };
  }

  /**
   * Lists converter classes that the database would have to provide to this DAO. The list is empty
   * because the three converters this class uses are created directly as its own fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the update in its own transaction and returns how many rows changed, as reported by the
   * adapter. For example, it returns 1 when one stored row has the entity's id, and 0 when none
   * does, including when the id is null. Callers can use 0 to detect a missing row, because this
   * method does not insert.
   */
  @Override
  public int updateInsurance(final Insurance insurance) {
    // Guards against being called from within a suspending transaction. Every public method in
    // this class runs this check before touching the database.
    __db.assertNotSuspendingTransaction();
    // beginTransaction is paired with endTransaction in the finally block, so the transaction is
    // closed on every path, including when handle throws.
    __db.beginTransaction();
    try {
      // handle binds the entity into the shared UPDATE statement, runs it, and returns the
      // affected row count, which becomes this method's result.
      final int _result = __updateAdapterOfInsurance.handle(insurance);
      // Marks the work for commit. It has to come before endTransaction, because ending a
      // transaction that was never marked successful rolls it back. When handle throws, this line
      // is skipped and the update is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. It must run on
      // every path, or the transaction would stay open on this connection.
      __db.endTransaction();
    }
  }

  /**
   * Saves a batch atomically. All insurances are written in one transaction, so either the whole
   * list lands or, if any insert throws, none of it does. An empty list opens and commits a
   * transaction that writes nothing.
   */
  @Override
  public void insertInsurances(final List<Insurance> insurances) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the shared INSERT OR REPLACE once per element in list order. When two
      // elements collide on a uniqueness constraint, the later one replaces the earlier one, so
      // the last duplicate wins.
      __insertAdapterOfInsurance.insert(insurances);
      __db.setTransactionSuccessful();
    } finally {
      // Runs even after an exception. Without the success mark, every insert already made in this
      // batch is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Loads every stored insurance together with its customers. The result is never null: an empty
   * table yields an empty list. No ORDER BY is used, so the list is not sorted by the order
   * column, and callers that need that order have to sort it themselves.
   */
  @Override
  public List<Insurance> getAllInsurances() {
    final String _sql = "SELECT * FROM Insurances";
    // Takes a query holder from a shared pool, sized for zero arguments. It must be handed back
    // with release once the cursor is done, which the finally block does, so it is not held beyond
    // this call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the database handle. The cursor stays open until the finally block, so all
    // reading happens inside the try.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by column name once, before the loop, so the mapping does not depend
      // on the order in which SELECT * returns columns. A missing column makes
      // getColumnIndexOrThrow throw, so the method fails instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "codeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFirstDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDestination");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfInsurerLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insurerLogo");
      final int _cursorIndexOfEmergencyPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFinanceDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinanceDisabled");
      final int _cursorIndexOfNeedExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "needExtraInfo");
      final int _cursorIndexOfKeyBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "key_benefits");
      // Policy holder columns use the unsuffixed index names, except its id, which is
      // _cursorIndexOfId_1 because the insurance id already uses the plain name.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_lastName");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine2");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_zipCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_country");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_countryId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phone");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phoneCountry");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_gender");
      final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_isCompany");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_companyName");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_birthDate");
      final int _cursorIndexOfSocialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_socialNumber");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_passport");
      final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_insurance_id");
      // Correspondence columns carry the _1 suffix, and its id uses _2. Swapping any of these with
      // the holder's indices would copy one customer's data into the other without any error.
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_id");
      final int _cursorIndexOfFirstName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_firstName");
      final int _cursorIndexOfLastName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_lastName");
      final int _cursorIndexOfAddressLine1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine1");
      final int _cursorIndexOfAddressLine2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine2");
      final int _cursorIndexOfZipCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_zipCode");
      final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_city");
      final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_country");
      final int _cursorIndexOfCountryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_countryId");
      final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phone");
      final int _cursorIndexOfPhoneCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phoneCountry");
      final int _cursorIndexOfGender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_gender");
      final int _cursorIndexOfIsCompany_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_isCompany");
      final int _cursorIndexOfCompanyName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_companyName");
      final int _cursorIndexOfDob_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_birthDate");
      final int _cursorIndexOfSocialNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_socialNumber");
      final int _cursorIndexOfPassport_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_passport");
      final int _cursorIndexOfInsuranceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_insurance_id");
      // Pre-sizing with the row count avoids regrowth. For example, a three-row table gives an
      // ArrayList of capacity 3, filled by three passes of the loop.
      final List<Insurance> _result = new ArrayList<Insurance>(_cursor.getCount());
      // moveToNext advances from before the first row, so the loop visits each row once and does
      // not run at all on an empty result.
      while (_cursor.moveToNext()) {
        final Insurance _item;
        final Customer _tmpPolicyHolder;
        // An embedded customer is absent only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfAddressLine1) && _cursor.isNull(_cursorIndexOfAddressLine2) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfIsCompany) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfSocialNumber) && _cursor.isNull(_cursorIndexOfPassport) && _cursor.isNull(_cursorIndexOfInsuranceId)) {
          // A row written with no policy holder takes this branch and yields null. A present
          // holder always stores 0 or 1 in policy_isCompany, so a saved holder never lands here,
          // even when its text fields are all null.
          _tmpPolicyHolder = null;
        } else {
          // Otherwise a fresh Customer is filled field by field. Each nullable text column is
          // tested with isNull first, so an SQL NULL always becomes a Java null rather than
          // depending on what getString returns for NULL.
          _tmpPolicyHolder = new Customer();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpPolicyHolder.setId(_tmpId);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          _tmpPolicyHolder.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpPolicyHolder.setLastName(_tmpLastName);
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
          }
          _tmpPolicyHolder.setAddressLine1(_tmpAddressLine1);
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
          }
          _tmpPolicyHolder.setAddressLine2(_tmpAddressLine2);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          _tmpPolicyHolder.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpPolicyHolder.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpPolicyHolder.setCountry(_tmpCountry);
          final String _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          }
          _tmpPolicyHolder.setCountryId(_tmpCountryId);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPolicyHolder.setPhone(_tmpPhone);
          final String _tmpPhoneCountry;
          if (_cursor.isNull(_cursorIndexOfPhoneCountry)) {
            _tmpPhoneCountry = null;
          } else {
            _tmpPhoneCountry = _cursor.getString(_cursorIndexOfPhoneCountry);
          }
          _tmpPolicyHolder.setPhoneCountry(_tmpPhoneCountry);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          _tmpPolicyHolder.setGender(_tmpGender);
          final boolean _tmpIsCompany;
          final int _tmp;
          // isCompany is read with getInt and no null test, and any non-zero value counts as true.
          // A holder written by this class always has 0 or 1 here, so the flag round-trips
          // exactly.
          _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
          _tmpIsCompany = _tmp != 0;
          _tmpPolicyHolder.setCompany(_tmpIsCompany);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _tmpPolicyHolder.setCompanyName(_tmpCompanyName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDob)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
          }
          // The birth date's Long, or null when the column is NULL, passes through fromTimestamp,
          // so the converter decides what a missing date becomes on the Customer.
          _tmpPolicyHolder.setDob(dateConverter.fromTimestamp(_tmp_1));
          final String _tmpSocialNumber;
          if (_cursor.isNull(_cursorIndexOfSocialNumber)) {
            _tmpSocialNumber = null;
          } else {
            _tmpSocialNumber = _cursor.getString(_cursorIndexOfSocialNumber);
          }
          _tmpPolicyHolder.setSocialNumber(_tmpSocialNumber);
          final String _tmpPassport;
          if (_cursor.isNull(_cursorIndexOfPassport)) {
            _tmpPassport = null;
          } else {
            _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
          }
          _tmpPolicyHolder.setPassport(_tmpPassport);
          final String _tmpInsuranceId;
          if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
            _tmpInsuranceId = null;
          } else {
            _tmpInsuranceId = _cursor.getString(_cursorIndexOfInsuranceId);
          }
          _tmpPolicyHolder.setInsuranceId(_tmpInsuranceId);
        }
        // The correspondence customer is decided by the same all-NULL test over its own 18
        // prefixed columns, independently of the holder, so a row can yield a holder without a
        // correspondence customer or the reverse.
        final Customer _tmpCorrespondence;
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFirstName_1) && _cursor.isNull(_cursorIndexOfLastName_1) && _cursor.isNull(_cursorIndexOfAddressLine1_1) && _cursor.isNull(_cursorIndexOfAddressLine2_1) && _cursor.isNull(_cursorIndexOfZipCode_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfCountryId_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfPhoneCountry_1) && _cursor.isNull(_cursorIndexOfGender_1) && _cursor.isNull(_cursorIndexOfIsCompany_1) && _cursor.isNull(_cursorIndexOfCompanyName_1) && _cursor.isNull(_cursorIndexOfDob_1) && _cursor.isNull(_cursorIndexOfSocialNumber_1) && _cursor.isNull(_cursorIndexOfPassport_1) && _cursor.isNull(_cursorIndexOfInsuranceId_1)) {
          _tmpCorrespondence = null;
        } else {
          // Filled with the same per-column null tests as the holder, but reading the suffixed
          // indices.
          _tmpCorrespondence = new Customer();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpCorrespondence.setId(_tmpId_1);
          final String _tmpFirstName_1;
          if (_cursor.isNull(_cursorIndexOfFirstName_1)) {
            _tmpFirstName_1 = null;
          } else {
            _tmpFirstName_1 = _cursor.getString(_cursorIndexOfFirstName_1);
          }
          _tmpCorrespondence.setFirstName(_tmpFirstName_1);
          final String _tmpLastName_1;
          if (_cursor.isNull(_cursorIndexOfLastName_1)) {
            _tmpLastName_1 = null;
          } else {
            _tmpLastName_1 = _cursor.getString(_cursorIndexOfLastName_1);
          }
          _tmpCorrespondence.setLastName(_tmpLastName_1);
          final String _tmpAddressLine1_1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1_1)) {
            _tmpAddressLine1_1 = null;
          } else {
            _tmpAddressLine1_1 = _cursor.getString(_cursorIndexOfAddressLine1_1);
          }
          _tmpCorrespondence.setAddressLine1(_tmpAddressLine1_1);
          final String _tmpAddressLine2_1;
          if (_cursor.isNull(_cursorIndexOfAddressLine2_1)) {
            _tmpAddressLine2_1 = null;
          } else {
            _tmpAddressLine2_1 = _cursor.getString(_cursorIndexOfAddressLine2_1);
          }
          _tmpCorrespondence.setAddressLine2(_tmpAddressLine2_1);
          final String _tmpZipCode_1;
          if (_cursor.isNull(_cursorIndexOfZipCode_1)) {
            _tmpZipCode_1 = null;
          } else {
            _tmpZipCode_1 = _cursor.getString(_cursorIndexOfZipCode_1);
          }
          _tmpCorrespondence.setZipCode(_tmpZipCode_1);
          final String _tmpCity_1;
          if (_cursor.isNull(_cursorIndexOfCity_1)) {
            _tmpCity_1 = null;
          } else {
            _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
          }
          _tmpCorrespondence.setCity(_tmpCity_1);
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry_1)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
          }
          _tmpCorrespondence.setCountry(_tmpCountry_1);
          final String _tmpCountryId_1;
          if (_cursor.isNull(_cursorIndexOfCountryId_1)) {
            _tmpCountryId_1 = null;
          } else {
            _tmpCountryId_1 = _cursor.getString(_cursorIndexOfCountryId_1);
          }
          _tmpCorrespondence.setCountryId(_tmpCountryId_1);
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfPhone_1)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
          }
          _tmpCorrespondence.setPhone(_tmpPhone_1);
          final String _tmpPhoneCountry_1;
          if (_cursor.isNull(_cursorIndexOfPhoneCountry_1)) {
            _tmpPhoneCountry_1 = null;
          } else {
            _tmpPhoneCountry_1 = _cursor.getString(_cursorIndexOfPhoneCountry_1);
          }
          _tmpCorrespondence.setPhoneCountry(_tmpPhoneCountry_1);
          final String _tmpGender_1;
          if (_cursor.isNull(_cursorIndexOfGender_1)) {
            _tmpGender_1 = null;
          } else {
            _tmpGender_1 = _cursor.getString(_cursorIndexOfGender_1);
          }
          _tmpCorrespondence.setGender(_tmpGender_1);
          final boolean _tmpIsCompany_1;
          final int _tmp_2;
          // Same integer-to-boolean rule as the holder's flag: 1 gives true, 0 gives false, and
          // any other non-zero value also gives true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompany_1);
          _tmpIsCompany_1 = _tmp_2 != 0;
          _tmpCorrespondence.setCompany(_tmpIsCompany_1);
          final String _tmpCompanyName_1;
          if (_cursor.isNull(_cursorIndexOfCompanyName_1)) {
            _tmpCompanyName_1 = null;
          } else {
            _tmpCompanyName_1 = _cursor.getString(_cursorIndexOfCompanyName_1);
          }
          _tmpCorrespondence.setCompanyName(_tmpCompanyName_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDob_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDob_1);
          }
          _tmpCorrespondence.setDob(dateConverter.fromTimestamp(_tmp_3));
          final String _tmpSocialNumber_1;
          if (_cursor.isNull(_cursorIndexOfSocialNumber_1)) {
            _tmpSocialNumber_1 = null;
          } else {
            _tmpSocialNumber_1 = _cursor.getString(_cursorIndexOfSocialNumber_1);
          }
          _tmpCorrespondence.setSocialNumber(_tmpSocialNumber_1);
          final String _tmpPassport_1;
          if (_cursor.isNull(_cursorIndexOfPassport_1)) {
            _tmpPassport_1 = null;
          } else {
            _tmpPassport_1 = _cursor.getString(_cursorIndexOfPassport_1);
          }
          _tmpCorrespondence.setPassport(_tmpPassport_1);
          final String _tmpInsuranceId_1;
          if (_cursor.isNull(_cursorIndexOfInsuranceId_1)) {
            _tmpInsuranceId_1 = null;
          } else {
            _tmpInsuranceId_1 = _cursor.getString(_cursorIndexOfInsuranceId_1);
          }
          _tmpCorrespondence.setInsuranceId(_tmpInsuranceId_1);
        }
        // The insurance is created after both customers are built, so they can be attached at the
        // end. Its own fields come from the unprefixed columns.
        _item = new Insurance();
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
        final int _tmpOrder;
        // order is read with getInt and no null test. Rows written by this class never hold NULL
        // here, because both write paths always bind a number.
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _item.setOrder(_tmpOrder);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status text, or null, goes through fromText, mirroring toText on the write side. A
        // stored string that fromText does not recognize is handled however that converter handles
        // it.
        _item.setStatus(statusConverter.fromText(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // Start and end dates follow the same pattern: the column is null-tested into a boxed
        // Long, then converted, so NULL never reaches getLong's primitive result.
        _item.setStartDate(dateConverter.fromTimestamp(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _item.setEndDate(dateConverter.fromTimestamp(_tmp_6));
        final String _tmpFirstDestination;
        if (_cursor.isNull(_cursorIndexOfFirstDestination)) {
          _tmpFirstDestination = null;
        } else {
          _tmpFirstDestination = _cursor.getString(_cursorIndexOfFirstDestination);
        }
        _item.setFirstDestination(_tmpFirstDestination);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _item.setArea(_tmpArea);
        final String _tmpInsurerLogo;
        if (_cursor.isNull(_cursorIndexOfInsurerLogo)) {
          _tmpInsurerLogo = null;
        } else {
          _tmpInsurerLogo = _cursor.getString(_cursorIndexOfInsurerLogo);
        }
        _item.setInsurerLogo(_tmpInsurerLogo);
        final String _tmpEmergencyPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyPhoneNumber)) {
          _tmpEmergencyPhoneNumber = null;
        } else {
          _tmpEmergencyPhoneNumber = _cursor.getString(_cursorIndexOfEmergencyPhoneNumber);
        }
        _item.setEmergencyPhoneNumber(_tmpEmergencyPhoneNumber);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _item.setDownloadUrl(_tmpDownloadUrl);
        final boolean _tmpFinanceDisabled;
        final int _tmp_7;
        // Flags come back as getInt compared with zero. A stored 1 gives true, a stored 0 gives
        // false, and any other non-zero number also gives true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfFinanceDisabled);
        _tmpFinanceDisabled = _tmp_7 != 0;
        _item.setFinanceDisabled(_tmpFinanceDisabled);
        final boolean _tmpNeedExtraInfo;
        final int _tmp_8_1;
        _tmp_8_1 = _cursor.getInt(_cursorIndexOfNeedExtraInfo);
        _tmpNeedExtraInfo = _tmp_8_1 != 0;
        _item.setNeedExtraInfo(_tmpNeedExtraInfo);
        final String _tmp_9_1;
        if (_cursor.isNull(_cursorIndexOfKeyBenefits)) {
          _tmp_9_1 = null;
        } else {
          _tmp_9_1 = _cursor.getString(_cursorIndexOfKeyBenefits);
        }
        // split reverses join. A NULL column passes null into split, so the converter decides
        // whether the insurance gets null or an empty list for its benefits.
        _item.setKeyBenefits(benefitsConverter.split(_tmp_9_1));
        // Attaches the customers built above. Either one may be null when its columns were all
        // NULL.
        _item.setPolicyHolder(_tmpPolicyHolder);
        _item.setCorrespondence(_tmpCorrespondence);
        _result.add(_item);
      }
      // Returned once the loop has consumed every row. The finally block still runs afterwards and
      // closes the cursor.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on every path, including when a
      // column lookup throws partway through.
      _cursor.close();
      // Returns the query holder to the pool. Its bound arguments must not be used after this
      // call.
      _statement.release();
    }
  }

  /**
   * Looks up one insurance by id and returns null when no row matches. The column mapping is
   * identical to getAllInsurances, so any column change must be made in both methods.
   */
  @Override
  public Insurance getInsuranceById(final String insuranceId) {
    final String _sql = "SELECT * FROM Insurances WHERE id = ?";
    // Pooled query holder with one argument slot, which is filled before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL. Because id = NULL is never true in SQL, the query then finds nothing,
    // and the method returns null rather than throwing.
    if (insuranceId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, insuranceId);
    }
    __db.assertNotSuspendingTransaction();
    // As in getAllInsurances, the cursor is opened only after the guard check and is closed in the
    // finally block whatever happens while mapping.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "codeName");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
      final int _cursorIndexOfFirstDestination = CursorUtil.getColumnIndexOrThrow(_cursor, "firstDestination");
      final int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(_cursor, "area");
      final int _cursorIndexOfInsurerLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "insurerLogo");
      final int _cursorIndexOfEmergencyPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "emergency_phone");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfFinanceDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinanceDisabled");
      final int _cursorIndexOfNeedExtraInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "needExtraInfo");
      final int _cursorIndexOfKeyBenefits = CursorUtil.getColumnIndexOrThrow(_cursor, "key_benefits");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_id");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_lastName");
      final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine1");
      final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_addressLine2");
      final int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_zipCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_city");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_country");
      final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_countryId");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phone");
      final int _cursorIndexOfPhoneCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_phoneCountry");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_gender");
      final int _cursorIndexOfIsCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_isCompany");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_companyName");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_birthDate");
      final int _cursorIndexOfSocialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_socialNumber");
      final int _cursorIndexOfPassport = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_passport");
      final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "policy_insurance_id");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_id");
      final int _cursorIndexOfFirstName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_firstName");
      final int _cursorIndexOfLastName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_lastName");
      final int _cursorIndexOfAddressLine1_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine1");
      final int _cursorIndexOfAddressLine2_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_addressLine2");
      final int _cursorIndexOfZipCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_zipCode");
      final int _cursorIndexOfCity_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_city");
      final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_country");
      final int _cursorIndexOfCountryId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_countryId");
      final int _cursorIndexOfPhone_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phone");
      final int _cursorIndexOfPhoneCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_phoneCountry");
      final int _cursorIndexOfGender_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_gender");
      final int _cursorIndexOfIsCompany_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_isCompany");
      final int _cursorIndexOfCompanyName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_companyName");
      final int _cursorIndexOfDob_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_birthDate");
      final int _cursorIndexOfSocialNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_socialNumber");
      final int _cursorIndexOfPassport_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_passport");
      final int _cursorIndexOfInsuranceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "correspondence_insurance_id");
      final Insurance _result;
      // Only the first row is mapped, so if several rows shared the id, the rest would be ignored.
      // With no row, moveToFirst returns false and the result is null.
      if (_cursor.moveToFirst()) {
        final Insurance _result_1;
        final Customer _tmpPolicyHolder;
        // An embedded customer is absent only when all of its columns are null
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfAddressLine1) && _cursor.isNull(_cursorIndexOfAddressLine2) && _cursor.isNull(_cursorIndexOfZipCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfCountryId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfPhoneCountry) && _cursor.isNull(_cursorIndexOfGender) && _cursor.isNull(_cursorIndexOfIsCompany) && _cursor.isNull(_cursorIndexOfCompanyName) && _cursor.isNull(_cursorIndexOfDob) && _cursor.isNull(_cursorIndexOfSocialNumber) && _cursor.isNull(_cursorIndexOfPassport) && _cursor.isNull(_cursorIndexOfInsuranceId)) {
          // The holder test is the same as in getAllInsurances: only an all-NULL set of policy
          // columns gives null, which happens exactly when the row was written with no holder.
          _tmpPolicyHolder = null;
        } else {
          _tmpPolicyHolder = new Customer();
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId_1);
          }
          _tmpPolicyHolder.setId(_tmpId);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          _tmpPolicyHolder.setFirstName(_tmpFirstName);
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          _tmpPolicyHolder.setLastName(_tmpLastName);
          final String _tmpAddressLine1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
            _tmpAddressLine1 = null;
          } else {
            _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
          }
          _tmpPolicyHolder.setAddressLine1(_tmpAddressLine1);
          final String _tmpAddressLine2;
          if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
            _tmpAddressLine2 = null;
          } else {
            _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
          }
          _tmpPolicyHolder.setAddressLine2(_tmpAddressLine2);
          final String _tmpZipCode;
          if (_cursor.isNull(_cursorIndexOfZipCode)) {
            _tmpZipCode = null;
          } else {
            _tmpZipCode = _cursor.getString(_cursorIndexOfZipCode);
          }
          _tmpPolicyHolder.setZipCode(_tmpZipCode);
          final String _tmpCity;
          if (_cursor.isNull(_cursorIndexOfCity)) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          _tmpPolicyHolder.setCity(_tmpCity);
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          _tmpPolicyHolder.setCountry(_tmpCountry);
          final String _tmpCountryId;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpCountryId = null;
          } else {
            _tmpCountryId = _cursor.getString(_cursorIndexOfCountryId);
          }
          _tmpPolicyHolder.setCountryId(_tmpCountryId);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _tmpPolicyHolder.setPhone(_tmpPhone);
          final String _tmpPhoneCountry;
          if (_cursor.isNull(_cursorIndexOfPhoneCountry)) {
            _tmpPhoneCountry = null;
          } else {
            _tmpPhoneCountry = _cursor.getString(_cursorIndexOfPhoneCountry);
          }
          _tmpPolicyHolder.setPhoneCountry(_tmpPhoneCountry);
          final String _tmpGender;
          if (_cursor.isNull(_cursorIndexOfGender)) {
            _tmpGender = null;
          } else {
            _tmpGender = _cursor.getString(_cursorIndexOfGender);
          }
          _tmpPolicyHolder.setGender(_tmpGender);
          final boolean _tmpIsCompany;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsCompany);
          _tmpIsCompany = _tmp != 0;
          _tmpPolicyHolder.setCompany(_tmpIsCompany);
          final String _tmpCompanyName;
          if (_cursor.isNull(_cursorIndexOfCompanyName)) {
            _tmpCompanyName = null;
          } else {
            _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
          }
          _tmpPolicyHolder.setCompanyName(_tmpCompanyName);
          final Long _tmp_1;
          if (_cursor.isNull(_cursorIndexOfDob)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfDob);
          }
          _tmpPolicyHolder.setDob(dateConverter.fromTimestamp(_tmp_1));
          final String _tmpSocialNumber;
          if (_cursor.isNull(_cursorIndexOfSocialNumber)) {
            _tmpSocialNumber = null;
          } else {
            _tmpSocialNumber = _cursor.getString(_cursorIndexOfSocialNumber);
          }
          _tmpPolicyHolder.setSocialNumber(_tmpSocialNumber);
          final String _tmpPassport;
          if (_cursor.isNull(_cursorIndexOfPassport)) {
            _tmpPassport = null;
          } else {
            _tmpPassport = _cursor.getString(_cursorIndexOfPassport);
          }
          _tmpPolicyHolder.setPassport(_tmpPassport);
          final String _tmpInsuranceId;
          if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
            _tmpInsuranceId = null;
          } else {
            _tmpInsuranceId = _cursor.getString(_cursorIndexOfInsuranceId);
          }
          _tmpPolicyHolder.setInsuranceId(_tmpInsuranceId);
        }
        // The correspondence customer uses the same all-NULL test over its suffixed columns,
        // independently of the holder.
        final Customer _tmpCorrespondence;
        if (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfFirstName_1) && _cursor.isNull(_cursorIndexOfLastName_1) && _cursor.isNull(_cursorIndexOfAddressLine1_1) && _cursor.isNull(_cursorIndexOfAddressLine2_1) && _cursor.isNull(_cursorIndexOfZipCode_1) && _cursor.isNull(_cursorIndexOfCity_1) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfCountryId_1) && _cursor.isNull(_cursorIndexOfPhone_1) && _cursor.isNull(_cursorIndexOfPhoneCountry_1) && _cursor.isNull(_cursorIndexOfGender_1) && _cursor.isNull(_cursorIndexOfIsCompany_1) && _cursor.isNull(_cursorIndexOfCompanyName_1) && _cursor.isNull(_cursorIndexOfDob_1) && _cursor.isNull(_cursorIndexOfSocialNumber_1) && _cursor.isNull(_cursorIndexOfPassport_1) && _cursor.isNull(_cursorIndexOfInsuranceId_1)) {
          _tmpCorrespondence = null;
        } else {
          _tmpCorrespondence = new Customer();
          final String _tmpId_1;
          if (_cursor.isNull(_cursorIndexOfId_2)) {
            _tmpId_1 = null;
          } else {
            _tmpId_1 = _cursor.getString(_cursorIndexOfId_2);
          }
          _tmpCorrespondence.setId(_tmpId_1);
          final String _tmpFirstName_1;
          if (_cursor.isNull(_cursorIndexOfFirstName_1)) {
            _tmpFirstName_1 = null;
          } else {
            _tmpFirstName_1 = _cursor.getString(_cursorIndexOfFirstName_1);
          }
          _tmpCorrespondence.setFirstName(_tmpFirstName_1);
          final String _tmpLastName_1;
          if (_cursor.isNull(_cursorIndexOfLastName_1)) {
            _tmpLastName_1 = null;
          } else {
            _tmpLastName_1 = _cursor.getString(_cursorIndexOfLastName_1);
          }
          _tmpCorrespondence.setLastName(_tmpLastName_1);
          final String _tmpAddressLine1_1;
          if (_cursor.isNull(_cursorIndexOfAddressLine1_1)) {
            _tmpAddressLine1_1 = null;
          } else {
            _tmpAddressLine1_1 = _cursor.getString(_cursorIndexOfAddressLine1_1);
          }
          _tmpCorrespondence.setAddressLine1(_tmpAddressLine1_1);
          final String _tmpAddressLine2_1;
          if (_cursor.isNull(_cursorIndexOfAddressLine2_1)) {
            _tmpAddressLine2_1 = null;
          } else {
            _tmpAddressLine2_1 = _cursor.getString(_cursorIndexOfAddressLine2_1);
          }
          _tmpCorrespondence.setAddressLine2(_tmpAddressLine2_1);
          final String _tmpZipCode_1;
          if (_cursor.isNull(_cursorIndexOfZipCode_1)) {
            _tmpZipCode_1 = null;
          } else {
            _tmpZipCode_1 = _cursor.getString(_cursorIndexOfZipCode_1);
          }
          _tmpCorrespondence.setZipCode(_tmpZipCode_1);
          final String _tmpCity_1;
          if (_cursor.isNull(_cursorIndexOfCity_1)) {
            _tmpCity_1 = null;
          } else {
            _tmpCity_1 = _cursor.getString(_cursorIndexOfCity_1);
          }
          _tmpCorrespondence.setCity(_tmpCity_1);
          final String _tmpCountry_1;
          if (_cursor.isNull(_cursorIndexOfCountry_1)) {
            _tmpCountry_1 = null;
          } else {
            _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
          }
          _tmpCorrespondence.setCountry(_tmpCountry_1);
          final String _tmpCountryId_1;
          if (_cursor.isNull(_cursorIndexOfCountryId_1)) {
            _tmpCountryId_1 = null;
          } else {
            _tmpCountryId_1 = _cursor.getString(_cursorIndexOfCountryId_1);
          }
          _tmpCorrespondence.setCountryId(_tmpCountryId_1);
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfPhone_1)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfPhone_1);
          }
          _tmpCorrespondence.setPhone(_tmpPhone_1);
          final String _tmpPhoneCountry_1;
          if (_cursor.isNull(_cursorIndexOfPhoneCountry_1)) {
            _tmpPhoneCountry_1 = null;
          } else {
            _tmpPhoneCountry_1 = _cursor.getString(_cursorIndexOfPhoneCountry_1);
          }
          _tmpCorrespondence.setPhoneCountry(_tmpPhoneCountry_1);
          final String _tmpGender_1;
          if (_cursor.isNull(_cursorIndexOfGender_1)) {
            _tmpGender_1 = null;
          } else {
            _tmpGender_1 = _cursor.getString(_cursorIndexOfGender_1);
          }
          _tmpCorrespondence.setGender(_tmpGender_1);
          final boolean _tmpIsCompany_1;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCompany_1);
          _tmpIsCompany_1 = _tmp_2 != 0;
          _tmpCorrespondence.setCompany(_tmpIsCompany_1);
          final String _tmpCompanyName_1;
          if (_cursor.isNull(_cursorIndexOfCompanyName_1)) {
            _tmpCompanyName_1 = null;
          } else {
            _tmpCompanyName_1 = _cursor.getString(_cursorIndexOfCompanyName_1);
          }
          _tmpCorrespondence.setCompanyName(_tmpCompanyName_1);
          final Long _tmp_3;
          if (_cursor.isNull(_cursorIndexOfDob_1)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getLong(_cursorIndexOfDob_1);
          }
          _tmpCorrespondence.setDob(dateConverter.fromTimestamp(_tmp_3));
          final String _tmpSocialNumber_1;
          if (_cursor.isNull(_cursorIndexOfSocialNumber_1)) {
            _tmpSocialNumber_1 = null;
          } else {
            _tmpSocialNumber_1 = _cursor.getString(_cursorIndexOfSocialNumber_1);
          }
          _tmpCorrespondence.setSocialNumber(_tmpSocialNumber_1);
          final String _tmpPassport_1;
          if (_cursor.isNull(_cursorIndexOfPassport_1)) {
            _tmpPassport_1 = null;
          } else {
            _tmpPassport_1 = _cursor.getString(_cursorIndexOfPassport_1);
          }
          _tmpCorrespondence.setPassport(_tmpPassport_1);
          final String _tmpInsuranceId_1;
          if (_cursor.isNull(_cursorIndexOfInsuranceId_1)) {
            _tmpInsuranceId_1 = null;
          } else {
            _tmpInsuranceId_1 = _cursor.getString(_cursorIndexOfInsuranceId_1);
          }
          _tmpCorrespondence.setInsuranceId(_tmpInsuranceId_1);
        }
        // The insurance is built after both customers, with the same per-column null tests and
        // converters as the list query.
        _result_1 = new Insurance();
        final String _tmpId_2;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId_2 = null;
        } else {
          _tmpId_2 = _cursor.getString(_cursorIndexOfId);
        }
        _result_1.setId(_tmpId_2);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result_1.setName(_tmpName);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        _result_1.setOrder(_tmpOrder);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result_1.setCode(_tmpCode);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _result_1.setStatus(statusConverter.fromText(_tmp_4));
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfStartDate);
        }
        _result_1.setStartDate(dateConverter.fromTimestamp(_tmp_5));
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfEndDate);
        }
        _result_1.setEndDate(dateConverter.fromTimestamp(_tmp_6));
        final String _tmpFirstDestination;
        if (_cursor.isNull(_cursorIndexOfFirstDestination)) {
          _tmpFirstDestination = null;
        } else {
          _tmpFirstDestination = _cursor.getString(_cursorIndexOfFirstDestination);
        }
        _result_1.setFirstDestination(_tmpFirstDestination);
        final String _tmpArea;
        if (_cursor.isNull(_cursorIndexOfArea)) {
          _tmpArea = null;
        } else {
          _tmpArea = _cursor.getString(_cursorIndexOfArea);
        }
        _result_1.setArea(_tmpArea);
        final String _tmpInsurerLogo;
        if (_cursor.isNull(_cursorIndexOfInsurerLogo)) {
          _tmpInsurerLogo = null;
        } else {
          _tmpInsurerLogo = _cursor.getString(_cursorIndexOfInsurerLogo);
        }
        _result_1.setInsurerLogo(_tmpInsurerLogo);
        final String _tmpEmergencyPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfEmergencyPhoneNumber)) {
          _tmpEmergencyPhoneNumber = null;
        } else {
          _tmpEmergencyPhoneNumber = _cursor.getString(_cursorIndexOfEmergencyPhoneNumber);
        }
        _result_1.setEmergencyPhoneNumber(_tmpEmergencyPhoneNumber);
        final String _tmpDownloadUrl;
        if (_cursor.isNull(_cursorIndexOfDownloadUrl)) {
          _tmpDownloadUrl = null;
        } else {
          _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        }
        _result_1.setDownloadUrl(_tmpDownloadUrl);
        final boolean _tmpFinanceDisabled;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfFinanceDisabled);
        _tmpFinanceDisabled = _tmp_7 != 0;
        _result_1.setFinanceDisabled(_tmpFinanceDisabled);
        final boolean _tmpNeedExtraInfo;
        final int _tmp_8_1;
        _tmp_8_1 = _cursor.getInt(_cursorIndexOfNeedExtraInfo);
        _tmpNeedExtraInfo = _tmp_8_1 != 0;
        _result_1.setNeedExtraInfo(_tmpNeedExtraInfo);
        final String _tmp_9_1;
        if (_cursor.isNull(_cursorIndexOfKeyBenefits)) {
          _tmp_9_1 = null;
        } else {
          _tmp_9_1 = _cursor.getString(_cursorIndexOfKeyBenefits);
        }
        _result_1.setKeyBenefits(benefitsConverter.split(_tmp_9_1));
        // The customers built above are attached last, and either may be null.
        _result_1.setPolicyHolder(_tmpPolicyHolder);
        _result_1.setCorrespondence(_tmpCorrespondence);
        _result = _result_1;
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including the null result and any lookup failure, closing the
      // cursor before releasing the pooled statement.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Saves one insurance inside its own transaction, using the same INSERT OR REPLACE as the batch
   * method, so an existing row with a colliding key is replaced. If the insert throws, the
   * transaction is never marked successful and is rolled back.
   */
  @Override
  public void insertInsurance(final Insurance insurance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This insert call reports no row id back, so the caller learns nothing about which row was
      // written or replaced.
      __insertAdapterOfInsurance.insert(insurance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
