/*
 * Stores and reads cached rows in three tables through Room: UpdateHistory (a mostRecentUpdate
 * long per portalId, objectTypeId and updateType), UserPreferenceResource (filterId and sort per
 * portalId and objectTypeId) and FilterJoin (an id tied to a filterViewId, portalId and
 * objectTypeId). Each write runs in its own transaction, through insertion adapters or a shared
 * delete statement built once in the constructor. Each read binds its arguments into a pooled
 * RoomSQLiteQuery and maps the cursor inside a Callable, which RxJava Single or Flowable, a
 * coroutine suspend call or a Flow runs when subscribed or collected. UpdateType values pass
 * through one shared Converters instance before binding.
 */
package com.hubspot.android.crm.persistence;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.crm.persistence.converters.Converters;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheInfoDao_Impl implements CacheInfoDao {
  // Database handle that every transaction, compiled statement and cursor query in this class goes
  // through.
  private final RoomDatabase __db;

  // Reusable insert for UpdateHistory rows; it compiles the SQL from createQuery and binds each
  // entity through bind.
  private final EntityInsertionAdapter<UpdateHistory> __insertionAdapterOfUpdateHistory;

  private final EntityInsertionAdapter<UserPreferenceResource> __insertionAdapterOfUserPreferenceResource;

  private final EntityInsertionAdapter<FilterJoin> __insertionAdapterOfFilterJoin;

  // Compiled once and handed out through acquire and release, so repeated clears reuse one
  // prepared statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfClearUpdateHistory;

  // Shared by the UpdateHistory adapter and by every query that filters on updateType. Field
  // initializers run before the constructor body, so the adapters created there already see this
  // instance.
  private final Converters __converters = new Converters();

  public CacheInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUpdateHistory = new EntityInsertionAdapter<UpdateHistory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that conflicts with an existing row on a unique or primary
        // key deletes the old row and writes the new one, so re-inserting refreshes
        // mostRecentUpdate instead of failing.
        return "INSERT OR REPLACE INTO `UpdateHistory` (`portalId`,`objectTypeId`,`updateType`,`mostRecentUpdate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UpdateHistory value) {
        // Placeholders are 1-based and follow the column order in the INSERT: portalId 1,
        // objectTypeId 2, updateType 3, mostRecentUpdate 4.
        stmt.bindLong(1, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectTypeId());
        }
        final String _tmp;
        // The enum is stored as the string the converter returns; a null result is bound as SQL
        // NULL.
        _tmp = __converters.fromUpdateType(value.getUpdateType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getMostRecentUpdate());
      }
    };
    this.__insertionAdapterOfUserPreferenceResource = new EntityInsertionAdapter<UserPreferenceResource>(__db) {
      @Override
      public String createQuery() {
        // Also OR REPLACE, so one insert per conflicting key overwrites the filterId and sort
        // already stored.
        return "INSERT OR REPLACE INTO `UserPreferenceResource` (`portalId`,`objectTypeId`,`filterId`,`sort`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPreferenceResource value) {
        stmt.bindLong(1, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectTypeId());
        }
        stmt.bindLong(3, value.getFilterId());
        stmt.bindLong(4, value.getSort());
      }
    };
    this.__insertionAdapterOfFilterJoin = new EntityInsertionAdapter<FilterJoin>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE keeps an existing conflicting row and silently skips the new one, so a list
        // insert with some rows already present still adds the rest without throwing.
        return "INSERT OR IGNORE INTO `FilterJoin` (`id`,`filterViewId`,`portalId`,`objectTypeId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterJoin value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFilterViewId());
        stmt.bindLong(3, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectTypeId());
        }
      }
    };
    this.__preparedStmtOfClearUpdateHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses plain = comparisons, so a NULL bound for objectTypeId or updateType matches no
        // rows, because = NULL is never true in SQL.
        final String _query = "DELETE FROM UpdateHistory WHERE portalId = ? AND objectTypeId = ? AND updateType = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertUpdateHistory(final UpdateHistory updateHistory) {
    // Throws if called from inside a coroutine-based Room transaction, where this blocking call on
    // the current thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
    // the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUpdateHistory.insert(updateHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPreference(final UserPreferenceResource preference) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // OR REPLACE semantics apply, so this insert may delete a conflicting row first, all inside
      // the same transaction.
      __insertionAdapterOfUserPreferenceResource.insert(preference);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFilterJoins(final List<FilterJoin> filterJoins) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every element is inserted inside this one transaction, so a failure partway through rolls
      // back the whole list; rows skipped by OR IGNORE do not count as failures.
      __insertionAdapterOfFilterJoin.insert(filterJoins);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearUpdateHistory(final int portalId, final String objectTypeId,
      final UpdateType updateType) {
    __db.assertNotSuspendingTransaction();
    // The acquired statement must go back through release, which the finally block below does even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUpdateHistory.acquire();
    int _argIndex = 1;
    // Arguments are bound before the transaction opens; only the execute step needs to run inside
    // it.
    _stmt.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectTypeId);
    }
    _argIndex = 3;
    final String _tmp;
    // Converts the enum the same way the UpdateHistory adapter does, so the delete matches what
    // was stored. Example: a row inserted with one UpdateType is removed only when the same
    // UpdateType is passed here.
    _tmp = __converters.fromUpdateType(updateType);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is not reused while this delete is still in
      // flight.
      __preparedStmtOfClearUpdateHistory.release(_stmt);
    }
  }

  @Override
  public Single<List<Long>> getMostRecentUpdate(final int portalId, final String objectTypeId,
      final UpdateType updateType) {
    // Returns one entry per matching row in cursor order, an empty list when nothing matches, and
    // keeps a NULL column value as a null element.
    final String _sql = "SELECT mostRecentUpdate FROM UpdateHistory WHERE portalId = ? AND objectTypeId = ? AND updateType = ?";
    // Takes a query object from Room's shared pool sized for 3 arguments; release must return it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    _argIndex = 3;
    final String _tmp;
    _tmp = __converters.fromUpdateType(updateType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The Single runs call on each subscription, so the bound statement must stay usable across
    // repeated runs.
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count so the list does not grow while rows are added.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // Column 0 is the only column the SELECT returns, so no name lookup is needed.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Release is deferred until the Callable is garbage collected, because another
        // subscription may still run the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getMostRecentUpdateV2(final int portalId, final String objectTypeId,
      final UpdateType updateType, Continuation<? super List<Long>> continuation) {
    // Suspend variant of getMostRecentUpdate: same SQL and binding, but the result is delivered
    // through the continuation.
    final String _sql = "SELECT mostRecentUpdate FROM UpdateHistory WHERE portalId = ? AND objectTypeId = ? AND updateType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    _argIndex = 3;
    final String _tmp;
    _tmp = __converters.fromUpdateType(updateType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Passed both to execute and to the cursor query, so cancelling the calling coroutine can
    // abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs the Callable without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the only run, since the coroutine path calls the Callable once.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<UserPreferenceResource>> getPreference(final int portalId,
      final String objectTypeId) {
    // Selects every column and maps each row to a UserPreferenceResource; a null objectTypeId
    // matches nothing, because = NULL is never true.
    final String _sql = "SELECT * FROM UserPreferenceResource WHERE portalId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    return RxRoom.createSingle(new Callable<List<UserPreferenceResource>>() {
      @Override
      public List<UserPreferenceResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query because SELECT * does not fix an
          // order here; a missing column throws IllegalArgumentException.
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<UserPreferenceResource> _result = new ArrayList<UserPreferenceResource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPreferenceResource _item;
            final int _tmpPortalId;
            // portalId, filterId and sort are read with getInt, so they come back as ints even
            // though the adapter binds them as longs.
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            // Only objectTypeId is checked for NULL; the int columns read NULL as 0 through
            // getInt.
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final int _tmpFilterId;
            _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            // Constructor arguments follow the entity's column order: portalId, objectTypeId,
            // filterId, sort.
            _item = new UserPreferenceResource(_tmpPortalId,_tmpObjectTypeId,_tmpFilterId,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Kept until finalization for the same reason as in getMostRecentUpdate: each subscription
        // re-runs call on this bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserPreferenceResource>> observePreference(final int portalId,
      final String objectTypeId) {
    final String _sql = "SELECT * FROM UserPreferenceResource WHERE portalId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The Flowable runs call once on subscribe and again whenever Room reports a change to the
    // UserPreferenceResource table, emitting a fresh list each time.
    return RxRoom.createFlowable(__db, false, new String[]{"UserPreferenceResource"}, new Callable<List<UserPreferenceResource>>() {
      @Override
      public List<UserPreferenceResource> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final List<UserPreferenceResource> _result = new ArrayList<UserPreferenceResource>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserPreferenceResource _item;
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final int _tmpFilterId;
            _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _item = new UserPreferenceResource(_tmpPortalId,_tmpObjectTypeId,_tmpFilterId,_tmpSort);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Held for the Flowable's whole lifetime, since every table change re-queries with these
        // same bound arguments.
        _statement.release();
      }
    });
  }

  @Override
  public Object getUserPreference(final int portalId, final String objectTypeId,
      Continuation<? super UserPreferenceResource> continuation) {
    // Single-row suspend lookup: same query as getPreference, but only the first row is mapped.
    final String _sql = "SELECT * FROM UserPreferenceResource WHERE portalId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserPreferenceResource>() {
      @Override
      public UserPreferenceResource call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final UserPreferenceResource _result;
          // Only the first row is used and any others are ignored. With no ORDER BY, which row
          // comes first is up to SQLite when several match. With no rows the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final int _tmpFilterId;
            _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result = new UserPreferenceResource(_tmpPortalId,_tmpObjectTypeId,_tmpFilterId,_tmpSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally after the one run, together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<UserPreferenceResource> getUserPreferenceFlow(final int portalId,
      final String objectTypeId) {
    final String _sql = "SELECT * FROM UserPreferenceResource WHERE portalId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The Flow queries when collected and again on each change to UserPreferenceResource, so it
    // can emit null while no matching row exists.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"UserPreferenceResource"}, new Callable<UserPreferenceResource>() {
      @Override
      public UserPreferenceResource call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfFilterId = CursorUtil.getColumnIndexOrThrow(_cursor, "filterId");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final UserPreferenceResource _result;
          if (_cursor.moveToFirst()) {
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final int _tmpFilterId;
            _tmpFilterId = _cursor.getInt(_cursorIndexOfFilterId);
            final int _tmpSort;
            _tmpSort = _cursor.getInt(_cursorIndexOfSort);
            _result = new UserPreferenceResource(_tmpPortalId,_tmpObjectTypeId,_tmpFilterId,_tmpSort);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released on finalization because the Flow may re-run call for each table change.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Long>> getObjectsIdsByFilter(final int portalId, final int filterViewId,
      final String objectTypeId) {
    // Returns the id column of every FilterJoin row matching all three keys, one element per row,
    // or an empty list.
    final String _sql = "SELECT id FROM FilterJoin WHERE portalId = ? AND filterViewId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    // filterViewId is bound as a long into the second slot, and objectTypeId takes the third.
    _statement.bindLong(_argIndex, filterViewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL id becomes a null element rather than being skipped, so the list size always
            // equals the row count.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Deferred release as in the other Single queries, so a second subscription can reuse the
        // bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Object getObjectsIdsByFilterV2(final int portalId, final int filterViewId,
      final String objectTypeId, Continuation<? super List<Long>> continuation) {
    // Coroutine variant of getObjectsIdsByFilter, with the same SQL, binding order and row
    // mapping.
    final String _sql = "SELECT id FROM FilterJoin WHERE portalId = ? AND filterViewId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, filterViewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // Lets cancellation of the awaiting coroutine cancel the cursor query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement goes back to the pool after the single run, whether the query finishes
          // or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public void deleteFilterJoins(final int portalId, final int filterViewId,
      final String objectTypeId, final List<Long> objectIds) {
    __db.assertNotSuspendingTransaction();
    // The SQL is assembled per call because the IN list needs one placeholder per element of
    // objectIds.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM FilterJoin WHERE");
    _stringBuilder.append("\n");
    _stringBuilder.append("    portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("    filterViewId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("    objectTypeId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND");
    _stringBuilder.append("\n");
    _stringBuilder.append("    id IN (");
    final int _inputSize = objectIds.size();
    // Appends _inputSize comma-separated placeholders. Example: three ids give "id IN (?,?,?)",
    // with the ids bound to arguments 4, 5 and 6.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled per call, not shared, because the SQL text changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, filterViewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectTypeId);
    }
    // The first three slots hold portalId, filterViewId and objectTypeId, so the list starts at
    // slot 4.
    _argIndex = 4;
    for (Long _item : objectIds) {
      // A null element binds NULL, and since id IN compares with =, that entry never matches a
      // row.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      // Advancing after each element keeps the bound slots in step with the placeholders appended
      // above.
      _argIndex++;
    }
    // The delete alone runs in the transaction; building and binding the SQL happen before it
    // opens.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list: this DAO names no converters that must be supplied from outside, since
  // it creates its own Converters instance in __converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
