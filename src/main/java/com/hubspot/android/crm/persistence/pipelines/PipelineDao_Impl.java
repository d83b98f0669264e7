/*
 * Caches pipelines per portal and object type in Room's CachedPipeline table. One INSERT OR
 * REPLACE adapter backs both an Rx Completable write and a suspend write. A shared statement
 * deletes one portal and object type, and updateAllPipelines runs the interface's default
 * implementation inside one suspending transaction. Reads come back as a Flowable that re-queries
 * whenever the table changes, or once as a suspend call. Both bind through acquirePipelinesQuery
 * and decode in readPipelines, which turns the stored accessLevel and stages text back into
 * objects with the shared Converters instance.
 */
package com.hubspot.android.crm.persistence.pipelines;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.crm.persistence.converters.Converters;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of PipelineDao, written against the CachedPipeline table that
 * CrmDatabase_Impl creates. accessLevel is stored by name and stages as JSON, through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PipelineDao_Impl implements PipelineDao {
  private final RoomDatabase __db;

  // Shared by insertPipelinesRx and insertPipelines. A pipeline whose key is already stored
  // replaces the row, so writing one pipeline twice with new stages leaves one row holding the new
  // stages.
  private final EntityInsertionAdapter<CachedPipeline> __insertionAdapterOfCachedPipeline;

  // Each from/to pair must be inverses, because rows written here are read back only through them.
  private final Converters __converters = new Converters();

  // acquire hands out the compiled delete, or a fresh one if it is already in use, so every
  // acquire needs a matching release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPipelines;

  public PipelineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedPipeline = new EntityInsertionAdapter<CachedPipeline>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedPipeline` (`id`,`objectTypeId`,`portalId`,`archived`,`label`,`displayOrder`,`accessLevel`,`stages`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPipeline value) {
        // id, objectTypeId and label are bound with bindString without null checks. A null in any
        // of them throws and rolls back the whole batch's transaction.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getObjectTypeId());
        stmt.bindLong(3, value.getPortalId());
        // Stored as 1 or 0, and readPipelines treats any nonzero value as true.
        stmt.bindLong(4, value.getArchived() ? 1 : 0);
        stmt.bindString(5, value.getLabel());
        stmt.bindLong(6, value.getDisplayOrder());
        stmt.bindString(7, __converters.fromCrmObjectAccessLevel(value.getAccessLevel()));
        stmt.bindString(8, __converters.fromPipelineStages(value.getStages()));
      }
    };
    this.__preparedStmtOfDeleteAllPipelines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CachedPipeline WHERE objectTypeId = ? AND portalId = ?";
      }
    };
  }

  @Override
  public Completable insertPipelinesRx(final List<CachedPipeline> pipelines) {
    // Deferred until subscription, then run on the subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction covers the list, so one failing row rolls back all of them, and an
          // empty list commits nothing.
          __insertionAdapterOfCachedPipeline.insert(pipelines);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object insertPipelines(final List<CachedPipeline> pipelines,
      final Continuation<? super Unit> continuation) {
    // Same write as insertPipelinesRx, but suspending. true runs it in Room's transaction context,
    // and the nested begin and end still wrap the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedPipeline.insert(pipelines);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllPipelines(final int portalId, final String crmObjectTypeId,
      final List<CachedPipeline> pipelines, final Continuation<? super Unit> continuation) {
    // withTransaction keeps all of the default implementation's database work in one transaction,
    // so its steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return PipelineDao.DefaultImpls.updateAllPipelines(PipelineDao_Impl.this, portalId, crmObjectTypeId, pipelines, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllPipelines(final int portalId, final String crmObjectTypeId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Unlike in acquirePipelinesQuery, crmObjectTypeId is bound without a null check, so a
        // null object type makes bindString throw before anything is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPipelines.acquire();
        // Slot order follows the SQL: objectTypeId first, then portalId.
        _stmt.bindString(1, crmObjectTypeId);
        _stmt.bindLong(2, portalId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Handed back after endTransaction, even when the delete throws.
          __preparedStmtOfDeleteAllPipelines.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<List<CachedPipeline>> readPipelinesRx(final int portalId,
      final String crmObjectTypeId) {
    final RoomSQLiteQuery _statement = acquirePipelinesQuery(portalId, crmObjectTypeId);
    // Room invalidates per table, so any write to CachedPipeline re-runs this query. For example,
    // inserting pipelines for portal 7 makes a Flowable for portal 5 emit its unchanged list
    // again.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedPipeline"}, new Callable<List<CachedPipeline>>() {
      @Override
      public List<CachedPipeline> call() throws Exception {
        return readPipelines(_statement);
      }

      @Override
      protected void finalize() {
        // Released only at finalization, because the Flowable keeps re-running the bound query.
        _statement.release();
      }
    });
  }

  @Override
  public Object readPipelines(final int portalId, final String crmObjectTypeId,
      final Continuation<? super List<CachedPipeline>> continuation) {
    final RoomSQLiteQuery _statement = acquirePipelinesQuery(portalId, crmObjectTypeId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this single SELECT.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedPipeline>>() {
      @Override
      public List<CachedPipeline> call() throws Exception {
        try {
          // Resolves to the private one-argument cursor reader, not to this suspend method,
          // because Java picks the overload by its parameter list.
          return readPipelines(_statement);
        } finally {
          // Released after the single run.
          _statement.release();
        }
      }
    }, continuation);
  }

  private RoomSQLiteQuery acquirePipelinesQuery(final int portalId, final String crmObjectTypeId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CachedPipeline WHERE objectTypeId = ? AND portalId = ?", 2);
    // A null object type binds NULL. Because "= NULL" never matches in SQL, the read yields an
    // empty list.
    if (crmObjectTypeId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, crmObjectTypeId);
    }
    _statement.bindLong(2, portalId);
    return _statement;
  }

  private List<CachedPipeline> readPipelines(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
      final int _cursorIndexOfStages = CursorUtil.getColumnIndexOrThrow(_cursor, "stages");
      // Presized from the row count, so no matches give an empty list, never null.
      final List<CachedPipeline> _result = new ArrayList<CachedPipeline>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CachedPipeline(
            _cursor.getString(_cursorIndexOfId),
            _cursor.getString(_cursorIndexOfObjectTypeId),
            _cursor.getInt(_cursorIndexOfPortalId),
            _cursor.getInt(_cursorIndexOfArchived) != 0,
            _cursor.getString(_cursorIndexOfLabel),
            _cursor.getInt(_cursorIndexOfDisplayOrder),
            __converters.toCrmObjectAccessLevel(_cursor.getString(_cursorIndexOfAccessLevel)),
            __converters.toPipelineStages(_cursor.getString(_cursorIndexOfStages))));
      }
      return _result;
    } finally {
      // Closed even if a converter or a lookup throws.
      _cursor.close();
    }
  }

  // Converters is created directly as a field, so no converter classes are listed for the database
  // to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
