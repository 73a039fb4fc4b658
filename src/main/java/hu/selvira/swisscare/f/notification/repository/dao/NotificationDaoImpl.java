/*
 * Stores and loads Notification objects in the Notifications SQLite table through Room. Two
 * converters map the type to an integer and the date to a long timestamp on the way in, and back
 * on the way out, with null passing through as SQL NULL. Writes run each statement in its own
 * transaction. Reads share the query and readNotifications helpers, which close the cursor and
 * release the pooled statement. observeUnseenNotifications instead keeps its statement alive and
 * reruns it whenever the table changes.
 */
package hu.selvira.swisscare.f.notification.repository.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hu.selvira.swisscare.data.database.DateConverter;
import hu.selvira.swisscare.data.database.IntEnumConverter;
import hu.selvira.swisscare.insurance2.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of the Notifications table. Both adapters bind the seven columns in the same order
 * (bindNotification); the update binds the id once more for its WHERE clause.
 */
public final class NotificationDaoImpl implements NotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  private final EntityDeletionOrUpdateAdapter<Notification> __updateAdapterOfNotification;

  /**
   * There is one converter instance per DAO, shared by binding and reading so both directions use
   * the same mapping.
   */
  private final IntEnumConverter __intEnumConverter = new IntEnumConverter();

  private final DateConverter __dateConverter = new DateConverter();

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Notifications` (`id`,`type`,`associatedId`,`title`,`text`,`notificationDate`,`hasSeen`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
      }
    };
    this.__updateAdapterOfNotification = new EntityDeletionOrUpdateAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `Notifications` SET `id` = ?,`type` = ?,`associatedId` = ?,`title` = ?,`text` = ?,`notificationDate` = ?,`hasSeen` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        bindNotification(stmt, value);
        stmt.bindString(8, value.getId());
      }
    };
  }

  private void bindNotification(SupportSQLiteStatement stmt, Notification value) {
    stmt.bindString(1, value.getId());
    // A null converter result is bound as SQL NULL rather than a number, and readNotifications
    // turns NULL back into null.
    final Integer _tmp = __intEnumConverter.fromNotificationType(value.getType());
    if (_tmp == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindLong(2, _tmp);
    }
    stmt.bindString(3, value.getAssociatedId());
    stmt.bindString(4, value.getTitle());
    stmt.bindString(5, value.getText());
    final Long _tmp_1 = __dateConverter.toTimestamp(value.getNotificationDate());
    if (_tmp_1 == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindLong(6, _tmp_1);
    }
    // Stored as 1 or 0, which is why the unseen query matches hasSeen = 0.
    stmt.bindLong(7, value.getHasSeen() ? 1L : 0L);
  }

  /**
   * All three queries share this method, and it only iterates, leaving closing to the caller.
   */
  private List<Notification> readNotifications(Cursor _cursor) {
    // Columns are found by name, so they need not appear in SELECT * order, and a missing one
    // throws.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfAssociatedId = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedId");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    final int _cursorIndexOfNotificationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationDate");
    final int _cursorIndexOfHasSeen = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSeen");
    final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final Notification _item = new Notification();
      _item.setId(_cursor.getString(_cursorIndexOfId));
      // isNull is checked first because getInt on NULL would give 0 and turn an absent type into a
      // value.
      final Integer _tmp = _cursor.isNull(_cursorIndexOfType) ? null : _cursor.getInt(_cursorIndexOfType);
      _item.setType(__intEnumConverter.toNotificationType(_tmp));
      _item.setAssociatedId(_cursor.getString(_cursorIndexOfAssociatedId));
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
      _item.setText(_cursor.getString(_cursorIndexOfText));
      final Long _tmp_1 = _cursor.isNull(_cursorIndexOfNotificationDate) ? null : _cursor.getLong(_cursorIndexOfNotificationDate);
      _item.setNotificationDate(__dateConverter.fromTimestamp(_tmp_1));
      _item.setHasSeen(_cursor.getInt(_cursorIndexOfHasSeen) != 0);
      _result.add(_item);
    }
    return _result;
  }

  /**
   * Runs a blocking query and always closes the cursor and releases the statement, even when
   * reading throws, so callers must not reuse the statement afterwards.
   */
  private List<Notification> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readNotifications(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Notification> getAllNotifications() {
    return query(RoomSQLiteQuery.acquire("SELECT * FROM Notifications", 0));
  }

  @Override
  public Notification getNotificationById(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Notifications WHERE id = ?", 1);
    // A null id binds NULL, and id = NULL matches no row in SQL, so the result is null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    final List<Notification> _result = query(_statement);
    // Returns the first row, or null when nothing matches, and with a unique id there is at most
    // one row.
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public void insertNotifications(List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole batch, so any failing insert rolls all of them back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotification(Notification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A notification whose id has no row updates nothing.
      __updateAdapterOfNotification.handle(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNotifications(List<Notification> notifications) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a throw part way through rolls back the earlier
      // ones, and a missing id is skipped rather than treated as an error.
      __updateAdapterOfNotification.handleMultiple(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query runs on Room's query executor whenever the LiveData becomes active and after each
   * change to Notifications; the pooled statement is released with the callable.
   */
  @Override
  public LiveData<List<Notification>> observeUnseenNotifications() {
    // The statement is acquired once outside the callable and reused for every rerun.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Notifications WHERE hasSeen = 0", 0);
    // Watches only the Notifications table, and false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Notifications"}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readNotifications(_cursor);
        } finally {
          // Only the cursor is closed, because the statement must outlive this run since each
          // later table change calls call again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
