/*
 * Stores and reads notification status rows in the surface_tracking_statuses SQLite table through
 * Room. Writes use two statement adapters built once in the constructor: an insert that replaces
 * any conflicting row, and a delete keyed only by id. Inserts and deletes run synchronously inside
 * a transaction on the calling thread. getAll defers its query into a Maybe, so the read happens
 * when and where the Maybe is subscribed. All three operations share the single RoomDatabase held
 * in __db.
 */
package com.hubspot.android.app.push.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationStatusDao_Impl implements NotificationStatusDao {
  private final RoomDatabase __db;

  /**
   * Binding is positional, so the bind order below must match the column list in createQuery.
   */
  private final EntityInsertionAdapter<NotificationStatusRecord> __insertionAdapterOfNotificationStatusRecord;

  private final EntityDeletionOrUpdateAdapter<NotificationStatusRecord> __deletionAdapterOfNotificationStatusRecord;

  public NotificationStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotificationStatusRecord = new EntityInsertionAdapter<NotificationStatusRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationStatusRecord value) {
        // Each of the ten placeholders is always bound, as SQL NULL when the getter returns null,
        // so positions 1 to 10 line up with source through id.
        if (value.getSource() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSource());
        }
        if (value.getSourceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSourceId());
        }
        if (value.getIdAtSource() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdAtSource());
        }
        if (value.getSignature() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSignature());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrl());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(6);
        } else {
          // user_id is stored as an integer value; getAll reads it back with getInt into an
          // Integer.
          stmt.bindLong(6, value.getUserId());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppVersion());
        }
        if (value.getDevicePlatform() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDevicePlatform());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStatus());
        }
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }

      @Override
      public String createQuery() {
        // OR REPLACE means that a record conflicting with an existing row deletes that row and
        // writes the new one, instead of failing the insert.
        return "INSERT OR REPLACE INTO `surface_tracking_statuses` (`source`,`source_id`,`id_at_source`,`signature`,`url`,`user_id`,`app_version`,`device_platform`,`status`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfNotificationStatusRecord = new EntityDeletionOrUpdateAdapter<NotificationStatusRecord>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, NotificationStatusRecord value) {
        // Only id is bound, so deletion matches on id alone. A record with a null id binds NULL,
        // and since `id = NULL` is never true in SQL, it deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `surface_tracking_statuses` WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insertNotificationStatus(final NotificationStatusRecord notificationStatusRecord) {
    // Room checks that no suspending transaction is active before this blocking one begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotificationStatusRecord.insert(notificationStatusRecord);
      // Marking success before endTransaction commits the insert. If insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteStatuses(final List<NotificationStatusRecord> statuses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the delete once per record and sums the affected row counts. The
      // result is the number of rows actually removed: three records where one id no longer exists
      // return 2, and an empty list returns 0.
      _total +=__deletionAdapterOfNotificationStatusRecord.handleMultiple(statuses);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<NotificationStatusRecord>> getAll() {
    // The statement is acquired once, when getAll is called, and every subscription to the
    // returned Maybe reuses it.
    final String _sql = "SELECT * FROM surface_tracking_statuses";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // fromCallable runs the query on subscribe, on whatever scheduler the subscriber uses. An
    // empty table yields a success with an empty list, not an empty Maybe, because a non-null list
    // is always returned.
    return Maybe.fromCallable(new Callable<List<NotificationStatusRecord>>() {
      @Override
      public List<NotificationStatusRecord> call() throws Exception {
        // The cursor is not copied into memory first, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query, not assumed from position. A
          // missing column throws before any row is read.
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfSourceId = CursorUtil.getColumnIndexOrThrow(_cursor, "source_id");
          final int _cursorIndexOfIdAtSource = CursorUtil.getColumnIndexOrThrow(_cursor, "id_at_source");
          final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "app_version");
          final int _cursorIndexOfDevicePlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "device_platform");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count, so adding rows causes no resizing.
          final List<NotificationStatusRecord> _result = new ArrayList<NotificationStatusRecord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotificationStatusRecord _item;
            final String _tmpSource;
            // Each column is checked with isNull first, so a SQL NULL becomes a Java null instead
            // of a value the cursor getter would return for it, such as 0 from getInt.
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            final String _tmpSourceId;
            if (_cursor.isNull(_cursorIndexOfSourceId)) {
              _tmpSourceId = null;
            } else {
              _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
            }
            final String _tmpIdAtSource;
            if (_cursor.isNull(_cursorIndexOfIdAtSource)) {
              _tmpIdAtSource = null;
            } else {
              _tmpIdAtSource = _cursor.getString(_cursorIndexOfIdAtSource);
            }
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            }
            final String _tmpAppVersion;
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null;
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion);
            }
            final String _tmpDevicePlatform;
            if (_cursor.isNull(_cursorIndexOfDevicePlatform)) {
              _tmpDevicePlatform = null;
            } else {
              _tmpDevicePlatform = _cursor.getString(_cursorIndexOfDevicePlatform);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            // The record is built from the nine data columns; id is not a constructor argument and
            // is set afterwards.
            _item = new NotificationStatusRecord(_tmpSource,_tmpSourceId,_tmpIdAtSource,_tmpSignature,_tmpUrl,_tmpUserId,_tmpAppVersion,_tmpDevicePlatform,_tmpStatus);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping a row throws, so the Maybe fails without leaving
          // it open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query statement to Room's pool only when the callable is garbage collected;
        // until then the statement stays held.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String or an Integer.
    return Collections.emptyList();
  }
}
