/*
 * Reads and writes tracking events through Room. insert adds or replaces one row, deleteEvents
 * removes rows by id, deleteExpiredEvents drops rows older than a fixed window, and getLastEvents
 * returns the newest 100 rows for one environment. Each write runs inside a transaction opened and
 * ended here, so a failure part-way is rolled back. The statements and adapters are built once in
 * the constructor against the same database, and enum values pass through the one converter
 * instance held here.
 */
package com.hubspot.android.tracker.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.network.integration.environment.Environment;
import com.hubspot.android.network.integration.environment.Hublet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the tracking table, in the shape Room's annotation processor gives
 * it. Enums go through RoomTypeConverters, stored by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  // A single converter instance, shared by the insert binding, the query argument and the row
  // reading.
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final EntityDeletionOrUpdateAdapter<Event> __deletionAdapterOfEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpiredEvents;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a new id. A nonzero id
        // that already exists replaces that row. For example, an Event with id 0 gets the next id,
        // while one with id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `tracking` (`id`,`timestamp`,`payload`,`environment`,`hublet`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindString(3, value.getPayload());
        // If the converter yields null, NULL is bound in place of a string.
        final String _tmp = __roomTypeConverters.fromEnvironment(value.getEnvironment());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __roomTypeConverters.toHublet(value.getHublet());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Rows are matched by id alone; the other fields of each passed Event play no part.
    this.__deletionAdapterOfEvent = new EntityDeletionOrUpdateAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tracking` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // The statement is compiled once and lent out through acquire and release, so repeated calls
    // reuse it.
    this.__preparedStmtOfDeleteExpiredEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // strftime('%s','now') is the current Unix time in seconds, and times 1000 gives
        // milliseconds, so timestamps are compared as epoch milliseconds. For example, at
        // 1,000,000 s the cutoff is 1,000,000,000 − 86,400,000 = 913,600,000, and every row with a
        // smaller timestamp is deleted.
        return "DELETE FROM tracking where timestamp <  (SELECT strftime('%s','now') * 1000 - 86400000)";
      }
    };
  }

  @Override
  public void insert(final Event event) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEvent.insert(event);
      // Only a successful insert reaches this line. If the insert throws, endTransaction runs
      // without it and the transaction is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents(final List<Event> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One delete runs per event, all in this one transaction, so either every deletion commits
      // or none does. An empty list commits an empty transaction.
      __deletionAdapterOfEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteExpiredEvents() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExpiredEvents.acquire();
    __db.beginTransaction();
    try {
      // The number of rows that the delete removed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExpiredEvents.release(_stmt);
    }
  }

  @Override
  public List<Event> getLastEvents(final Environment environment) {
    // Ordered by id, newest first, and capped at 100 rows; rows for other environments are
    // skipped.
    final String _sql = "SELECT * FROM tracking where environment = ?  ORDER BY id DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    final String _tmp = __roomTypeConverters.fromEnvironment(environment);
    if (_tmp == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, so rows are read straight from the query result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
      final int _cursorIndexOfEnvironment = CursorUtil.getColumnIndexOrThrow(_cursor, "environment");
      final int _cursorIndexOfHublet = CursorUtil.getColumnIndexOrThrow(_cursor, "hublet");
      final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The hublet is converted first because the Event constructor takes it; the other fields
        // are set through setters.
        final Hublet _tmpHublet = __roomTypeConverters.fromHublet(_cursor.isNull(_cursorIndexOfHublet) ? null : _cursor.getString(_cursorIndexOfHublet));
        // These constructor values are placeholders that the setters below overwrite from the row.
        final Event _item = new Event(0, 0L, "", Environment.QA, _tmpHublet);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setPayload(_cursor.isNull(_cursorIndexOfPayload) ? null : _cursor.getString(_cursorIndexOfPayload));
        _item.setEnvironment(__roomTypeConverters.toEnvironment(_cursor.isNull(_cursorIndexOfEnvironment) ? null : _cursor.getString(_cursorIndexOfEnvironment)));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the statement in finally, so both happen on success and on
      // exceptions alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty: the builder need not supply any converter, because this DAO creates its
  // RoomTypeConverters itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
