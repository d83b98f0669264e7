/*
 * Keeps each portal's favorite properties per CRM object type in the FavoriteProperty SQLite table
 * through Room. Writes go through a reusable INSERT OR REPLACE adapter and a shared DELETE
 * statement, both built in the constructor and wrapped in cold RxJava Completables that open a
 * transaction on subscription. readFavoriteProperties returns a Flowable of the matching rows
 * sorted by displayOrder. updateAllFavoriteProperties runs the interface's default body inside a
 * single coroutine transaction.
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
public final class FavoritePropertyDao_Impl implements FavoritePropertyDao {
  private final RoomDatabase db;

  // Created once and reused for each insertFavoriteProperties call; it binds one entity per row
  // into four placeholders.
  private final EntityInsertionAdapter<FavoriteProperty> __insertionAdapterOfFavoriteProperty;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllFavoriteProperties;

  public FavoritePropertyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfFavoriteProperty = new EntityInsertionAdapter<FavoriteProperty>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row clashing with an existing key or unique constraint overwrite the
        // stored row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `FavoriteProperty` (`propertyName`,`portalId`,`objectTypeId`,`displayOrder`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavoriteProperty value) {
        // Placeholders follow the column list: propertyName 1, portalId 2, objectTypeId 3,
        // displayOrder 4. A null string goes in as SQL NULL.
        if (value.getPropertyName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPropertyName());
        }
        stmt.bindLong(2, value.getPortalId());
        if (value.getObjectTypeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectTypeId());
        }
        // displayOrder is stored as given; the SELECT below sorts on it, so these values decide
        // the order readers see.
        stmt.bindLong(4, value.getDisplayOrder());
      }
    };
    // A compiled statement shared across calls through acquire and release; only one holder at a
    // time gets the cached instance.
    this.__preparedStmtOfDeleteAllFavoriteProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoriteProperty WHERE portalId = ? AND objectTypeId = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable insertFavoriteProperties(final List<FavoriteProperty> properties) {
    // Deferred: the rows are written each time the Completable is subscribed, and nothing is
    // written before then.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows share one transaction, so a failure on, say, the fourth row leaves none of the
        // list stored.
        db.beginTransaction();
        try {
          __insertionAdapterOfFavoriteProperty.insert(properties);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllFavoriteProperties(final int portalId, final String crmObjectTypeId,
      final List<FavoriteProperty> properties, Continuation<? super Unit> continuation) {
    // withTransaction suspends until the block ends and commits only if it returns normally; its
    // Object result is either the suspension marker or the block's value.
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this DAO as the receiver lets the default body's DAO calls run inside the
        // transaction opened above.
        return FavoritePropertyDao.DefaultImpls.updateAllFavoriteProperties(FavoritePropertyDao_Impl.this, portalId, crmObjectTypeId, properties, __cont);
      }
    }, continuation);
  }

  @Override
  public Completable deleteAllFavoriteProperties(final int portalId, final String objectTypeId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding precedes beginTransaction, and the finally block releases the statement whether
        // or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllFavoriteProperties.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        // A null objectTypeId binds SQL NULL, and objectTypeId = NULL never matches, so the delete
        // then removes nothing.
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
          __preparedStmtOfDeleteAllFavoriteProperties.release(_stmt);
        }
      }
    });
  }

  @Override
  public Flowable<List<FavoriteProperty>> readFavoriteProperties(final int portalId,
      final String objectTypeId) {
    // Rows with equal displayOrder values come back in an order SQLite does not guarantee.
    final String _sql = "SELECT * FROM FavoriteProperty WHERE portalId = ? AND objectTypeId = ? ORDER BY displayOrder";
    // A pooled query with two argument slots, bound once here and reused on every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    // A new list is emitted after every change to FavoriteProperty. Rows arrive ordered by
    // displayOrder.
    return RxRoom.createFlowable(db, false, new String[]{"FavoriteProperty"}, new Callable<List<FavoriteProperty>>() {
      @Override
      public List<FavoriteProperty> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once before the loop; a missing column throws instead of
          // producing misread rows.
          final int _cursorIndexOfPropertyName = CursorUtil.getColumnIndexOrThrow(_cursor, "propertyName");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfObjectTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "objectTypeId");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          // Sized from the row count; a null objectTypeId or no matching rows give an empty list.
          final List<FavoriteProperty> _result = new ArrayList<FavoriteProperty>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavoriteProperty _item;
            final String _tmpPropertyName;
            if (_cursor.isNull(_cursorIndexOfPropertyName)) {
              _tmpPropertyName = null;
            } else {
              _tmpPropertyName = _cursor.getString(_cursorIndexOfPropertyName);
            }
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpObjectTypeId;
            if (_cursor.isNull(_cursorIndexOfObjectTypeId)) {
              _tmpObjectTypeId = null;
            } else {
              _tmpObjectTypeId = _cursor.getString(_cursorIndexOfObjectTypeId);
            }
            final int _tmpDisplayOrder;
            _tmpDisplayOrder = _cursor.getInt(_cursorIndexOfDisplayOrder);
            // Rows are added as the cursor yields them, so the list keeps the ORDER BY
            // displayOrder order from the query.
            _item = new FavoriteProperty(_tmpPropertyName,_tmpPortalId,_tmpObjectTypeId,_tmpDisplayOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor never leaks, even when building a row throws.
          _cursor.close();
        }
      }

      // Releases the pooled query only on garbage collection, because the Flowable keeps
      // re-running it for as long as it is subscribed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // An empty list: every column is a string or an integer, so no type converters take part.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
