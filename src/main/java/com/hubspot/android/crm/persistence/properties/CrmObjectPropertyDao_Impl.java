/*
 * Stores and reads rows of the `CrmObjectProperty` table for a Room database, implementing
 * `CrmObjectPropertyDao` with RxJava and coroutine entry points. Writes go through one insertion
 * adapter that maps each property's seventeen fields to statement slots, with enum-like and list
 * fields turned into strings by a shared `Converters` instance. Reads do the reverse, turning each
 * cursor row back into a `CrmObjectProperty` through the same converters. Each query is scoped by
 * the pair `portalId` and `objectTypeId`, and `get` also narrows by `name`. Writes and deletes run
 * inside explicit transactions, and `updateAllProperties` hands the interface's own default body a
 * transaction of its own.
 */
package com.hubspot.android.crm.persistence.properties;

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

import com.hubspot.android.crm.models.properties.FieldLevelPermissionAccessLevel;
import com.hubspot.android.crm.models.properties.FieldType;
import com.hubspot.android.crm.models.properties.NumberDisplayHint;
import com.hubspot.android.crm.models.properties.PropertyOption;
import com.hubspot.android.crm.models.properties.ReferencedObjectType;
import com.hubspot.android.crm.models.properties.ValueType;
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
 * Every method here builds its work lazily: the returned `Completable`, `Flowable` or suspend call
 * does no database work until it is subscribed to or resumed.
 */
public final class CrmObjectPropertyDao_Impl implements CrmObjectPropertyDao {
  /**
   * Database handle shared by the adapters, the shared statement and every query; all transactions
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every `insertProperties` call, so the SQL text is
   * compiled per use by Room rather than rebuilt here.
   */
  private final EntityInsertionAdapter<CrmObjectProperty> __insertionAdapterOfCrmObjectProperty;

