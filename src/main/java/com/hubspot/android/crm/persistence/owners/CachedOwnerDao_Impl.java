/*
 * Caches owner records per portal in Room's CachedOwner table. Writes are an Rx Completable bulk
 * insert, a suspend delete of one portal's rows, and updateAllOwners, which runs the interface's
 * default implementation inside one suspending transaction. Reads return either all owners of a
 * portal or those whose activeUserId matches, as an Rx Single or a suspend call. Every read goes
 * through readOwners, which rebuilds each row and decodes remoteList with the shared Converters
 * instance. Pooled query statements are released after a coroutine call or when an Rx callable is
 * finalized.
 */
package com.hubspot.android.crm.persistence.owners;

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
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Room implementation of CachedOwnerDao, written against the CachedOwner table that
 * CrmDatabase_Impl creates. remoteList is stored as JSON through Converters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedOwnerDao_Impl implements CachedOwnerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedOwner> __insertionAdapterOfCachedOwner;

  // One instance serves both directions, fromRemoteOwners when binding and toRemoteOwners when
  // reading. Stored text must therefore round-trip through that pair.
  private final Converters __converters = new Converters();

  // acquire hands out the compiled delete, or a fresh one if it is already in use, so every
  // acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllOwners;

  public CachedOwnerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedOwner = new EntityInsertionAdapter<CachedOwner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedOwner` (`ownerId`,`portalId`,`activeUserId`,`firstName`,`lastName`,`email`,`remoteList`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedOwner value) {
        stmt.bindLong(1, value.getOwnerId());
        stmt.bindLong(2, value.getPortalId());
        // activeUserId may be null and then becomes SQL NULL. firstName, lastName and email below
        // are bound without null checks, so a null in any of them makes bindString throw and the
        // insert fails.
        if (value.getActiveUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getActiveUserId());
        }
        stmt.bindString(4, value.getFirstName());
        stmt.bindString(5, value.getLastName());
        stmt.bindString(6, value.getEmail());
        stmt.bindString(7, __converters.fromRemoteOwners(value.getRemoteList()));
      }
    };
    this.__preparedStmtOfDeleteAllOwners = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CachedOwner WHERE portalId = ?";
      }
    };
  }

  @Override
  public Completable insertOwners(final List<CachedOwner> owners) {
    // Nothing is written until the Completable is subscribed, and the work then runs on the
    // subscribing thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in under one transaction. If any row throws, endTransaction rolls
          // back every row. A row that collides on the table's key replaces the stored row, and an
          // empty list commits nothing.
          __insertionAdapterOfCachedOwner.insert(owners);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Object updateAllOwners(final int portalId, final List<CachedOwner> definitions,
      final Continuation<? super Unit> continuation) {
    // withTransaction keeps every database call the default implementation makes in one
    // transaction, so those steps commit or roll back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passes this DAO so the default implementation calls back into these generated methods.
        return CachedOwnerDao.DefaultImpls.updateAllOwners(CachedOwnerDao_Impl.this, portalId, definitions, __cont);
      }
    }, continuation);
  }

  @Override
  public Object deleteAllOwners(final int portalId, final Continuation<? super Unit> continuation) {
    // true makes Room run the callable in its transaction context, and the explicit begin and end
    // below nest inside it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllOwners.acquire();
        _stmt.bindLong(1, portalId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so the statement goes back even when the delete throws.
          __preparedStmtOfDeleteAllOwners.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Single<List<CachedOwner>> readAllOwners(final int portalId) {
    // Acquired and bound when readAllOwners is called, not on subscription, so every subscription
    // of the returned Single reads this portalId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CachedOwner WHERE portalId = ?", 1);
    _statement.bindLong(1, portalId);
    // Each subscription runs the query again, but the Single does not watch the table. Owners
    // inserted later appear only on a new subscription.
    return RxRoom.createSingle(new Callable<List<CachedOwner>>() {
      @Override
      public List<CachedOwner> call() throws Exception {
        return readOwners(_statement);
      }

      @Override
      protected void finalize() {
        // Released only at finalization, because the Single may be subscribed any number of times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<CachedOwner>> readOwnerByIdRx(final int portalId, final int activeUserId) {
    // Shares acquireByActiveUser with readOwnerById, so both calls match the same rows.
    final RoomSQLiteQuery _statement = acquireByActiveUser(portalId, activeUserId);
    return RxRoom.createSingle(new Callable<List<CachedOwner>>() {
      @Override
      public List<CachedOwner> call() throws Exception {
        return readOwners(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object readOwnerById(final int portalId, final int activeUserId,
      final Continuation<? super CachedOwner> continuation) {
    final RoomSQLiteQuery _statement = acquireByActiveUser(portalId, activeUserId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CachedOwner>() {
      @Override
      public CachedOwner call() throws Exception {
        try {
          // The declared return type is not nullable, so like Room this yields null (and the
          // Kotlin caller fails) when no owner matches.
          final List<CachedOwner> _owners = readOwners(_statement);
          // When several owners share portalId and activeUserId, only the first row in cursor
          // order is returned.
          return _owners.isEmpty() ? null : _owners.get(0);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  // Binds two ints, so there is no null case here. An owner stored with a NULL activeUserId never
  // matches.
  private RoomSQLiteQuery acquireByActiveUser(final int portalId, final int activeUserId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CachedOwner WHERE portalId = ? AND activeUserId = ?", 2);
    _statement.bindLong(1, portalId);
    _statement.bindLong(2, activeUserId);
    return _statement;
  }

  private List<CachedOwner> readOwners(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
      final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
      final int _cursorIndexOfActiveUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "activeUserId");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfRemoteList = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteList");
      // Presized from the row count, so no matches give an empty list, which the Rx Single emits
      // as is.
      final List<CachedOwner> _result = new ArrayList<CachedOwner>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // getInt returns 0 for NULL, so this isNull check keeps a missing activeUserId apart from
        // user id 0. A NULL column yields null, while a stored 0 yields 0.
        final Integer _tmpActiveUserId = _cursor.isNull(_cursorIndexOfActiveUserId) ? null : _cursor.getInt(_cursorIndexOfActiveUserId);
        _result.add(new CachedOwner(
            _cursor.getInt(_cursorIndexOfOwnerId),
            _cursor.getInt(_cursorIndexOfPortalId),
            _tmpActiveUserId,
            _cursor.getString(_cursorIndexOfFirstName),
            _cursor.getString(_cursorIndexOfLastName),
            _cursor.getString(_cursorIndexOfEmail),
            __converters.toRemoteOwners(_cursor.getString(_cursorIndexOfRemoteList))));
      }
      return _result;
    } finally {
      // Closed even if a lookup or a converter throws.
      _cursor.close();
    }
  }

  // Converters is created directly as a field, so no converter classes are listed for the database
  // to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
