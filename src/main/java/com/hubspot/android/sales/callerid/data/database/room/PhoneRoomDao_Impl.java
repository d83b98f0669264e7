/*
 * Writes phone numbers for cached contacts and finds them by their last digits. insertPhone writes
 * at once inside a transaction. searchPhoneNumber binds the suffix when called, runs a query
 * joined with ContactDbModel on subscription, and maps each match to a PhoneDbModel.
 */
package com.hubspot.android.sales.callerid.data.database.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.sales.callerid.data.model.PhoneDbModel;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of PhoneRoomDao, written against the PhoneDbModel table that
 * CallerIdDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneRoomDao_Impl implements PhoneRoomDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneDbModel> __insertionAdapterOfPhoneDbModel;

  public PhoneRoomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneDbModel = new EntityInsertionAdapter<PhoneDbModel>(__db) {
      @Override
      public String createQuery() {
        // When the new row clashes with a stored key, REPLACE overwrites the stored row.
        return "INSERT OR REPLACE INTO `PhoneDbModel` (`contactId`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhoneDbModel value) {
        stmt.bindLong(1, value.getContactId());
        stmt.bindString(2, value.getValue());
      }
    };
  }

  @Override
  public void insertPhone(final PhoneDbModel phoneDbModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhoneDbModel.insert(phoneDbModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<PhoneDbModel>> searchPhoneNumber(final String end) {
    // The stored value has '-', ')' and '(' removed and must end with the argument. For example,
    // "(555) 123-4567" becomes "555 1234567", because the space stays; "1234567" matches it but
    // "5551234567" does not. A '%' or '_' in the argument acts as a LIKE wildcard.
    final String _sql = "select * from contactdbmodel JOIN PhoneDbModel ON ContactDbModel.id = PhoneDbModel.contactId WHERE REPLACE(REPLACE(REPLACE(value, '-', ''), ')', ''), '(', '') LIKE '%' || ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (end == null) {
      // '%' || NULL is NULL, and LIKE NULL matches nothing, so a null argument gives an empty
      // list.
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, end);
    }
    // The result is always a list, possibly empty, so this Maybe emits a value and never completes
    // empty.
    return Maybe.fromCallable(new Callable<List<PhoneDbModel>>() {
      @Override
      public List<PhoneDbModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The join also returns the contact's columns, but only contactId and value are read.
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<PhoneDbModel> _result = new ArrayList<PhoneDbModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new PhoneDbModel(_cursor.getLong(_cursorIndexOfContactId), _cursor.getString(_cursorIndexOfValue)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released when the callable is garbage-collected.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
