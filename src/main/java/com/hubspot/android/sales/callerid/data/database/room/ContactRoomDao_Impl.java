/*
 * Stores, looks up and deletes cached caller-ID contacts in the ContactDbModel table. The
 * constructor builds one insertion adapter and three shared delete statements, and every call
 * reuses them. insertContact writes at once on the calling thread. The deletes and getContactById
 * return Rx types whose database work runs only when they are subscribed, once for each
 * subscription. Rows are matched by id together with portalId, and deleteOldCache removes rows by
 * their cacheTimestamp.
 */
package com.hubspot.android.sales.callerid.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.sales.callerid.data.model.ContactDbModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of ContactRoomDao, written against the ContactDbModel table that
 * CallerIdDatabase_Impl creates. The phones of a contact live in PhoneDbModel and are not read
 * here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactRoomDao_Impl implements ContactRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactDbModel> __insertionAdapterOfContactDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldCache;

  public ContactRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing key or unique constraint
    // replaces the stored row instead of making the insert fail.
    this.__insertionAdapterOfContactDbModel = new EntityInsertionAdapter<ContactDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ContactDbModel` (`id`,`portalId`,`firstName`,`lastName`,`email`,`company`,`cacheTimestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactDbModel value) {
        // The bind indexes 1 to 7 follow the column list in createQuery, so adding or moving a
        // column means changing both together.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        stmt.bindString(3, value.getFirstName());
        stmt.bindString(4, value.getLastName());
        stmt.bindString(5, value.getEmail());
        stmt.bindString(6, value.getCompany());
        stmt.bindLong(7, value.getCacheTimestamp());
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, this removes the contacts of every portal.
        return "DELETE FROM contactdbmodel";
      }
    };
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // portalId is parameter 1 and id is parameter 2, the reverse of deleteContact's arguments.
        // For example, deleteContact(7, 3) binds 3 and then 7, and deletes the row with portalId 3
        // and id 7.
        return "DELETE FROM contactdbmodel where portalId = ? and id = ?";
      }
    };
    this.__preparedStmtOfDeleteOldCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The comparison is strict. With a timestamp of 1000, a row stamped 999 is deleted and a
        // row stamped 1000 stays.
        return "DELETE FROM contactdbmodel where cacheTimestamp < ?";
      }
    };
  }

  @Override
  public void insertContact(final ContactDbModel contactDbModel) {
    // Room's guard that throws if this blocking write is made from inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContactDbModel.insert(contactDbModel);
      // endTransaction commits only if this line was reached. If insert throws, the write is
      // rolled back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAllContacts() {
    // Nothing is deleted until subscription, and the delete runs on the subscriber's thread.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // The shared statement is released after the transaction ends, in finally, so it goes
          // back even when the delete throws.
          __preparedStmtOfDeleteAllContacts.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteContact(final long contactId, final int portalId) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
        _stmt.bindLong(1, portalId);
        _stmt.bindLong(2, contactId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteContact.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteOldCache(final long timestamp) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldCache.acquire();
        _stmt.bindLong(1, timestamp);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldCache.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<ContactDbModel> getContactById(final long contactId, final int portalId) {
    // The arguments are bound when the method is called, not when it is subscribed, so later
    // subscriptions query the same id and portal.
    final String _sql = "SELECT * from contactdbmodel where id = ? and portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, contactId);
    _statement.bindLong(2, portalId);
    return Maybe.fromCallable(new Callable<ContactDbModel>() {
      @Override
      public ContactDbModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // If a column is missing, getColumnIndexOrThrow throws and the Maybe errors; it does not
          // read the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfCacheTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheTimestamp");
          final ContactDbModel _result;
          // Only the first matching row is mapped; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            _result = new ContactDbModel(
                _cursor.getLong(_cursorIndexOfId),
                _cursor.getInt(_cursorIndexOfPortalId),
                _cursor.getString(_cursorIndexOfFirstName),
                _cursor.getString(_cursorIndexOfLastName),
                _cursor.getString(_cursorIndexOfEmail),
                _cursor.getString(_cursorIndexOfCompany),
                _cursor.getLong(_cursorIndexOfCacheTimestamp));
          } else {
            // Maybe.fromCallable treats a null result as empty, so a contact that is not there
            // completes the Maybe with no value and no error.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only once the callable is garbage-collected, so the Maybe
        // can be subscribed again until then.
        _statement.release();
      }
    });
  }

  // All columns are longs, ints or strings, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
