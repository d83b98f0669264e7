/*
 * Stores and reads CRM object property groups in the CrmObjectPropertyGroup SQLite table through
 * Room, scoped by a portal id and an object type id. The constructor builds one INSERT OR REPLACE
 * adapter and one shared DELETE statement, and the DAO owns and reuses both for its whole
 * lifetime. The insert and delete methods return cold RxJava Completables that do their work
 * inside a transaction only when subscribed. observePropertyGroups returns a Flowable that re-runs
 * its SELECT as the table changes. updateAllPropertyGroups runs the interface's default body
 * inside a coroutine transaction so its writes commit or roll back together.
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
public final class CrmObjectPropertyGroupDao_Impl implements CrmObjectPropertyGroupDao {
  private final RoomDatabase db;

  // Compiled once and reused by every insertPropertyGroups call; it binds one entity per row into
  // the five placeholders.
  private final EntityInsertionAdapter<CrmObjectPropertyGroup> __insertionAdapterOfCrmObjectPropertyGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPropertyGroups;

  public CrmObjectPropertyGroupDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfCrmObjectPropertyGroup = new EntityInsertionAdapter<CrmObjectPropertyGroup>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key or unique constraint replace
        // the stored row instead of aborting the batch.
        return "INSERT OR REPLACE INTO `CrmObjectPropertyGroup` (`name`,`displayName`,`displayOrder`,`portalId`,`objectTypeId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrmObjectPropertyGroup value) {
        // Placeholders are 1-based and follow the column list: name is 1, displayName 2,
        // displayOrder 3, portalId 4, objectTypeId 5. A null string is bound as SQL NULL rather
        // than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        // The two numeric fields are bound directly with no null branch.
        stmt.bindLong(3, value.getDisplayOrder());
        stmt.bindLong(4, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getObjectTypeId());
        }
      }
    };
    // Compiled once and handed out through acquire and release, so every caller must release it
    // for the next delete to reuse it.
    this.__preparedStmtOfDeleteAllPropertyGroups = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CrmObjectPropertyGroup WHERE portalId = ? AND objectTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertPropertyGroups(final List<CrmObjectPropertyGroup> properties) {
    // Nothing runs until the Completable is subscribed, and each subscription inserts the list
    // again; a thrown error reaches the subscriber through onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction. If the third of five rows fails, endTransaction
        // runs without setTransactionSuccessful and the first two rows roll back too.
        db.beginTransaction();
        try {
          __insertionAdapterOfCrmObjectPropertyGroup.insert(properties);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllPropertyGroups(final int portalId, final String crmObjectTypeId,
      final List<CrmObjectPropertyGroup> properties, Continuation<? super Unit> continuation) {
    // withTransaction suspends until the block finishes, so the returned Object is either the
    // coroutine suspension marker or the block's result; the block's writes commit only if it
    // completes without throwing.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // The interface's default implementation gets this DAO as its receiver, so DAO calls it
        // makes run inside the surrounding transaction.
        return CrmObjectPropertyGroupDao.DefaultImpls.updateAllPropertyGroups(CrmObjectPropertyGroupDao_Impl.this, portalId, crmObjectTypeId, properties, __cont);
      }
    }, continuation);
  }

  @Override
  public Completable deleteAllPropertyGroups(final int portalId, final String objectTypeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Arguments are bound before the transaction starts; the finally block releases the
        // statement even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPropertyGroups.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        // SQL never treats objectTypeId = NULL as true, so a null objectTypeId deletes no rows.
        if (objectTypeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, objectTypeId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAllPropertyGroups.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CrmObjectPropertyGroup>> observePropertyGroups(final int portalId,
      final String objectTypeId) {
    final String _sql = "SELECT * FROM CrmObjectPropertyGroup WHERE portalId = ? AND objectTypeId = ?";
    // The query is taken from Room's pool with two argument slots and bound once here; every
    // re-run of the Flowable reuses these bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The false flag runs each query outside a transaction. The callable re-runs whenever Room
    // marks the CrmObjectPropertyGroup table as changed, so each write through this DAO produces a
    // fresh list.
    return RxRoom.createFlowable(db, false, new String[]{"CrmObjectPropertyGroup"}, new Callable<List<CrmObjectPropertyGroup>>() {
      @Override
      public List<CrmObjectPropertyGroup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up once per run and reused for every row; a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          // No matching rows, including a null objectTypeId, give an empty list rather than null.
          final List<CrmObjectPropertyGroup> _result = new ArrayList<CrmObjectPropertyGroup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CrmObjectPropertyGroup _item;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            _item = new CrmObjectPropertyGroup(_tmpName,_tmpDisplayName,_tmpDisplayOrder,_tmpPortalId,_tmpObjectTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a row read throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because every
      // re-run of the Flowable still needs its bindings.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: each column maps directly to a string or an integer, so no type converters take
  // part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
