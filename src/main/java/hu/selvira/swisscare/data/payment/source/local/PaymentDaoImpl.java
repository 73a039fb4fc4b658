/*
 * Reads and writes Payment rows in the Payments table of a Room database by binding SQL parameters
 * by hand and reading cursor columns. Writes go through insertionAdapter, whose bind fills nine
 * positional parameters from a Payment, turning provider and status into text and the two dates
 * into Long values through the converter fields. Reads bind one argument into a pooled
 * RoomSQLiteQuery, look up each column index by name, then build Payment objects from the cursor,
 * running the same converters in reverse. Writes and reads share the converter instances, so a
 * value must survive toText/fromText and toTimestamp/fromTimestamp unchanged for a stored payment
 * to read back the same.
 */
package hu.selvira.swisscare.data.payment.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.data.database.CategoryConverter;
import hu.selvira.swisscare.data.database.DateConverter;
import hu.selvira.swisscare.data.database.StatusConverter;
import hu.selvira.swisscare.payment.model.Payment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentDaoImpl implements PaymentDao {
    /**
     * Turns the start and end dates into the Long values stored in fromDate and endDate, and turns
     * them back into dates when reading.
     */
    private final DateConverter dateConverter = new DateConverter();
    private final RoomDatabase db;
    /**
     * Built once per DAO; its query and bind below define every write that replaceAll makes.
     */
    private final EntityInsertionAdapter<Payment> insertionAdapter;
    /**
     * This CategoryConverter instance turns a payment's provider to and from the text in the
     * provider column.
     */
    private final CategoryConverter providerConverter = new CategoryConverter();
    /**
     * Turns a payment's status to and from the text in the status column.
     */
    private final StatusConverter statusConverter = new StatusConverter();
    private final EntityDeletionOrUpdateAdapter<Payment> updateAdapter;

    public PaymentDaoImpl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<Payment>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes on a unique or primary-key constraint is
                // deleted and the new row is inserted, instead of the statement failing.
                // Placeholders 1 to 9 follow this column order, and bind must match it exactly.
                return "INSERT OR REPLACE INTO `Payments` (`id`,`insurance_id`,`amount`,`amountTransactionFee`,`currency`,`provider`,`status`,`fromDate`,`endDate`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Payment payment) {
                if (payment.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, payment.getId());
                }
                if (payment.getInsuranceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, payment.getInsuranceId());
                }
                // Amount and fee are bound as doubles with no null check, unlike the object-valued
                // columns.
                statement.bindDouble(3, payment.getAmount());
                statement.bindDouble(4, payment.getAmountTransactionFee());
                if (payment.getCurrency() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, payment.getCurrency());
                }
                // The provider goes through the converter first, so a null result from the
                // converter is stored as NULL, not only a null provider.
                String text = PaymentDaoImpl.this.providerConverter.toText(payment.getProvider());
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }
                String text2 = PaymentDaoImpl.this.statusConverter.toText(payment.getStatus());
                if (text2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, text2);
                }
                // The start date is stored in the column named fromDate; the reads map that column
                // back through setStartDate.
                Long timestamp = PaymentDaoImpl.this.dateConverter.toTimestamp(payment.getStartDate());
                if (timestamp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, timestamp.longValue());
                }
                Long timestamp2 = PaymentDaoImpl.this.dateConverter.toTimestamp(payment.getEndDate());
                if (timestamp2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp2.longValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Payment>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `Payments` SET `id` = ?,`insurance_id` = ?,`amount` = ?,`amountTransactionFee` = ?,`currency` = ?,`provider` = ?,`status` = ?,`fromDate` = ?,`endDate` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Payment payment) {
                if (payment.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, payment.getId());
                }
                if (payment.getInsuranceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, payment.getInsuranceId());
                }
                statement.bindDouble(3, payment.getAmount());
                statement.bindDouble(4, payment.getAmountTransactionFee());
                if (payment.getCurrency() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, payment.getCurrency());
                }
                String text = PaymentDaoImpl.this.providerConverter.toText(payment.getProvider());
                if (text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, text);
                }
                String text2 = PaymentDaoImpl.this.statusConverter.toText(payment.getStatus());
                if (text2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, text2);
                }
                Long timestamp = PaymentDaoImpl.this.dateConverter.toTimestamp(payment.getStartDate());
                if (timestamp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, timestamp.longValue());
                }
                Long timestamp2 = PaymentDaoImpl.this.dateConverter.toTimestamp(payment.getEndDate());
                if (timestamp2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, timestamp2.longValue());
                }
                if (payment.getId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, payment.getId());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void replaceAll(List<Payment> list) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            // Runs on every exit path and must pair with beginTransaction. It commits only if
            // success was marked; otherwise it rolls back.
            this.db.endTransaction();
        }
    }

    @Override
    public Payment getById(String id) {
        // Borrows a pooled query object sized for one argument. The finally block returns it to
        // the pool through release, so it must not be used after that.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Payments WHERE id = ?", 1);
        // A null id binds NULL. Because id = NULL is never true in SQL, no row matches and the
        // method returns null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        this.db.assertNotSuspendingTransaction();
        Payment payment = null;
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Indexes are looked up by name because the query selects *. A missing column throws
            // before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int insuranceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insurance_id");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int feeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransactionFee");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            // Only the first matching row is read. With no match, payment stays null; any further
            // matches are ignored.
            if (cursor.moveToFirst()) {
                payment = new Payment();
                payment.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                payment.setInsuranceId(cursor.isNull(insuranceIdIndex) ? null : cursor.getString(insuranceIdIndex));
                // Amount and fee are read without an isNull check, unlike the string and date
                // columns.
                payment.setAmount(cursor.getDouble(amountIndex));
                payment.setAmountTransactionFee(cursor.getDouble(feeIndex));
                payment.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                // Provider and status text can be null, and fromText receives that null and
                // decides the result.
                String provider = cursor.isNull(providerIndex) ? null : cursor.getString(providerIndex);
                payment.setProvider(this.providerConverter.fromText(provider));
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                payment.setStatus(this.statusConverter.fromText(status));
                // Boxed as Long so that a NULL date reaches fromTimestamp as null instead of as a
                // number.
                Long startDate = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                payment.setStartDate(this.dateConverter.fromTimestamp(startDate));
                Long endDate = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                payment.setEndDate(this.dateConverter.fromTimestamp(endDate));
            }
        } finally {
            // Closed before the query is released, on every exit path, including an exception
            // while mapping a row.
            cursor.close();
            query.release();
        }
        return payment;
    }

    @Override
    public List<Payment> getByInsuranceId(String insuranceId) {
        // Same pooled-query pattern as getById, but every matching row is mapped.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Payments WHERE insurance_id = ?", 1);
        // A null insuranceId matches no row, because insurance_id = NULL is never true, so the
        // result is an empty list.
        if (insuranceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, insuranceId);
        }
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, query, false, null);
        List<Payment> payments;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int insuranceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "insurance_id");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int feeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amountTransactionFee");
            int currencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency");
            int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int startDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fromDate");
            int endDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDate");
            // Presized to the row count. With no match the method returns an empty list, never
            // null. There is no ORDER BY, so row order is whatever SQLite returns.
            payments = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so moveToNext reaches every row, the first
            // included.
            while (cursor.moveToNext()) {
                Payment payment = new Payment();
                payment.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                payment.setInsuranceId(cursor.isNull(insuranceIdIndex) ? null : cursor.getString(insuranceIdIndex));
                payment.setAmount(cursor.getDouble(amountIndex));
                payment.setAmountTransactionFee(cursor.getDouble(feeIndex));
                payment.setCurrency(cursor.isNull(currencyIndex) ? null : cursor.getString(currencyIndex));
                String provider = cursor.isNull(providerIndex) ? null : cursor.getString(providerIndex);
                payment.setProvider(this.providerConverter.fromText(provider));
                String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
                payment.setStatus(this.statusConverter.fromText(status));
                Long startDate = cursor.isNull(startDateIndex) ? null : Long.valueOf(cursor.getLong(startDateIndex));
                payment.setStartDate(this.dateConverter.fromTimestamp(startDate));
                Long endDate = cursor.isNull(endDateIndex) ? null : Long.valueOf(cursor.getLong(endDateIndex));
                payment.setEndDate(this.dateConverter.fromTimestamp(endDate));
                payments.add(payment);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return payments;
    }
}
