/*
 * Stores and reads requirement rows in the CrmObjectCreationPropertyRequirement SQLite table,
 * keyed for lookups by portal id and object type id, through the Room and RxJava libraries.
 * Inserts and the delete run on subscription, each wrapped in its own database transaction, while
 * the update runs the interface's default body inside one suspend transaction. A read returns a
 * Flowable that re-runs its query whenever the table changes. The insertion adapter and the delete
 * statement are built once in the constructor and reused by every call.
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

/**
 * Each method either returns deferred work (a Completable or Flowable) or suspends, so nothing
 * touches the database until a subscriber or coroutine drives it.
 */
@SuppressWarnings("unchecked")
public final class CrmObjectCreationPropertyRequirementDao_Impl implements CrmObjectCreationPropertyRequirementDao {
  private final RoomDatabase db;

  /**
   * Binds one entity per execution of its INSERT statement, so a list insert runs the statement
   * once per element.
   */
  private final EntityInsertionAdapter<CrmObjectCreationPropertyRequirement> __insertionAdapterOfCrmObjectCreationPropertyRequirement;

  /**
   * One compiled DELETE shared by all callers; each use must acquire it and later release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  public CrmObjectCreationPropertyRequirementDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCrmObjectCreationPropertyRequirement = new EntityInsertionAdapter<CrmObjectCreationPropertyRequirement>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique constraint is overwritten rather than
        // causing an error.
        return "INSERT OR REPLACE INTO `CrmObjectCreationPropertyRequirement` (`portalId`,`objectTypeId`,`propertyName`,`required`,`displayOrder`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrmObjectCreationPropertyRequirement value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text; null strings are bound
        // as SQL NULL instead of failing.
        stmt.bindLong(1, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getObjectTypeId());
        }
        if (value.getPropertyName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPropertyName());
        }
        final int _tmp;
        // SQLite has no boolean type, so required is stored as 1 or 0.
        _tmp = value.getRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindLong(5, value.getDisplayOrder());
      }
    };
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CrmObjectCreationPropertyRequirement WHERE portalId = ? AND objectTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertCreationPropertyRequirements(
      final List<CrmObjectCreationPropertyRequirement> properties) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // A single transaction around the whole list means either every row is written or, if one
        // insert throws, none are.
        db.beginTransaction();
        try {
          __insertionAdapterOfCrmObjectCreationPropertyRequirement.insert(properties);
          db.setTransactionSuccessful();
          // Returning null from the callable lets the Completable complete normally.
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllCreationPropertyRequirements(final int portalId,
      final String crmObjectTypeId, final List<CrmObjectCreationPropertyRequirement> properties,
      final Continuation<? super Unit> $completion) {
    // The default implementation runs inside this transaction, so its steps commit together or
    // roll back together; the Continuation carries the coroutine result back to the caller.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return CrmObjectCreationPropertyRequirementDao.DefaultImpls.updateAllCreationPropertyRequirements(CrmObjectCreationPropertyRequirementDao_Impl.this, portalId, crmObjectTypeId, properties, __cont);
      }
    }, $completion);
  }

  @Override
  public Completable deleteAllCreationPropertyRequirements(final int portalId,
      final String crmObjectTypeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction starts; portal id goes to position 1 and
        // object type id, or NULL, to position 2.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        if (crmObjectTypeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, crmObjectTypeId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          // Release happens in finally, after the transaction ends, so the shared statement is
          // returned even when the delete throws.
          __preparedStmtOfDeleteAllStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CrmObjectCreationPropertyRequirement>> readCreationPropertyRequirements(
      final int portalId, final String objectTypeId) {
    final String _sql = "SELECT * FROM CrmObjectCreationPropertyRequirement WHERE portalId = ? AND objectTypeId = ?";
    // The query declares two arguments, matching the two placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The table name list tells the library which table changes should trigger a fresh query and a
    // new emission; false means the query does not run inside a transaction.
    return RxRoom.createFlowable(db, false, new String[] {"CrmObjectCreationPropertyRequirement"}, new Callable<List<CrmObjectCreationPropertyRequirement>>() {
      @Override
      public List<CrmObjectCreationPropertyRequirement> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and a missing column throws
          // instead of reading a wrong field.
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "required");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          // The list is sized to the row count, so an empty result gives an empty list rather than
          // null.
          final List<CrmObjectCreationPropertyRequirement> _result = new ArrayList<CrmObjectCreationPropertyRequirement>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrmObjectCreationPropertyRequirement _item;
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final boolean _tmpRequired;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfRequired);
            // Any nonzero value maps to true, e.g. stored 1 gives true and 0 gives false.
            _tmpRequired = _tmp != 0;
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            _item = new CrmObjectCreationPropertyRequirement(_tmpPortalId,_tmpObjectTypeId,_tmpPropertyName,_tmpRequired,_tmpDisplayOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is kept until this callable is finalized, because every table change
        // re-runs the same statement.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, since every column maps to an int, String or boolean directly.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