  /**
   * One converter instance serves both directions, so a value written by a `fromX` method must
   * read back through the matching `toX` method for round trips to hold.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable delete statement: `acquire` hands out a compiled statement and `release` must follow
   * each use so later callers can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllProperties;

  public CrmObjectPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Maps one `CrmObjectProperty` onto the seventeen placeholders; slot numbers must stay in the
    // same order as the column list in `createQuery`.
    this.__insertionAdapterOfCrmObjectProperty = new EntityInsertionAdapter<CrmObjectProperty>(__db) {
      @Override
      public String createQuery() {
        // With `OR REPLACE`, a row that clashes on a primary or unique key is deleted and the new
        // row written in its place, so inserting the same property twice keeps only the later
        // copy.
        return "INSERT OR REPLACE INTO `CrmObjectProperty` (`name`,`label`,`fieldType`,`groupName`,`readOnlyValue`,`type`,`hidden`,`favorited`,`favoritedOrder`,`options`,`showCurrencySymbol`,`referencedObjectType`,`numberDisplayHint`,`hubspotDefined`,`accessLevel`,`portalId`,`objectTypeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CrmObjectProperty value) {
        // Nullable text fields bind SQL NULL rather than passing null to `bindString`, which does
        // not accept it.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getLabel() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel());
        }
        // Converter results may be null, for example when the source field is null, and then the
        // column is stored as NULL.
        final String _tmp = __converters.fromFieldType(value.getFieldType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroupName());
        }
        // Booleans have no SQLite type, so they are stored as 1 or 0; readers treat any nonzero
        // value as true.
        final int _tmp_1 = value.getReadOnlyValue() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final String _tmp_2 = __converters.fromValueType(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final int _tmp_3 = value.getHidden() ? 1 : 0;
        stmt.bindLong(7, _tmp_3);
        final int _tmp_4 = value.getFavorited() ? 1 : 0;
        stmt.bindLong(8, _tmp_4);
        // `favoritedOrder` is a primitive and bound directly with no null check.
        stmt.bindLong(9, value.getFavoritedOrder());
        // The options list is flattened to a single string column; reading it back depends on
        // `toPropertyOptions` accepting whatever this method produced.
        final String _tmp_5 = __converters.fromPropertyOptions(value.getOptions());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6 = value.getShowCurrencySymbol() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final String _tmp_7 = __converters.fromReferencedObjectType(value.getReferencedObjectType());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        final String _tmp_8 = __converters.fromNumberDisplayHint(value.getNumberDisplayHint());
        if (_tmp_8 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_8);
        }
        final int _tmp_9 = value.getHubspotDefined() ? 1 : 0;
        stmt.bindLong(14, _tmp_9);
        final String _tmp_10 = __converters.fromFieldLevelPermissionAccessLevel(value.getAccessLevel());
        if (_tmp_10 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_10);
        }
        // `portalId` is an int widened to the long that `bindLong` takes, so every int value fits
        // without loss.
        stmt.bindLong(16, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getObjectTypeId());
        }
      }
    };
    // Shared statement for `deleteAllProperties`, compiled once and handed out through `acquire`
    // and `release`.
    this.__preparedStmtOfDeleteAllProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, `objectTypeId = NULL` is never true, so binding a null type id here deletes no
        // rows.
        final String _query = "DELETE FROM CrmObjectProperty WHERE portalId = ? AND objectTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertProperties(final List<CrmObjectProperty> properties) {
    // Wrapping in `fromCallable` defers the insert until subscription, and each new subscription
    // runs it again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in under one transaction: either every row is written or, if any
        // insert throws, none are, because the transaction is not marked successful.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCrmObjectProperty.insert(properties);
          // Reached only when every row was inserted; without this call `endTransaction` rolls the
          // batch back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // Runs on both success and failure, committing only if the success mark was set above.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllProperties(
      final int portalId, final String crmObjectTypeId,
      final List<CrmObjectProperty> properties, final Continuation<? super Unit> $completion) {
    // `withTransaction` suspends until a transaction is open and commits only if the body returns
    // normally, so whatever steps the interface's default body performs commit together or not at
    // all.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Delegates to the interface's own default implementation, passing this instance so its
        // calls reach the methods of this class.
        return CrmObjectPropertyDao.DefaultImpls.updateAllProperties(CrmObjectPropertyDao_Impl.this, portalId, crmObjectTypeId, properties, __cont);
      }
    }, $completion);
  }

  @Override
  public Completable deleteAllProperties(final int portalId, final String objectTypeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The compiled statement is borrowed here and returned in the `finally` block, so it is
        // released even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllProperties.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        if (objectTypeId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, objectTypeId);
        }
        // Binding happens before the transaction begins; only the execution itself is inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after `endTransaction` so the statement is not handed to another caller while
          // this transaction is still open.
          __preparedStmtOfDeleteAllProperties.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<CrmObjectProperty>> observeProperties(final int portalId,
      final String objectTypeId) {
    // Returns every property of one portal and object type, in whatever order SQLite yields them,
    // since there is no `ORDER BY`.
    final String _sql = "SELECT * FROM CrmObjectProperty WHERE portalId = ? AND objectTypeId = ?";
    // The second argument is the placeholder count; the two bindings below fill indexes 1 and 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // The `Flowable` re-runs the callable each time the `CrmObjectProperty` table is invalidated
    // by a write through Room, so subscribers receive a fresh full list after every insert,
    // replace or delete.
    return RxRoom.createFlowable(__db, false, new String[]{"CrmObjectProperty"}, new Callable<List<CrmObjectProperty>>() {
      @Override
      public List<CrmObjectProperty> call() throws Exception {
        // The same bound statement is queried on every re-run, which is why it is not released at
        // the end of `call`.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfReadOnlyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlyValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfFavoritedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedOrder");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfShowCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "showCurrencySymbol");
          final int _cursorIndexOfReferencedObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "referencedObjectType");
          final int _cursorIndexOfNumberDisplayHint = CursorUtil.getColumnIndexOrThrow(_cursor, "numberDisplayHint");
          final int _cursorIndexOfHubspotDefined = CursorUtil.getColumnIndexOrThrow(_cursor, "hubspotDefined");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          // Sized to the row count up front; with no matching rows the list is empty, never null.
          final List<CrmObjectProperty> _result = new ArrayList<CrmObjectProperty>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CrmObjectProperty _item;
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFieldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldType);
            }
            // The converter receives null when the column is NULL, so how a missing field type is
            // represented depends on `toFieldType`.
            final FieldType _tmpFieldType = __converters.toFieldType(_tmp);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            // Boolean columns are read with `getInt` and no null check; a stored 1 reads as true,
            // a stored 0 as false.
            final boolean _tmpReadOnlyValue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnlyValue);
            _tmpReadOnlyValue = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            final ValueType _tmpType = __converters.toValueType(_tmp_2);
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final boolean _tmpFavorited;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp_4 != 0;
            final int _tmpFavoritedOrder;
            // `getInt` on a NULL column yields 0 under Android's cursor rules, so a missing order
            // reads as 0.
            _tmpFavoritedOrder = _cursor.getInt(_cursorIndexOfFavoritedOrder);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOptions);
            }
            // Parses the stored text back into a list, the reverse of `fromPropertyOptions` in the
            // binder.
            final List<PropertyOption> _tmpOptions = __converters.toPropertyOptions(_tmp_5);
            final boolean _tmpShowCurrencySymbol;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCurrencySymbol);
            _tmpShowCurrencySymbol = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReferencedObjectType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReferencedObjectType);
            }
            final ReferencedObjectType _tmpReferencedObjectType = __converters.toReferencedObjectType(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNumberDisplayHint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfNumberDisplayHint);
            }
            final NumberDisplayHint _tmpNumberDisplayHint = __converters.toNumberDisplayHint(_tmp_8);
            final boolean _tmpHubspotDefined;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHubspotDefined);
            _tmpHubspotDefined = _tmp_9 != 0;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            final FieldLevelPermissionAccessLevel _tmpAccessLevel = __converters.toFieldLevelPermissionAccessLevel(_tmp_10);
            final int _tmpPortalId;
            // Read as an int, matching the int parameter used for filtering, so values written
            // through `bindLong` from an int round-trip exactly.
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            // Constructor arguments follow the entity's column order; reordering fields in the
            // entity means changing this call and the binder together.
            _item = new CrmObjectProperty(_tmpName,_tmpLabel,_tmpFieldType,_tmpGroupName,_tmpReadOnlyValue,_tmpType,_tmpHidden,_tmpFavorited,_tmpFavoritedOrder,_tmpOptions,_tmpShowCurrencySymbol,_tmpReferencedObjectType,_tmpNumberDisplayHint,_tmpHubspotDefined,_tmpAccessLevel,_tmpPortalId,_tmpObjectTypeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object can only be returned to Room's pool once the `Flowable` can no longer
        // re-run it, so release waits until this callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object get(final int portalId, final String objectTypeId, final String name,
      final Continuation<? super CrmObjectProperty> $completion) {
    // Looks up one property by portal, object type and name; a null argument for either text
    // filter matches nothing, because the comparison with NULL is never true.
    final String _sql = "SELECT * FROM CrmObjectProperty WHERE portalId = ? AND objectTypeId = ? AND name =?";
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
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal lets a cancelled coroutine abort the running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag runs the query outside a transaction; `execute` moves the callable off the
    // calling thread and resumes `$completion` with its result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CrmObjectProperty>() {
      @Override
      public CrmObjectProperty call() throws Exception {
        // Passing the cancellation signal ties this cursor's query to the coroutine, so cancelling
        // the caller can stop the query mid-run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
          final int _cursorIndexOfFieldType = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldType");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
          final int _cursorIndexOfReadOnlyValue = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnlyValue");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfHidden = CursorUtil.getColumnIndexOrThrow(_cursor, "hidden");
          final int _cursorIndexOfFavorited = CursorUtil.getColumnIndexOrThrow(_cursor, "favorited");
          final int _cursorIndexOfFavoritedOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "favoritedOrder");
          final int _cursorIndexOfOptions = CursorUtil.getColumnIndexOrThrow(_cursor, "options");
          final int _cursorIndexOfShowCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "showCurrencySymbol");
          final int _cursorIndexOfReferencedObjectType = CursorUtil.getColumnIndexOrThrow(_cursor, "referencedObjectType");
          final int _cursorIndexOfNumberDisplayHint = CursorUtil.getColumnIndexOrThrow(_cursor, "numberDisplayHint");
          final int _cursorIndexOfHubspotDefined = CursorUtil.getColumnIndexOrThrow(_cursor, "hubspotDefined");
          final int _cursorIndexOfAccessLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "accessLevel");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final CrmObjectProperty _result;
          // Only the first row is read; if several rows share portal, type and name, the rest are
          // ignored.
          if (_cursor.moveToFirst()) {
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
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFieldType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFieldType);
            }
            final FieldType _tmpFieldType = __converters.toFieldType(_tmp);
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final boolean _tmpReadOnlyValue;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfReadOnlyValue);
            _tmpReadOnlyValue = _tmp_1 != 0;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
            final ValueType _tmpType = __converters.toValueType(_tmp_2);
            final boolean _tmpHidden;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfHidden);
            _tmpHidden = _tmp_3 != 0;
            final boolean _tmpFavorited;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavorited);
            _tmpFavorited = _tmp_4 != 0;
            final int _tmpFavoritedOrder;
            _tmpFavoritedOrder = _cursor.getInt(_cursorIndexOfFavoritedOrder);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOptions)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfOptions);
            }
            final List<PropertyOption> _tmpOptions = __converters.toPropertyOptions(_tmp_5);
            final boolean _tmpShowCurrencySymbol;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfShowCurrencySymbol);
            _tmpShowCurrencySymbol = _tmp_6 != 0;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfReferencedObjectType)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfReferencedObjectType);
            }
            final ReferencedObjectType _tmpReferencedObjectType = __converters.toReferencedObjectType(_tmp_7);
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfNumberDisplayHint)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfNumberDisplayHint);
            }
            final NumberDisplayHint _tmpNumberDisplayHint = __converters.toNumberDisplayHint(_tmp_8);
            final boolean _tmpHubspotDefined;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfHubspotDefined);
            _tmpHubspotDefined = _tmp_9 != 0;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfAccessLevel)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfAccessLevel);
            }
            final FieldLevelPermissionAccessLevel _tmpAccessLevel = __converters.toFieldLevelPermissionAccessLevel(_tmp_10);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            _result = new CrmObjectProperty(_tmpName,_tmpLabel,_tmpFieldType,_tmpGroupName,_tmpReadOnlyValue,_tmpType,_tmpHidden,_tmpFavorited,_tmpFavoritedOrder,_tmpOptions,_tmpShowCurrencySymbol,_tmpReferencedObjectType,_tmpNumberDisplayHint,_tmpHubspotDefined,_tmpAccessLevel,_tmpPortalId,_tmpObjectTypeId);
          } else {
            // No matching row yields null, so callers must treat a missing property as a normal
            // result rather than an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Unlike the `Flowable` query this one runs once, so the statement is released as soon
          // as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns no converter classes because the `Converters` used here is created directly as a field
   * rather than supplied from outside.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
