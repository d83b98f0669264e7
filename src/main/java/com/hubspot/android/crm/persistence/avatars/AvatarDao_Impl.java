/*
 * Stores and observes cached avatar rows for owners, contacts and companies, each in its own table
 * with the columns portalId, id, uri and expiry. Each table has its own insertion adapter, and all
 * three share bindAvatar for every column but the id. Reads go through observe, which builds an
 * id-list query with selectByIds and re-runs it whenever its table changes. Clears run one shared
 * DELETE statement per table inside a transaction.
 */
package com.hubspot.android.crm.persistence.avatars;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Room DAO implementation over the three avatar tables of AppDatabase, in the shape Room's
 * annotation processor gives it. Expiry is stored as epoch milliseconds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AvatarDao_Impl implements AvatarDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OwnerAvatar> __insertionAdapterOfOwnerAvatar;

  private final EntityInsertionAdapter<ContactAvatar> __insertionAdapterOfContactAvatar;

  private final EntityInsertionAdapter<CompanyAvatar> __insertionAdapterOfCompanyAvatar;

  private final SharedSQLiteStatement __preparedStmtOfClearOwnerAvatars;

  private final SharedSQLiteStatement __preparedStmtOfClearContactsAvatars;

  private final SharedSQLiteStatement __preparedStmtOfClearCompanyAvatars;

  public AvatarDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOwnerAvatar = new EntityInsertionAdapter<OwnerAvatar>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a row that collides with a stored one on the table's keys replaces
        // it, so inserting again refreshes the uri and the expiry.
        return "INSERT OR REPLACE INTO `owner_avatars` (`portalId`,`id`,`uri`,`expiry`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OwnerAvatar value) {
        // Only the id binding differs between the three adapters. Owner avatars are looked up by
        // user email (see getOwnerAvatars), so their id binds as a string; contacts and companies
        // bind a long.
        stmt.bindString(2, value.getId());
        bindAvatar(stmt, value);
      }
    };
    this.__insertionAdapterOfContactAvatar = new EntityInsertionAdapter<ContactAvatar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_avatars` (`portalId`,`id`,`uri`,`expiry`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactAvatar value) {
        stmt.bindLong(2, value.getId());
        bindAvatar(stmt, value);
      }
    };
    this.__insertionAdapterOfCompanyAvatar = new EntityInsertionAdapter<CompanyAvatar>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `company_avatars` (`portalId`,`id`,`uri`,`expiry`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CompanyAvatar value) {
        stmt.bindLong(2, value.getId());
        bindAvatar(stmt, value);
      }
    };
    // Each clear statement deletes every row of its table, for all portals, not just one.
    this.__preparedStmtOfClearOwnerAvatars = clearStatement(__db, "owner_avatars");
    this.__preparedStmtOfClearContactsAvatars = clearStatement(__db, "contact_avatars");
    this.__preparedStmtOfClearCompanyAvatars = clearStatement(__db, "company_avatars");
  }

  private static SharedSQLiteStatement clearStatement(RoomDatabase __db, final String table) {
    return new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM " + table;
      }
    };
  }

  // Fills parameters 1, 3 and 4 of the insert; each adapter binds parameter 2, the id, before
  // calling this. Expiry is stored as epoch milliseconds, so a DateTime one second past the epoch
  // binds 1000.
  private static void bindAvatar(SupportSQLiteStatement stmt, Avatar value) {
    stmt.bindLong(1, value.getPortalId());
    stmt.bindString(3, value.getUri());
    stmt.bindLong(4, value.getExpiry().getMillis());
  }

  /** SELECT * FROM table WHERE portalId = ? AND id IN (...), bound with the given ids. */
  private static RoomSQLiteQuery selectByIds(String table, int portalId, List<?> ids) {
    // Example: contact_avatars, portal 7 and ids [3, 5] give "... IN (?,?)" with 3 arguments,
    // bound 7, 3, 5. An empty id list gives "IN ()", which SQLite accepts and which matches no
    // row.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM " + table + " WHERE portalId = ? AND id IN (");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), 1 + ids.size());
    _statement.bindLong(1, portalId);
    int _argIndex = 2;
    for (Object _item : ids) {
      // Strings bind as text and anything else as a Number's long value; an element of any other
      // type fails the cast.
      if (_item instanceof String) {
        _statement.bindString(_argIndex, (String) _item);
      } else {
        _statement.bindLong(_argIndex, ((Number) _item).longValue());
      }
      _argIndex++;
    }
    return _statement;
  }

  private interface RowMapper<T> {
    T map(Cursor cursor);
  }

  private <T> Flowable<List<T>> observe(final String table, int portalId, List<?> ids,
      final RowMapper<T> mapper) {
    final RoomSQLiteQuery _statement = selectByIds(table, portalId, ids);
    // RxRoom re-runs the callable with the same bound statement each time the named table changes,
    // so subscribers get a fresh list after every insert or clear.
    return RxRoom.createFlowable(__db, false, new String[]{table}, () -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<T> _result = new ArrayList<T>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          _result.add(mapper.map(_cursor));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  private void clear(SharedSQLiteStatement statement) {
    // Throws if called while a coroutine transaction is suspended on this thread. The shared
    // statement is released in finally, so it returns to the pool even when the delete fails.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = statement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      statement.release(_stmt);
    }
  }

  private <T> Completable insert(final EntityInsertionAdapter<T> adapter, final List<T> avatars) {
    // Nothing runs until subscription. The transaction makes the whole list land or none of it,
    // because endTransaction without setTransactionSuccessful rolls back.
    return Completable.fromCallable(() -> {
      __db.beginTransaction();
      try {
        adapter.insert(avatars);
        __db.setTransactionSuccessful();
        return null;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Flowable<List<OwnerAvatar>> getOwnerAvatars(int portalId, List<String> hubSpotUserEmails) {
    // Columns are read by position (0 portalId, 1 id, 2 uri, 3 expiry), matching the column order
    // of the insert statements; expiry millis become a DateTime again.
    return observe("owner_avatars", portalId, hubSpotUserEmails, c -> new OwnerAvatar(
        c.getInt(0), c.getString(1), c.getString(2), new DateTime(c.getLong(3))));
  }

  @Override
  public Flowable<List<ContactAvatar>> getContactAvatars(int portalId, List<Long> vids) {
    return observe("contact_avatars", portalId, vids, c -> new ContactAvatar(
        c.getInt(0), c.getLong(1), c.getString(2), new DateTime(c.getLong(3))));
  }

  @Override
  public Flowable<List<CompanyAvatar>> getCompanyAvatars(int portalId, List<Long> companyIds) {
    return observe("company_avatars", portalId, companyIds, c -> new CompanyAvatar(
        c.getInt(0), c.getLong(1), c.getString(2), new DateTime(c.getLong(3))));
  }

  @Override
  public void clearOwnerAvatars() {
    clear(__preparedStmtOfClearOwnerAvatars);
  }

  @Override
  public void clearContactsAvatars() {
    clear(__preparedStmtOfClearContactsAvatars);
  }

  @Override
  public void clearCompanyAvatars() {
    clear(__preparedStmtOfClearCompanyAvatars);
  }

  @Override
  public Completable insertOwnerAvatars(List<OwnerAvatar> avatars) {
    return insert(__insertionAdapterOfOwnerAvatar, avatars);
  }

  @Override
  public Completable insertContactAvatars(List<ContactAvatar> avatars) {
    return insert(__insertionAdapterOfContactAvatar, avatars);
  }

  @Override
  public Completable insertCompanyAvatars(List<CompanyAvatar> avatars) {
    return insert(__insertionAdapterOfCompanyAvatar, avatars);
  }

  // No type converters are needed because expiry is turned into millis and back by hand.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
