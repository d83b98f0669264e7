/*
 * Stores and reads association definition rows in a Room database, scoped by portal id and
 * from-object type id. Writes go through an insertion adapter that binds each entity's 17 fields.
 * Deletes go through a reusable shared statement. Reads build a two-argument query and map each
 * cursor row back into a CachedAssociationDefinition. Each method takes a Continuation and returns
 * Object so Kotlin can call it as a suspending function. The update method runs the interface's
 * own default body inside a single Room transaction, so that body can call the insert and delete
 * methods of this class.
 */
package com.hubspot.android.crm.persistence.associations;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Holds one database and two statement helpers, built once in the constructor and reused on every
 * call, so instances are meant to live as long as the database.
 */
public final class AssociationDefinitionDao_Impl implements AssociationDefinitionDao {
  private final RoomDatabase __db;

  /**
   * Compiles its INSERT once and rebinds it for every entity in a list passed to insert.
   */
  private final EntityInsertionAdapter<CachedAssociationDefinition> __insertionAdapterOfCachedAssociationDefinition;

  /**
   * Shared statement handed out by acquire and returned by release. Every acquire in this class is
   * paired with a release in a finally block so the statement can be reused after a failure.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDefinitions;

  public AssociationDefinitionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedAssociationDefinition = new EntityInsertionAdapter<CachedAssociationDefinition>(__db) {
      @Override
      public String createQuery() {
        // The 17 placeholders are filled by bind at indices 1 to 17 in this exact column order.
        // Adding a column means changing both this list and bind. OR REPLACE overwrites a row that
        // clashes with an existing key instead of failing the batch.
        return "INSERT OR REPLACE INTO `CachedAssociationDefinition` (`id`,`portalId`,`category`,`name`,`label`,`cardinality`,`fromObjectType`,`fromObjectTypeId`,`toObjectType`,`toObjectTypeId`,`hasCascadingDeletes`,`inverseCardinality`,`maxFromObjectIds`,`maxToObjectIds`,`inverseId`,`hasAllAssociatedObjects`,`isPrimary`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedAssociationDefinition value) {
        // id and portalId are primitives, so they are bound as longs with no null branch.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        // Each nullable string column gets bindNull when the getter returns null, because
        // bindString does not accept a null value.
        if (value.getCategory() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategory());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLabel());
        }
        if (value.getCardinality() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardinality());
        }
        if (value.getFromObjectType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromObjectType());
        }
        if (value.getFromObjectTypeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromObjectTypeId());
        }
        if (value.getToObjectType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToObjectType());
        }
        if (value.getToObjectTypeId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToObjectTypeId());
        }
        // Booleans are stored as 1 or 0. getDefinitions turns them back with a non-zero test.
        final int _tmp = value.getHasCascadingDeletes() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        if (value.getInverseCardinality() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInverseCardinality());
        }
        // These int fields are widened to long for binding and read back with getInt.
        stmt.bindLong(13, value.getMaxFromObjectIds());
        stmt.bindLong(14, value.getMaxToObjectIds());
        stmt.bindLong(15, value.getInverseId());
        final int _tmp_1 = value.getHasAllAssociatedObjects() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        final int _tmp_2 = value.isPrimary() ? 1 : 0;
        stmt.bindLong(17, _tmp_2);
      }
    };
    this.__preparedStmtOfDeleteAllDefinitions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null type id the parameter is bound as NULL. In SQL, `= NULL` is never true, so
        // that call deletes nothing.
        final String _query = "DELETE FROM CachedAssociationDefinition WHERE portalId = ? AND fromObjectTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertDefinitions(final List<CachedAssociationDefinition> definitions,
      Continuation<? super Unit> continuation) {
    // The true argument marks the Callable as transactional work for Room's coroutine executor.
    // The Continuation lets the caller suspend until the Callable finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the whole list makes the batch all-or-nothing. If any insert
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back every row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedAssociationDefinition.insert(definitions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAllDefinitions(final int portalId, final String crmObjectTypeId,
      final List<CachedAssociationDefinition> definitions, Continuation<? super Unit> continuation) {
    // withTransaction keeps the default body's suspending DAO calls inside one transaction, so
    // readers never see a half-finished update.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Calls the interface's default implementation with this DAO as receiver. Its delete and
        // insert calls come back into the methods of this class.
        return AssociationDefinitionDao.DefaultImpls.updateAllDefinitions(AssociationDefinitionDao_Impl.this, portalId, crmObjectTypeId, definitions, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllDefinitions(final int portalId, final String crmObjectTypeId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens. It is released only
        // after endTransaction, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDefinitions.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        // A null crmObjectTypeId is bound as NULL, so this call removes no rows, as the WHERE
        // clause shows.
        if (crmObjectTypeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, crmObjectTypeId);
        }
        __db.beginTransaction();
        try {
          // The number of rows deleted is returned by this call but ignored. The method always
          // yields Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDefinitions.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getDefinitions(final int portalId, final String crmObjectTypeId,
      Continuation<? super List<CachedAssociationDefinition>> continuation) {
    final String _sql = "SELECT * FROM CachedAssociationDefinition WHERE portalId = ? AND fromObjectTypeId = ?";
    // Takes a pooled query object sized for two arguments. It must go back to the pool through
    // release, which the inner finally does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    // The same NULL rule as the delete applies here: a null type id returns an empty list.
    if (crmObjectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, crmObjectTypeId);
    }
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<CachedAssociationDefinition>>() {
      @Override
      public List<CachedAssociationDefinition> call() throws Exception {
        // The read runs inside a transaction so the rows come from one consistent snapshot, even
        // while another transaction is running updateAllDefinitions.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            // Column positions are looked up by name once, before the loop. A missing column
            // throws rather than quietly reading a wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfCardinality = CursorUtil.getColumnIndexOrThrow(_cursor, "cardinality");
            final int _cursorIndexOfFromObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "fromObjectType");
            final int _cursorIndexOfFromObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromObjectTypeId");
            final int _cursorIndexOfToObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "toObjectType");
            final int _cursorIndexOfToObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "toObjectTypeId");
            final int _cursorIndexOfHasCascadingDeletes = CursorUtil.getColumnIndexOrThrow(_cursor, "hasCascadingDeletes");
            final int _cursorIndexOfInverseCardinality = CursorUtil.getColumnIndexOrThrow(_cursor, "inverseCardinality");
            final int _cursorIndexOfMaxFromObjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxFromObjectIds");
            final int _cursorIndexOfMaxToObjectIds = CursorUtil.getColumnIndexOrThrow(_cursor, "maxToObjectIds");
            final int _cursorIndexOfInverseId = CursorUtil.getColumnIndexOrThrow(_cursor, "inverseId");
            final int _cursorIndexOfHasAllAssociatedObjects = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAllAssociatedObjects");
            final int _cursorIndexOfIsPrimary = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrimary");
            // The list is sized from the row count. No matching rows gives an empty list, never
            // null.
            final List<CachedAssociationDefinition> _result = new ArrayList<CachedAssociationDefinition>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CachedAssociationDefinition _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final int _tmpPortalId;
              _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
              final String _tmpCategory;
              // Each nullable string column is checked with isNull first, so a SQL NULL becomes a
              // Java null rather than whatever getString would give back.
              if (_cursor.isNull(_cursorIndexOfCategory)) {
                _tmpCategory = null;
              } else {
                _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final String _tmpCardinality;
              if (_cursor.isNull(_cursorIndexOfCardinality)) {
                _tmpCardinality = null;
              } else {
                _tmpCardinality = _cursor.getString(_cursorIndexOfCardinality);
              }
              final String _tmpFromObjectType;
              if (_cursor.isNull(_cursorIndexOfFromObjectType)) {
                _tmpFromObjectType = null;
              } else {
                _tmpFromObjectType = _cursor.getString(_cursorIndexOfFromObjectType);
              }
              final String _tmpFromObjectTypeId;
              if (_cursor.isNull(_cursorIndexOfFromObjectTypeId)) {
                _tmpFromObjectTypeId = null;
              } else {
                _tmpFromObjectTypeId = _cursor.getString(_cursorIndexOfFromObjectTypeId);
              }
              final String _tmpToObjectType;
              if (_cursor.isNull(_cursorIndexOfToObjectType)) {
                _tmpToObjectType = null;
              } else {
                _tmpToObjectType = _cursor.getString(_cursorIndexOfToObjectType);
              }
              final String _tmpToObjectTypeId;
              if (_cursor.isNull(_cursorIndexOfToObjectTypeId)) {
                _tmpToObjectTypeId = null;
              } else {
                _tmpToObjectTypeId = _cursor.getString(_cursorIndexOfToObjectTypeId);
              }
              final boolean _tmpHasCascadingDeletes;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfHasCascadingDeletes);
              // Any non-zero stored value counts as true. For example, 1 gives true and 0 gives
              // false, which mirrors how bind wrote the value.
              _tmpHasCascadingDeletes = _tmp != 0;
              final String _tmpInverseCardinality;
              if (_cursor.isNull(_cursorIndexOfInverseCardinality)) {
                _tmpInverseCardinality = null;
              } else {
                _tmpInverseCardinality = _cursor.getString(_cursorIndexOfInverseCardinality);
              }
              final int _tmpMaxFromObjectIds;
              _tmpMaxFromObjectIds = _cursor.getInt(_cursorIndexOfMaxFromObjectIds);
              final int _tmpMaxToObjectIds;
              _tmpMaxToObjectIds = _cursor.getInt(_cursorIndexOfMaxToObjectIds);
              final int _tmpInverseId;
              _tmpInverseId = _cursor.getInt(_cursorIndexOfInverseId);
              final boolean _tmpHasAllAssociatedObjects;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasAllAssociatedObjects);
              _tmpHasAllAssociatedObjects = _tmp_1 != 0;
              final boolean _tmpIsPrimary;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsPrimary);
              _tmpIsPrimary = _tmp_2 != 0;
              // The arguments must follow the entity constructor's parameter order. Two
              // neighbouring String fields swapped here would compile but silently mix up the
              // columns.
              _item = new CachedAssociationDefinition(_tmpId,_tmpPortalId,_tmpCategory,_tmpName,_tmpLabel,_tmpCardinality,_tmpFromObjectType,_tmpFromObjectTypeId,_tmpToObjectType,_tmpToObjectTypeId,_tmpHasCascadingDeletes,_tmpInverseCardinality,_tmpMaxFromObjectIds,_tmpMaxToObjectIds,_tmpInverseId,_tmpHasAllAssociatedObjects,_tmpIsPrimary);
              _result.add(_item);
            }
            // Nothing was written, so marking the transaction successful just lets endTransaction
            // close it normally instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the query released even when mapping throws. The outer
            // finally then ends the transaction.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because every column here maps straight to an int, a String or a 0/1
   * boolean, so no custom type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
