/*
 * Room's implementation of IterableNotificationDao, written by hand in the form Room's annotation
 * processor generates (no processor runs in this build); Room's runtime executes it.
 */
package com.meltatro.student.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.meltatro.student.database.CustomConverters;
import com.meltatro.student.ui.notifications.IterableNotification;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Each method runs on the calling thread and finishes before returning, so the caller chooses the
 * thread. The writes reuse statements held in fields, the reads take pooled queries, and
 * CustomConverters turns createdAt between Date and epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IterableNotificationDao_Impl implements IterableNotificationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IterableNotification> __insertionAdapterOfIterableNotification;

  // Used by insert and getAll for createdAt only. The DAO builds this instance itself, which is
  // why getRequiredConverters returns an empty list.
  private final CustomConverters __customConverters = new CustomConverters();

  // Compiled once and shared between calls. Each use must pair acquire with release, as
  // updateReadFlag does in its outer finally block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadFlag;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldRecords;

  public IterableNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Room's insertion adapter calls createQuery to get the SQL and bind to fill the placeholders
    // of one entity, then runs the statement.
    this.__insertionAdapterOfIterableNotification = new EntityInsertionAdapter<IterableNotification>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The nine columns and their order must match the CREATE TABLE in AppDatabase_Impl and the
        // bind indices below. REPLACE only takes effect on a notificationId clash, because the
        // table has no other unique index, so the same messageId inserted twice with a null id
        // gives two rows.
        return "INSERT OR REPLACE INTO `IterableNotification` (`notificationId`,`messageId`,`userId`,`image`,`title`,`message`,`url`,`createdAt`,`read`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IterableNotification entity) {
        // A null notificationId binds NULL, so SQLite's AUTOINCREMENT gives the row the next free
        // id.
        if (entity.getNotificationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getNotificationId());
        }
        // messageId, userId, title and message are NOT NULL columns, so they are bound without a
        // null check, unlike image, url and createdAt.
        statement.bindString(2, entity.getMessageId());
        statement.bindString(3, entity.getUserId());
        if (entity.getImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getImage());
        }
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getMessage());
        if (entity.getUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUrl());
        }
        // createdAt becomes epoch milliseconds, for example Date(5000) is stored as 5000. That is
        // the same unit that getAll and deleteOldRecords compare against their since argument.
        final Long _tmp = __customConverters.dateToTimestamp(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        // The flag is stored as 1 or 0, the two values that updateReadFlag writes and
        // getUnreadCount tests for.
        final int _tmp_1 = entity.getRead() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
      }
    };
    this.__preparedStmtOfUpdateReadFlag = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE IterableNotification SET read = 1 WHERE messageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldRecords = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM IterableNotification WHERE userId = ? AND createdAt < ?";
        return _query;
      }
    };
  }

  // The insert runs inside a transaction. If it throws, setTransactionSuccessful is skipped and
  // endTransaction rolls the change back.
  @Override
  public void insert(final IterableNotification notification) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIterableNotification.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The WHERE clause has only messageId and no userId, so every stored row with that messageId is
  // marked read, whichever user it belongs to.
  @Override
  public void updateReadFlag(final String messageId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadFlag.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, messageId);
    // The outer finally returns the shared statement even when the transaction fails, so the next
    // call can acquire it again.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadFlag.release(_stmt);
    }
  }

  // Rows strictly older than since are removed. With since = 1000, a row at 999 goes and a row at
  // 1000 stays, and getAll, which uses >=, would still list that row.
  @Override
  public void deleteOldRecords(final String userId, final long since) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldRecords.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, since);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldRecords.release(_stmt);
    }
  }

  // Returns an empty list when nothing matches, and the newest rows come first. Column positions
  // are looked up by name once, before the loop, and are then reused for every row.
  @Override
  public List<IterableNotification> getAll(final String userId, final long since) {
    final String _sql = "SELECT * FROM IterableNotification WHERE userId = ? AND createdAt >= ? ORDER BY createdAt DESC";
    // The query is taken from Room's pool, sized for two arguments. It is handed back by release
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, since);
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to the end.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationId");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      // The list is presized to the number of rows in the cursor.
      final List<IterableNotification> _result = new ArrayList<IterableNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final IterableNotification _item;
        final Integer _tmpNotificationId;
        // notificationId is nullable in the entity, so a NULL cell stays null instead of becoming
        // 0.
        if (_cursor.isNull(_cursorIndexOfNotificationId)) {
          _tmpNotificationId = null;
        } else {
          _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
        }
        final String _tmpMessageId;
        _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Date _tmpCreatedAt;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        // The schema declares createdAt NOT NULL. A NULL cell would still give a null Date here
        // and stop the whole read with IllegalStateException.
        final Date _tmp_1 = __customConverters.fromTimestamp(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreatedAt = _tmp_1;
        }
        final boolean _tmpRead;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRead);
        // Any nonzero value counts as read, not only 1.
        _tmpRead = _tmp_2 != 0;
        _item = new IterableNotification(_tmpNotificationId,_tmpMessageId,_tmpUserId,_tmpImage,_tmpTitle,_tmpMessage,_tmpUrl,_tmpCreatedAt,_tmpRead);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on failure alike, closing the cursor and returning the query to the
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getUnreadCount(final String userId) {
    final String _sql = "SELECT COUNT(*) FROM IterableNotification WHERE userId = ? AND read = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the else branch only guards against an empty cursor.
      // It yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The empty list tells AppDatabase_Impl's getRequiredTypeConverters that this DAO needs no
  // converter supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
