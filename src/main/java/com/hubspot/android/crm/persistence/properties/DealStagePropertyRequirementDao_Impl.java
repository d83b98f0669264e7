/*
 * Persists per-portal deal stage property requirements in the DealStagePropertyRequirement SQLite
 * table through Room. A reusable INSERT OR REPLACE adapter and a shared DELETE statement, both
 * built in the constructor, back the cold RxJava Completables that write inside a transaction when
 * subscribed. The required flag is stored as 1 or 0 and read back as a boolean.
 * readDealStagePropertyRequirements returns a Flowable that re-queries as the table changes.
 * updateAllDealStagePropertyRequirements wraps the interface's default body in a coroutine
 * transaction.
 */
package com.hubspot.android.crm.persistence.properties;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DealStagePropertyRequirementDao_Impl implements DealStagePropertyRequirementDao {
  private final RoomDatabase db;

  // Built once and reused by every insert call; it binds one entity per row into the four
  // placeholders.
  private final EntityInsertionAdapter<DealStagePropertyRequirement> __insertionAdapterOfDealStagePropertyRequirement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDealStagePropertyRequirements;

  public DealStagePropertyRequirementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfDealStagePropertyRequirement = new EntityInsertionAdapter<DealStagePropertyRequirement>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key or unique constraint replace
        // the stored row instead of failing the whole list.
        return "INSERT OR REPLACE INTO `DealStagePropertyRequirement` (`portalId`,`propertyName`,`stage`,`required`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DealStagePropertyRequirement value) {
        // Placeholders follow the column list: portalId 1, propertyName 2, stage 3, required 4.
        // Null strings are bound as SQL NULL.
        stmt.bindLong(1, value.getPortalId());
        if (value.getPropertyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPropertyName());
        }
        if (value.getStage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStage());
        }
        final int _tmp;
        // SQLite has no boolean column type, so true is stored as 1 and false as 0.
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    // Only the portal is matched here, so one call clears the requirements for every stage and
    // property of that portal.
    this.__preparedStmtOfDeleteAllDealStagePropertyRequirements = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DealStagePropertyRequirement WHERE portalId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertDealStagePropertyRequirements(
      final List<DealStagePropertyRequirement> properties) {
    // Cold: the insert happens once per subscription, never at the call itself, and a failure is
    // delivered through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the list. If any row throws, setTransactionSuccessful is skipped
        // and endTransaction rolls back the rows already inserted.
        db.beginTransaction();
        try {
          __insertionAdapterOfDealStagePropertyRequirement.insert(properties);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllDealStagePropertyRequirements(final int portalId,
      final List<DealStagePropertyRequirement> properties, Continuation<? super Unit> continuation) {
    // The block's writes commit only if it finishes without throwing. The Object returned is the
    // coroutine suspension marker or the block's result.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // This DAO is passed as the receiver, so DAO calls made by the default body join the
        // transaction opened here.
        return DealStagePropertyRequirementDao.DefaultImpls.updateAllDealStagePropertyRequirements(DealStagePropertyRequirementDao_Impl.this, portalId, properties, __cont);
      }
    }, continuation);
  }

  @Override
  public Completable deleteAllDealStagePropertyRequirements(final int portalId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement must go back through release, done in finally, or later deletes
        // cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDealStagePropertyRequirements.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        // A single DELETE is wrapped in a transaction so it commits atomically and Room's
        // invalidation tracking sees the change at commit.
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllDealStagePropertyRequirements.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<DealStagePropertyRequirement>> readDealStagePropertyRequirements(
      final int portalId) {
    final String _sql = "SELECT * FROM DealStagePropertyRequirement WHERE portalId = ?";
    // Taken from Room's query pool with one argument slot; the portal id bound here is reused on
    // every re-run of the Flowable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // Re-runs the callable outside a transaction each time Room reports a change to
    // DealStagePropertyRequirement, emitting a new list per change.
    return RxRoom.createFlowable(db, false, new String[]{"DealStagePropertyRequirement"}, new Callable<List<DealStagePropertyRequirement>>() {
      @Override
      public List<DealStagePropertyRequirement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once per run, before the row loop; a missing column throws
          // at this point.
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          // The list is sized from the row count up front; no rows give an empty list, never null.
          final List<DealStagePropertyRequirement> _result = new ArrayList<DealStagePropertyRequirement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DealStagePropertyRequirement _item;
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final String _tmpStage;
            if (_cursor.isNull(_cursorIndexOfStage)) {
              _tmpStage = null;
            } else {
              _tmpStage = _cursor.getString(_cursorIndexOfStage);
            }
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            // Any non-zero value reads as true, so a stored 2 would come back as required, and
            // only 0 reads as false.
            _tmpRequired = _tmp != 0;
            _item = new DealStagePropertyRequirement(_tmpPortalId,_tmpPropertyName,_tmpStage,_tmpRequired);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if reading a row throws.
          _cursor.close();
        }
      }

      // Returns the pooled query only once the callable is garbage collected, since each Flowable
      // emission runs the same bound query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: string, integer and boolean columns all map without type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
