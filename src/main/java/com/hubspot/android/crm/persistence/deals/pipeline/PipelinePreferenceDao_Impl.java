/*
 * Stores and reads the pipeline currently chosen for each portalId and crmObjectTypeId in Room's
 * PipelinePreferenceResource table. insertPreference writes synchronously on the calling thread.
 * getPreference (a suspend call) and getPreferenceRx (a Flowable) share one query builder and one
 * cursor reader. Both read paths bind their arguments into a pooled RoomSQLiteQuery that must go
 * back to the pool once: the coroutine path releases it after its single run, and the Flowable
 * path releases it only when its callable is finalized.
 */
package com.hubspot.android.crm.persistence.deals.pipeline;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of PipelinePreferenceDao, written against the PipelinePreferenceResource
 * table that CrmDatabase_Impl creates (keyed by portalId and crmObjectTypeId).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PipelinePreferenceDao_Impl implements PipelinePreferenceDao {
  private final RoomDatabase __db;

  // Compiled once per DAO and reused for every insert. Because the SQL is INSERT OR REPLACE,
  // saving pipeline B for portal 5 and type T after pipeline A leaves one row for (5, T), and that
  // row points at B.
  private final EntityInsertionAdapter<PipelinePreferenceResource> __insertionAdapterOfPipelinePreferenceResource;

  public PipelinePreferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPipelinePreferenceResource = new EntityInsertionAdapter<PipelinePreferenceResource>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `PipelinePreferenceResource` (`portalId`,`crmObjectTypeId`,`currentPipelineId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PipelinePreferenceResource value) {
        stmt.bindLong(1, value.getPortalId());
        // Nullable string fields bind SQL NULL, because bindString does not accept null.
        if (value.getCrmObjectTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCrmObjectTypeId());
        }
        if (value.getCurrentPipelineId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCurrentPipelineId());
        }
      }
    };
  }

  @Override
  public void insertPreference(final PipelinePreferenceResource preference) {
    // Room rejects this blocking call from a coroutine context inherited from a suspending
    // transaction. beginTransaction also refuses the main thread unless the database allows
    // main-thread queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPipelinePreferenceResource.insert(preference);
      // Without this mark, endTransaction rolls the insert back, so an exception from the adapter
      // leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getPreference(final int portalId, final String crmObjectTypeId,
      final Continuation<? super List<PipelinePreferenceResource>> continuation) {
    final RoomSQLiteQuery _statement = acquirePreferenceQuery(portalId, crmObjectTypeId);
    // Lets a cancelled coroutine abort the query, because the signal is handed on to the cursor
    // query in readPreferences.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means Room opens no transaction for this single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PipelinePreferenceResource>>() {
      @Override
      public List<PipelinePreferenceResource> call() throws Exception {
        try {
          return readPreferences(_statement, _cancellationSignal);
        } finally {
          // Released after the one run, since a suspend call never executes the query again.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<List<PipelinePreferenceResource>> getPreferenceRx(final int portalId,
      final String crmObjectTypeId) {
    final RoomSQLiteQuery _statement = acquirePreferenceQuery(portalId, crmObjectTypeId);
    // Room re-runs the callable and emits a new list whenever PipelinePreferenceResource changes,
    // for example after insertPreference. The bound statement therefore has to live as long as the
    // Flowable.
    return RxRoom.createFlowable(__db, false, new String[]{"PipelinePreferenceResource"}, new Callable<List<PipelinePreferenceResource>>() {
      @Override
      public List<PipelinePreferenceResource> call() throws Exception {
        return readPreferences(_statement);
      }

      @Override
      protected void finalize() {
        // Returning the pooled statement here, not after each call, keeps it valid for every
        // re-query.
        _statement.release();
      }
    });
  }

  private RoomSQLiteQuery acquirePreferenceQuery(final int portalId, final String crmObjectTypeId) {
    final String _sql = "SELECT * FROM PipelinePreferenceResource WHERE portalId = ? AND crmObjectTypeId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, portalId);
    // A null crmObjectTypeId binds NULL. Because "= NULL" is never true in SQL, the query then
    // returns an empty list instead of failing.
    if (crmObjectTypeId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, crmObjectTypeId);
    }
    return _statement;
  }

  private List<PipelinePreferenceResource> readPreferences(final RoomSQLiteQuery _statement) {
    // The Rx path has no coroutine to cancel, so it reads with a null cancellation signal.
    return readPreferences(_statement, null);
  }

  private List<PipelinePreferenceResource> readPreferences(final RoomSQLiteQuery _statement,
      final CancellationSignal _cancellationSignal) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
    try {
      // Lookup by name throws if a column is missing, instead of reading the wrong index.
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfCrmObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "crmObjectTypeId");
      final int _cursorIndexOfCurrentPipelineId = CursorUtil.getColumnIndexOrThrow(_cursor, "currentPipelineId");
      // Presized from the row count, so no matches give an empty list, never null.
      final List<PipelinePreferenceResource> _result = new ArrayList<PipelinePreferenceResource>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new PipelinePreferenceResource(
            _cursor.getInt(_cursorIndexOfPortalId),
            _cursor.getString(_cursorIndexOfCrmObjectTypeId),
            _cursor.getString(_cursorIndexOfCurrentPipelineId)));
      }
      return _result;
    } finally {
      // Closed even when a column lookup or a constructor throws.
      _cursor.close();
    }
  }

  // Reports no converter classes to supply for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
