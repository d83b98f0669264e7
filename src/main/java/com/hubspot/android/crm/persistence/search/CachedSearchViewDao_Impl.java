/*
 * Stores CachedSearchView rows in the CachedSearchView table and reads them back by portal and
 * object type, optionally narrowed to a single view id. All writes go through one shared
 * EntityInsertionAdapter whose INSERT OR REPLACE statement binds six columns, and the filter list
 * is turned into a string by the shared Converters instance; every read uses that same converter
 * to turn the string back into a list. Each operation comes in an RxJava form, a coroutine form or
 * both, and each wraps its work in a Callable, so nothing touches the database until the returned
 * Completable, Flowable, Maybe or Flow is subscribed to or collected, or the suspending call runs.
 * Read methods bind their arguments into a pooled RoomSQLiteQuery before building that wrapper and
 * then return it to the pool. The one-shot coroutine reads release it as soon as the cursor
 * closes, while the Rx and Flow reads wait until finalize because their callable can run again.
 */
package com.hubspot.android.crm.persistence.search;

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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.crm.models.search.SearchFilter;
import com.hubspot.android.crm.persistence.converters.Converters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedSearchViewDao_Impl implements CachedSearchViewDao {
  // Database that every statement, transaction and query here runs against; it also drives the
  // table-change tracking behind the Flowable and Flow reads.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by all three insert methods, so they all use the same
  // replace-on-conflict statement and the same column binding.
  private final EntityInsertionAdapter<CachedSearchView> __insertionAdapterOfCachedSearchView;

  // A single converter used in both directions for the filters column: fromSearchFilters while
  // binding an insert, and toSearchFilters in every read mapping.
  private final Converters __converters = new Converters();

  // Reusable DELETE statement for clearCache, which acquires it per call and must release it in
  // finally so that later calls can take it again.
  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public CachedSearchViewDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedSearchView = new EntityInsertionAdapter<CachedSearchView>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that collides with an existing one on a primary-key or
        // uniqueness constraint makes SQLite delete the old row and insert the new one.
        // Re-inserting a view therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `CachedSearchView` (`viewId`,`ownerId`,`portalId`,`objectTypeId`,`name`,`filters`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CachedSearchView value) {
        // Placeholders are 1-based and follow the column list in the query: 1 viewId, 2 ownerId, 3
        // portalId, 4 objectTypeId, 5 name, 6 filters. Changing the order on one side without the
        // other writes values into the wrong columns.
        stmt.bindLong(1, value.getViewId());
        stmt.bindLong(2, value.getOwnerId());
        stmt.bindLong(3, value.getPortalId());
        // Nullable text columns are bound with bindNull explicitly rather than passing a null to
        // bindString.
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectTypeId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        // Filters are kept as one text column. If the converter returns null, the row stores NULL,
        // and a later read passes that NULL back to toSearchFilters.
        final String _tmp = __converters.fromSearchFilters(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    // Shared so that repeated clearCache calls compile the DELETE once and reuse it.
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every cached view across all portals and
        // object types, not just those of one portal.
        final String _query = "DELETE FROM CachedSearchView";
        return _query;
      }
    };
  }

  @Override
  public Completable insertSearchView(final CachedSearchView cachedSearchView) {
    // fromCallable defers the insert until subscription and completes without a value; an
    // exception thrown inside the callable reaches the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the write atomic. endTransaction in finally commits only if
        // setTransactionSuccessful was reached, and otherwise rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedSearchView.insert(cachedSearchView);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertSearchViewsRx(final List<CachedSearchView> cachedSearchViews) {
    // Works like insertSearchView but takes a list. Every row is written in one transaction, so a
    // failure part way rolls back the whole batch. An empty list just opens and commits an empty
    // transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedSearchView.insert(cachedSearchViews);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertSearchViews(final List<CachedSearchView> cachedSearchViews,
      final Continuation<? super Unit> $completion) {
    // Coroutine counterpart of insertSearchViewsRx. Passing true runs the callable on Room's
    // transaction dispatcher, and the suspending call resolves to Unit once the batch has
    // committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedSearchView.insert(cachedSearchViews);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Completable clearCache() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction begins so that the finally block can
        // release it even if the DELETE or the commit throws. Release comes after endTransaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so clearing an already empty table still
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearCache.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CachedSearchView>> getSearchViewsRx(final int portalId,
      final String objectTypeId) {
    // objectTypeId is matched with '='. A null argument binds NULL, and in SQL NULL = NULL is not
    // true, so a null objectTypeId yields an empty list rather than the rows whose objectTypeId is
    // NULL.
    final String _sql = "SELECT *\n    FROM CachedSearchView\n    WHERE portalId = ? AND\n    objectTypeId = ?";
    // Pooled query with two placeholders. The arguments are bound once here, and every re-run of
    // the callable reuses these same values.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // createFlowable watches the CachedSearchView table and re-runs the callable after each change
    // to it, so subscribers get a fresh full list every time. The false flag means the query is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[] {"CachedSearchView"}, new Callable<List<CachedSearchView>>() {
      @Override
      public List<CachedSearchView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          // getCount presizes the list. When no rows match, the result is an empty list, not null.
          final List<CachedSearchView> _result = new ArrayList<CachedSearchView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedSearchView _item;
            final int _tmpViewId;
            _tmpViewId = _cursor.getInt(_cursorIndexOfViewId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            // The converter parses the stored string back into a list. A NULL column passes null
            // straight into toSearchFilters.
            final List<SearchFilter> _tmpFilters = __converters.toSearchFilters(_tmp);
            // Constructor arguments follow the same order as the insert columns: viewId, ownerId,
            // portalId, objectTypeId, name, filters.
            _item = new CachedSearchView(_tmpViewId,_tmpOwnerId,_tmpPortalId,_tmpObjectTypeId,_tmpName,_tmpFilters);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is re-run on every change, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSearchViews(final int portalId, final String objectTypeId,
      final Continuation<? super List<CachedSearchView>> $completion) {
    // Same query and null rule as getSearchViewsRx, but run once per call instead of being
    // observed.
    final String _sql = "SELECT *\n    FROM CachedSearchView\n    WHERE portalId = ? AND\n    objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The same cancellation signal goes to both execute and query, so cancelling the calling
    // coroutine can interrupt a query that is already running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction; the suspending call resolves to the mapped list, which is empty
    // when nothing matches.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedSearchView>>() {
      @Override
      public List<CachedSearchView> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final List<CachedSearchView> _result = new ArrayList<CachedSearchView>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedSearchView _item;
            final int _tmpViewId;
            _tmpViewId = _cursor.getInt(_cursorIndexOfViewId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            final List<SearchFilter> _tmpFilters = __converters.toSearchFilters(_tmp);
            _item = new CachedSearchView(_tmpViewId,_tmpOwnerId,_tmpPortalId,_tmpObjectTypeId,_tmpName,_tmpFilters);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The callable runs only once for this call, so the pooled query is returned right after
          // the cursor closes instead of waiting for finalize.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Maybe<CachedSearchView> getSearchViewRx(final int portalId, final int viewId,
      final String objectTypeId) {
    // Matches on all three keys. If several rows match, moveToFirst below reads only the first one
    // and ignores the rest.
    final String _sql = "SELECT * FROM CachedSearchView WHERE portalId = ? AND viewId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // Maybe.fromCallable treats a null result as empty, so a missing view completes without
    // onSuccess. Unlike the Flowable read, this one does not re-run when the table changes.
    return Maybe.fromCallable(new Callable<CachedSearchView>() {
      @Override
      public CachedSearchView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final CachedSearchView _result;
          // With no matching row moveToFirst returns false, and the null result signals absence to
          // the caller.
          if(_cursor.moveToFirst()) {
            final int _tmpViewId;
            _tmpViewId = _cursor.getInt(_cursorIndexOfViewId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            final List<SearchFilter> _tmpFilters = __converters.toSearchFilters(_tmp);
            _result = new CachedSearchView(_tmpViewId,_tmpOwnerId,_tmpPortalId,_tmpObjectTypeId,_tmpName,_tmpFilters);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The callable may be run more than once, so the query is only released once it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CachedSearchView> getSearchViewFlow(final int portalId, final int viewId,
      final String objectTypeId) {
    final String _sql = "SELECT * FROM CachedSearchView WHERE portalId = ? AND viewId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // Re-runs on every CachedSearchView change, like the Flowable read. When the row is absent,
    // the callable returns null and that null is emitted to collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CachedSearchView"}, new Callable<CachedSearchView>() {
      @Override
      public CachedSearchView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final CachedSearchView _result;
          if(_cursor.moveToFirst()) {
            final int _tmpViewId;
            _tmpViewId = _cursor.getInt(_cursorIndexOfViewId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            final List<SearchFilter> _tmpFilters = __converters.toSearchFilters(_tmp);
            _result = new CachedSearchView(_tmpViewId,_tmpOwnerId,_tmpPortalId,_tmpObjectTypeId,_tmpName,_tmpFilters);
          } else {
            // A deleted or never-inserted view yields null on each re-run, so collectors see the
            // row disappear as a null emission.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is re-run on every change, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getSearchView(final int portalId, final int viewId, final String objectTypeId,
      final Continuation<? super CachedSearchView> $completion) {
    // One-shot lookup by portal, view id and object type; as with the other reads, a null
    // objectTypeId matches no row.
    final String _sql = "SELECT * FROM CachedSearchView WHERE portalId = ? AND viewId = ? AND objectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, viewId);
    _argIndex = 3;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The suspending call resolves to null when no row matches. Cancellation works the same way as
    // in getSearchViews.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedSearchView>() {
      @Override
      public CachedSearchView call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "viewId");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
          final CachedSearchView _result;
          if(_cursor.moveToFirst()) {
            final int _tmpViewId;
            _tmpViewId = _cursor.getInt(_cursorIndexOfViewId);
            final int _tmpOwnerId;
            _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFilters)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFilters);
            }
            final List<SearchFilter> _tmpFilters = __converters.toSearchFilters(_tmp);
            _result = new CachedSearchView(_tmpViewId,_tmpOwnerId,_tmpPortalId,_tmpObjectTypeId,_tmpName,_tmpFilters);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally right after the cursor closes, because this callable is not reused
          // after it returns.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns an empty list, so no converter instances have to be supplied from outside; this class
  // builds its own Converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
