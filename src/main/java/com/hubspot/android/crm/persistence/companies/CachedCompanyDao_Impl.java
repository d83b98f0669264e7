/*
 * Stores and reads company rows in the CachedCompany table of a Room database, always scoped by
 * portalId, and maps each cursor row to a CachedCompany column by column. Write methods block the
 * caller and run inside a begin, mark-successful, end transaction, so an exception rolls back
 * everything done in that call. Reads come in four shapes: RxJava Flowables that re-run whenever
 * CachedCompany (or FilterJoin) changes, one-shot Singles, coroutine calls that honour
 * cancellation, and paged PositionalDataSources. Queries over id lists build their SQL text on
 * each call, with one placeholder per id.
 */
package com.hubspot.android.crm.persistence.companies;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PositionalDataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements CachedCompanyDao over one RoomDatabase. Write methods execute immediately on the
 * calling thread. Read methods bind their arguments at call time but run the query later, when a
 * subscriber, coroutine or pager asks for it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedCompanyDao_Impl implements CachedCompanyDao {
  // Shared database handle: every statement, transaction and invalidation-tracked query in this
  // class goes through it.
  private final RoomDatabase __db;

  // Upserting insert. On a primary or unique key conflict, INSERT OR REPLACE deletes the stored
  // row and writes the new one, so re-inserting a company overwrites all twelve stored columns.
  private final EntityInsertionAdapter<CachedCompany> __insertionAdapterOfCachedCompany;

  // Same column list and bindings as the adapter above, but INSERT OR IGNORE skips a conflicting
  // row and keeps the stored copy. Used only by insertCompaniesNoReplace.
  private final EntityInsertionAdapter<CachedCompany> __insertionAdapterOfCachedCompany_1;

  // Update adapter. The WHERE clause matches a stored row by id and portalId together, taken from
  // the entity being written.
  private final EntityDeletionOrUpdateAdapter<CachedCompany> __updateAdapterOfCachedCompany;

  // Compiled DELETE for a single company. acquire and release hand out the same compiled statement
  // whenever it is not in use elsewhere.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Compiled DELETE that removes every company row of one portal.
  private final SharedSQLiteStatement __preparedStmtOfClearCompanies;

  // Builds the statement holders once. They compile their SQL lazily on first acquire and all
  // share the given database.
  public CachedCompanyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedCompany = new EntityInsertionAdapter<CachedCompany>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indices below: 1 id, 2 portalId, 3 name, and so on
        // up to 12 backupSortParameter.
        return "INSERT OR REPLACE INTO `CachedCompany` (`id`,`portalId`,`name`,`domain`,`phone`,`createDate`,`ownerId`,`allOwnerIds`,`teamId`,`allAccessibleTeamIds`,`nameNormalized`,`backupSortParameter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedCompany value) {
        // id, portalId and createDate are primitives and are always bound as integers. Each String
        // column binds NULL when its getter returns null, instead of passing null to bindString.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        // createDate is slot 6, between phone and ownerId, matching its position in the column
        // list.
        stmt.bindLong(6, value.getCreateDate());
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwnerId());
        }
        if (value.getAllOwnerIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAllOwnerIds());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeamId());
        }
        if (value.getAllAccessibleTeamIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAllAccessibleTeamIds());
        }
        if (value.getNameNormalized() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameNormalized());
        }
        if (value.getBackupSortParameter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackupSortParameter());
        }
      }
    };
    this.__insertionAdapterOfCachedCompany_1 = new EntityInsertionAdapter<CachedCompany>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a key conflict skips that row without raising an exception, so a batch
        // carries on past companies that are already stored.
        return "INSERT OR IGNORE INTO `CachedCompany` (`id`,`portalId`,`name`,`domain`,`phone`,`createDate`,`ownerId`,`allOwnerIds`,`teamId`,`allAccessibleTeamIds`,`nameNormalized`,`backupSortParameter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedCompany value) {
        // The bindings are identical to the REPLACE adapter; the two adapters differ only in how
        // they handle conflicts.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getCreateDate());
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwnerId());
        }
        if (value.getAllOwnerIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAllOwnerIds());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeamId());
        }
        if (value.getAllAccessibleTeamIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAllAccessibleTeamIds());
        }
        if (value.getNameNormalized() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameNormalized());
        }
        if (value.getBackupSortParameter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackupSortParameter());
        }
      }
    };
    this.__updateAdapterOfCachedCompany = new EntityDeletionOrUpdateAdapter<CachedCompany>(__db) {
      @Override
      public String createQuery() {
        // The SET list reuses slots 1 to 12 for the new values, and slots 13 and 14 in the WHERE
        // clause select the existing row. With OR REPLACE, if the new values clash with a unique
        // constraint, SQLite deletes the clashing row instead of failing.
        return "UPDATE OR REPLACE `CachedCompany` SET `id` = ?,`portalId` = ?,`name` = ?,`domain` = ?,`phone` = ?,`createDate` = ?,`ownerId` = ?,`allOwnerIds` = ?,`teamId` = ?,`allAccessibleTeamIds` = ?,`nameNormalized` = ?,`backupSortParameter` = ? WHERE `id` = ? AND `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedCompany value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDomain());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getCreateDate());
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOwnerId());
        }
        if (value.getAllOwnerIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAllOwnerIds());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTeamId());
        }
        if (value.getAllAccessibleTeamIds() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAllAccessibleTeamIds());
        }
        if (value.getNameNormalized() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getNameNormalized());
        }
        if (value.getBackupSortParameter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackupSortParameter());
        }
        // The WHERE values come from the same object as the SET values. An update can therefore
        // change every other column, but it cannot move a row to a different id or portalId.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getPortalId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter order is portalId then id, the reverse of the delete(id, portalId) signature.
        // The binding code in delete follows the SQL, not the signature.
        final String _query = "DELETE FROM CachedCompany WHERE portalId = ? AND id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCompanies = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only portalId is matched, so every cached company of that portal is removed.
        final String _query = "DELETE FROM CachedCompany WHERE portalId = ?";
        return _query;
      }
    };
  }

  // Upserts a batch: each company is inserted, replacing any stored row that has the same key.
  @Override
  public void insertCompanies(final List<CachedCompany> companies) {
    // Throws if the caller is inside a coroutine-based Room transaction, where this blocking write
    // path must not be used.
    __db.assertNotSuspendingTransaction();
    // All rows go in one transaction. The commit happens only if setTransactionSuccessful is
    // reached, so an exception on any row also undoes the rows already written. An empty list
    // commits an empty transaction.
    __db.beginTransaction();
    try {
      // Binds and executes the one compiled REPLACE statement once per element of the list.
      __insertionAdapterOfCachedCompany.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Upserts a single company, with the same transaction wrapping as the batch form.
  @Override
  public void insertCompany(final CachedCompany company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedCompany.insert(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Adds only companies whose key is not stored yet. Stored rows with the same key keep their
  // current values.
  @Override
  public void insertCompaniesNoReplace(final List<CachedCompany> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Conflicting rows are dropped one by one, so the transaction still commits when the batch
      // is made entirely of duplicates.
      __insertionAdapterOfCachedCompany_1.insert(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites stored companies in place. Companies with no matching row are not inserted.
  @Override
  public void updateCompanies(final List<CachedCompany> companies) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per company. A company with no matching row changes
      // nothing and raises no error.
      __updateAdapterOfCachedCompany.handleMultiple(companies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites one stored company matched by its id and portalId.
  @Override
  public void updateCompany(final CachedCompany company) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so the caller cannot tell whether the
      // company existed.
      __updateAdapterOfCachedCompany.handle(company);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one company of one portal.
  @Override
  public void delete(final long id, final int portalId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Index 1 is portalId and index 2 is id, matching the SQL. For example, delete(42, 7) runs
    // with portalId 7 and id 42.
    _stmt.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Deleting a company that is not stored affects zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every cached company of the given portal in one statement.
  @Override
  public void clearCompanies(final int portalId) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release cycle as delete, with a single argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCompanies.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearCompanies.release(_stmt);
    }
  }

  // Observes one company, looked up by portal and id, as a live list.
  @Override
  public Flowable<List<CachedCompany>> getCompany(final int portalId, final long id) {
    // Returns a list so that a missing company shows up as an empty list. Room keys updates on the
    // primary key, so (id, portalId) is the key and the list holds at most one element.
    final String _sql = "SELECT * FROM CachedCompany WHERE portalId = ? AND id = ?";
    // The query object comes from Room's shared pool, sized by argument count. It is bound now and
    // given back only in finalize, because the Flowable may re-run the query many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // Watches the CachedCompany table. Every committed write to it re-runs call() and emits a
    // fresh list, after an initial emission on subscription. The false argument means the read is
    // not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedCompany"}, new Callable<List<CachedCompany>>() {
      @Override
      public List<CachedCompany> call() throws Exception {
        // Column indices are resolved by name once per run. getColumnIndexOrThrow throws if any of
        // the twelve columns is missing from the result.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          // The list is created with the row count as its capacity, so it never resizes while
          // filling.
          final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCompany _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpName;
            // Each nullable text column is checked with isNull first, so a SQL NULL becomes a Java
            // null in the entity rather than a converted value.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpAllOwnerIds;
            if (_cursor.isNull(_cursorIndexOfAllOwnerIds)) {
              _tmpAllOwnerIds = null;
            } else {
              _tmpAllOwnerIds = _cursor.getString(_cursorIndexOfAllOwnerIds);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpAllAccessibleTeamIds;
            if (_cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
              _tmpAllAccessibleTeamIds = null;
            } else {
              _tmpAllAccessibleTeamIds = _cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
            }
            final String _tmpNameNormalized;
            if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
              _tmpNameNormalized = null;
            } else {
              _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            // The constructor arguments follow the same order as the INSERT column list, from id
            // through backupSortParameter.
            _item = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if reading a column or constructing the
          // entity throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the Callable is garbage collected, because each
        // re-run needs the bound arguments intact.
        _statement.release();
      }
    });
  }

  // Observes the listed ids of one portal as a live list. With no ORDER BY, the rows do not follow
  // the order of ids.
  @Override
  public Flowable<List<CachedCompany>> observeCompanies(final int portalId,
      final List<Long> ids) {
    // The SQL text is built on each call because the IN list needs one placeholder per id. For
    // example, ids [5, 8] give "SELECT * FROM CachedCompany WHERE portalId = ? AND id IN (?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedCompany WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is portalId plus one per id. For [5, 8] that is 3, with 5 bound at index
    // 2 and 8 at index 3.
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ids) {
      // A null id binds SQL NULL, which is never equal to any id, so it adds no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Invalidation is per table, so writes to companies outside the id list, or to other portals,
    // also trigger a re-run and a new emission.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedCompany"}, new Callable<List<CachedCompany>>() {
      @Override
      public List<CachedCompany> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          // Same row mapping as getCompany. Duplicate ids in the input list still yield each
          // matching row only once, because IN tests membership.
          final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCompany _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpAllOwnerIds;
            if (_cursor.isNull(_cursorIndexOfAllOwnerIds)) {
              _tmpAllOwnerIds = null;
            } else {
              _tmpAllOwnerIds = _cursor.getString(_cursorIndexOfAllOwnerIds);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpAllAccessibleTeamIds;
            if (_cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
              _tmpAllAccessibleTeamIds = null;
            } else {
              _tmpAllAccessibleTeamIds = _cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
            }
            final String _tmpNameNormalized;
            if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
              _tmpNameNormalized = null;
            } else {
              _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item_1 = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
            _result.add(_item_1);
          }
          // Returns an empty list when none of the ids is stored for this portal.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending variant. Following the Kotlin calling convention for suspend functions seen from
  // Java, it returns either the list or the suspension marker.
  @Override
  public Object getCompanies(final int portalId, final List<Long> ids,
      final Continuation<? super List<CachedCompany>> continuation) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedCompany WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Cancelling the calling coroutine triggers this signal, which aborts the SQLite query that is
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the query once, away from the calling thread, and resumes the continuation with the
    // result. false means no wrapping transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CachedCompany>>() {
      @Override
      public List<CachedCompany> call() throws Exception {
        // The cancellation signal is passed down to the cursor query itself, not only to the
        // coroutine wrapper.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCompany _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpAllOwnerIds;
            if (_cursor.isNull(_cursorIndexOfAllOwnerIds)) {
              _tmpAllOwnerIds = null;
            } else {
              _tmpAllOwnerIds = _cursor.getString(_cursorIndexOfAllOwnerIds);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpAllAccessibleTeamIds;
            if (_cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
              _tmpAllAccessibleTeamIds = null;
            } else {
              _tmpAllAccessibleTeamIds = _cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
            }
            final String _tmpNameNormalized;
            if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
              _tmpNameNormalized = null;
            } else {
              _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item_1 = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // This is a one-shot query, so the pooled statement goes back right after the cursor
          // closes instead of waiting for finalize.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Single variant. Each subscription runs the query once and emits the rows, with no invalidation
  // tracking.
  @Override
  public Single<List<CachedCompany>> getCompaniesRx(final int portalId, final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedCompany WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The statement bound above is held by this Callable, so every subscription to the returned
    // Single reads with the same portal and ids.
    return RxRoom.createSingle(new Callable<List<CachedCompany>>() {
      @Override
      public List<CachedCompany> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCompany _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpAllOwnerIds;
            if (_cursor.isNull(_cursorIndexOfAllOwnerIds)) {
              _tmpAllOwnerIds = null;
            } else {
              _tmpAllOwnerIds = _cursor.getString(_cursorIndexOfAllOwnerIds);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpAllAccessibleTeamIds;
            if (_cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
              _tmpAllAccessibleTeamIds = null;
            } else {
              _tmpAllAccessibleTeamIds = _cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
            }
            final String _tmpNameNormalized;
            if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
              _tmpNameNormalized = null;
            } else {
              _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item_1 = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released in finalize rather than finally, so that subscribing to the same Single again
        // still finds its arguments bound.
        _statement.release();
      }
    });
  }

  // Observes how many companies one portal holds.
  @Override
  public Flowable<Integer> getCompanyCount(final int portalId) {
    // COUNT(*) always produces exactly one row, so a portal with no companies yields 0, not an
    // empty result.
    final String _sql = "SELECT COUNT(*) FROM CachedCompany WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // The count is re-emitted after any write to CachedCompany, including writes for other
    // portals, so consecutive emissions may repeat the same value.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedCompany"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null results cover a missing row or a NULL in column 0. COUNT(*) produces neither,
          // but the Integer return type allows them.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads all company ids of a portal once. Without ORDER BY, the order is not defined.
  @Override
  public Single<List<Long>> getCompanyIds(final int portalId) {
    // Selects only id, so column 0 of every row is the id.
    final String _sql = "SELECT id FROM CachedCompany WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // A NULL id maps to a null Long element instead of being skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending counterpart of getCompanyIds, with cancellation support.
  @Override
  public Object getCompanyIdsV2(final int portalId,
      final Continuation<? super List<Long>> continuation) {
    final String _sql = "SELECT id FROM CachedCompany WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // Same cancellation wiring as getCompanies: the query is abandoned if the caller's coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in finally because this Callable runs only once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observes the companies of a portal whose normalized name or domain matches the pattern, sorted
  // by the chosen order.
  @Override
  public Flowable<List<CachedCompany>> searchCompaniesByNameAndDomain(final int portalId,
      final String queryContains, final int orderBy) {
    // queryContains is matched with LIKE against nameNormalized or domain, so any % or _ wildcards
    // must already be in it. With orderBy 0, rows sort ascending by nameNormalized, falling back
    // to backupSortParameter when it is NULL or empty. With orderBy 1, rows sort by createDate,
    // newest first. Any other value makes both CASE expressions NULL and leaves the order
    // undefined.
    final String _sql = "SELECT * FROM CachedCompany WHERE portalId = ? AND (nameNormalized LIKE ? OR domain LIKE ?) \n"
            + "      ORDER BY\n"
            + "        CASE WHEN ? = 0 THEN COALESCE(NULLIF(nameNormalized, ''), backupSortParameter) END ASC,\n"
            + "        CASE WHEN ? = 1 THEN createDate END DESC\n"
            + "    ";
    // Five slots: portalId, queryContains twice, then orderBy twice. Each ? in the SQL needs its
    // own binding even when the value repeats.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    // A null queryContains makes both LIKE tests NULL, so no rows match.
    if (queryContains == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryContains);
    }
    _argIndex = 3;
    if (queryContains == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryContains);
    }
    _argIndex = 4;
    // orderBy feeds both CASE tests. For example, orderBy 0 makes the first CASE yield the name
    // key and the second yield NULL for every row, so only the name sort takes effect.
    _statement.bindLong(_argIndex, orderBy);
    _argIndex = 5;
    _statement.bindLong(_argIndex, orderBy);
    // The search re-runs on every CachedCompany write, with the pattern and order fixed at call
    // time.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedCompany"}, new Callable<List<CachedCompany>>() {
      @Override
      public List<CachedCompany> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          final List<CachedCompany> _result = new ArrayList<CachedCompany>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedCompany _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDomain;
            if (_cursor.isNull(_cursorIndexOfDomain)) {
              _tmpDomain = null;
            } else {
              _tmpDomain = _cursor.getString(_cursorIndexOfDomain);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpAllOwnerIds;
            if (_cursor.isNull(_cursorIndexOfAllOwnerIds)) {
              _tmpAllOwnerIds = null;
            } else {
              _tmpAllOwnerIds = _cursor.getString(_cursorIndexOfAllOwnerIds);
            }
            final String _tmpTeamId;
            if (_cursor.isNull(_cursorIndexOfTeamId)) {
              _tmpTeamId = null;
            } else {
              _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
            }
            final String _tmpAllAccessibleTeamIds;
            if (_cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
              _tmpAllAccessibleTeamIds = null;
            } else {
              _tmpAllAccessibleTeamIds = _cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
            }
            final String _tmpNameNormalized;
            if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
              _tmpNameNormalized = null;
            } else {
              _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Pages through all companies of a portal in the chosen sort order.
  @Override
  public PositionalDataSource<CachedCompany> getOrderedCompanies(final int portalId,
      final int orderBy) {
    // Uses the same ordering rule as the search query, without a text filter. For example, a row
    // with nameNormalized '' and backupSortParameter 'zeta' sorts on 'zeta', because NULLIF turns
    // '' into NULL and COALESCE falls through. Rows whose key is still NULL come first in
    // ascending order.
    final String _sql = "SELECT * FROM CachedCompany WHERE portalId = ? \n"
            + "      ORDER BY\n"
            + "        CASE WHEN ? = 0 THEN COALESCE(NULLIF(nameNormalized, ''), backupSortParameter) END ASC,\n"
            + "        CASE WHEN ? = 1 THEN createDate END DESC\n"
            + "    ";
    // Three slots: portalId, then orderBy once for each CASE.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderBy);
    _argIndex = 3;
    _statement.bindLong(_argIndex, orderBy);
    // LimitOffsetDataSource counts the query's rows and loads windows of it with LIMIT and OFFSET.
    // It invalidates itself when the listed table changes, so the pager builds a new data source
    // and reloads.
    return new LimitOffsetDataSource<CachedCompany>(__db, _statement, false, true, "CachedCompany") {
      @Override
      protected List<CachedCompany> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(cursor, "domain");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(cursor, "allOwnerIds");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(cursor, "allAccessibleTeamIds");
        final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(cursor, "nameNormalized");
        final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(cursor, "backupSortParameter");
        final List<CachedCompany> _result = new ArrayList<CachedCompany>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CachedCompany _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpPortalId;
          _tmpPortalId = cursor.getInt(_cursorIndexOfPortalId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDomain;
          if (cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final long _tmpCreateDate;
          _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpAllOwnerIds;
          if (cursor.isNull(_cursorIndexOfAllOwnerIds)) {
            _tmpAllOwnerIds = null;
          } else {
            _tmpAllOwnerIds = cursor.getString(_cursorIndexOfAllOwnerIds);
          }
          final String _tmpTeamId;
          if (cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
          }
          final String _tmpAllAccessibleTeamIds;
          if (cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
            _tmpAllAccessibleTeamIds = null;
          } else {
            _tmpAllAccessibleTeamIds = cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
          }
          final String _tmpNameNormalized;
          if (cursor.isNull(_cursorIndexOfNameNormalized)) {
            _tmpNameNormalized = null;
          } else {
            _tmpNameNormalized = cursor.getString(_cursorIndexOfNameNormalized);
          }
          final String _tmpBackupSortParameter;
          if (cursor.isNull(_cursorIndexOfBackupSortParameter)) {
            _tmpBackupSortParameter = null;
          } else {
            _tmpBackupSortParameter = cursor.getString(_cursorIndexOfBackupSortParameter);
          }
          _item = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through the companies linked to one filter view and object type within a portal.
  @Override
  public PositionalDataSource<CachedCompany> getOrderedCompaniesByFilter(final int portalId,
      final int orderBy, final int filterViewId, final String objectTypeId) {
    // The inner join keeps only companies that have a FilterJoin row with the same id and
    // portalId, for this object type and filter view. For an inner join, conditions in ON select
    // the same rows as conditions in WHERE. A company with several matching FilterJoin rows
    // appears once per match.
    final String _sql = "SELECT CachedCompany.*\n"
            + "    FROM CachedCompany\n"
            + "    INNER JOIN FilterJoin\n"
            + "    ON CachedCompany.id = FilterJoin.id AND CachedCompany.portalId = FilterJoin.portalId \n"
            + "    AND FilterJoin.objectTypeId = ?\n"
            + "    AND FilterJoin.filterViewId = ?\n"
            + "    WHERE CachedCompany.portalId = ?\n"
            + "    \n"
            + "      ORDER BY\n"
            + "        CASE WHEN ? = 0 THEN COALESCE(NULLIF(nameNormalized, ''), backupSortParameter) END ASC,\n"
            + "        CASE WHEN ? = 1 THEN createDate END DESC\n"
            + "    \n"
            + "  ";
    // Bind order follows the ? order in the SQL text, not the method signature: objectTypeId,
    // filterViewId, portalId, orderBy, orderBy.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // A null objectTypeId compares as NULL, so the join matches nothing and the result is empty.
    if (objectTypeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, objectTypeId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, filterViewId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 4;
    _statement.bindLong(_argIndex, orderBy);
    _argIndex = 5;
    _statement.bindLong(_argIndex, orderBy);
    // Both tables are listed, so a change to either CachedCompany or FilterJoin invalidates the
    // data source.
    return new LimitOffsetDataSource<CachedCompany>(__db, _statement, false, true, "CachedCompany","FilterJoin") {
      @Override
      protected List<CachedCompany> convertRows(Cursor cursor) {
        // The SELECT is CachedCompany.*, so the join adds no columns and the same twelve column
        // names resolve as in the other queries.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(cursor, "domain");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(cursor, "allOwnerIds");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(cursor, "allAccessibleTeamIds");
        final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(cursor, "nameNormalized");
        final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(cursor, "backupSortParameter");
        final List<CachedCompany> _result = new ArrayList<CachedCompany>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CachedCompany _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpPortalId;
          _tmpPortalId = cursor.getInt(_cursorIndexOfPortalId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDomain;
          if (cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final long _tmpCreateDate;
          _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpAllOwnerIds;
          if (cursor.isNull(_cursorIndexOfAllOwnerIds)) {
            _tmpAllOwnerIds = null;
          } else {
            _tmpAllOwnerIds = cursor.getString(_cursorIndexOfAllOwnerIds);
          }
          final String _tmpTeamId;
          if (cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
          }
          final String _tmpAllAccessibleTeamIds;
          if (cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
            _tmpAllAccessibleTeamIds = null;
          } else {
            _tmpAllAccessibleTeamIds = cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
          }
          final String _tmpNameNormalized;
          if (cursor.isNull(_cursorIndexOfNameNormalized)) {
            _tmpNameNormalized = null;
          } else {
            _tmpNameNormalized = cursor.getString(_cursorIndexOfNameNormalized);
          }
          final String _tmpBackupSortParameter;
          if (cursor.isNull(_cursorIndexOfBackupSortParameter)) {
            _tmpBackupSortParameter = null;
          } else {
            _tmpBackupSortParameter = cursor.getString(_cursorIndexOfBackupSortParameter);
          }
          _item = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Pages through search results for one portal, excluding the listed ids.
  @Override
  public PositionalDataSource<CachedCompany> searchCompaniesByNameAndDomainFactoryWithoutIds(
      final int portalId, final String queryContains, final int orderBy,
      final List<Long> ignoreIds) {
    // The NOT IN list comes first in the SQL. The ignored ids therefore take the slots right after
    // portalId, and every later slot is shifted by their count.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedCompany WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND (id NOT IN (");
    // An empty ignoreIds list produces "id NOT IN ()" with no placeholders, leaving five
    // arguments.
    final int _inputSize = ignoreIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")) AND (nameNormalized LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR domain LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(") ");
    _stringBuilder.append("\n");
    _stringBuilder.append("      ORDER BY");
    _stringBuilder.append("\n");
    _stringBuilder.append("        CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 0 THEN COALESCE(NULLIF(nameNormalized, ''), backupSortParameter) END ASC,");
    _stringBuilder.append("\n");
    _stringBuilder.append("        CASE WHEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" = 1 THEN createDate END DESC");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Five fixed slots plus one per ignored id. With ignoreIds [3, 4] the count is 7: portalId at
    // 1, the ids at 2 and 3, queryContains at 4 and 5, and orderBy at 6 and 7.
    final int _argCount = 5 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ignoreIds) {
      // A null entry binds SQL NULL. NOT IN then yields NULL rather than true for every id not
      // otherwise listed, so no row passes the filter.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size rather than taken from the loop; both give 2 +
    // size.
    _argIndex = 2 + _inputSize;
    if (queryContains == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryContains);
    }
    _argIndex = 3 + _inputSize;
    if (queryContains == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryContains);
    }
    _argIndex = 4 + _inputSize;
    _statement.bindLong(_argIndex, orderBy);
    _argIndex = 5 + _inputSize;
    _statement.bindLong(_argIndex, orderBy);
    // Only CachedCompany is observed. The ignore list and search text are fixed into this data
    // source, so different values require a new call.
    return new LimitOffsetDataSource<CachedCompany>(__db, _statement, false, true, "CachedCompany") {
      @Override
      protected List<CachedCompany> convertRows(Cursor cursor) {
        // Same row mapping as the other paged queries; each call handles only the rows of the
        // requested window.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(cursor, "domain");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(cursor, "allOwnerIds");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(cursor, "allAccessibleTeamIds");
        final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(cursor, "nameNormalized");
        final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(cursor, "backupSortParameter");
        final List<CachedCompany> _result = new ArrayList<CachedCompany>(cursor.getCount());
        while (cursor.moveToNext()) {
          final CachedCompany _item_1;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpPortalId;
          _tmpPortalId = cursor.getInt(_cursorIndexOfPortalId);
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDomain;
          if (cursor.isNull(_cursorIndexOfDomain)) {
            _tmpDomain = null;
          } else {
            _tmpDomain = cursor.getString(_cursorIndexOfDomain);
          }
          final String _tmpPhone;
          if (cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = cursor.getString(_cursorIndexOfPhone);
          }
          final long _tmpCreateDate;
          _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final String _tmpAllOwnerIds;
          if (cursor.isNull(_cursorIndexOfAllOwnerIds)) {
            _tmpAllOwnerIds = null;
          } else {
            _tmpAllOwnerIds = cursor.getString(_cursorIndexOfAllOwnerIds);
          }
          final String _tmpTeamId;
          if (cursor.isNull(_cursorIndexOfTeamId)) {
            _tmpTeamId = null;
          } else {
            _tmpTeamId = cursor.getString(_cursorIndexOfTeamId);
          }
          final String _tmpAllAccessibleTeamIds;
          if (cursor.isNull(_cursorIndexOfAllAccessibleTeamIds)) {
            _tmpAllAccessibleTeamIds = null;
          } else {
            _tmpAllAccessibleTeamIds = cursor.getString(_cursorIndexOfAllAccessibleTeamIds);
          }
          final String _tmpNameNormalized;
          if (cursor.isNull(_cursorIndexOfNameNormalized)) {
            _tmpNameNormalized = null;
          } else {
            _tmpNameNormalized = cursor.getString(_cursorIndexOfNameNormalized);
          }
          final String _tmpBackupSortParameter;
          if (cursor.isNull(_cursorIndexOfBackupSortParameter)) {
            _tmpBackupSortParameter = null;
          } else {
            _tmpBackupSortParameter = cursor.getString(_cursorIndexOfBackupSortParameter);
          }
          _item_1 = new CachedCompany(_tmpId,_tmpPortalId,_tmpName,_tmpDomain,_tmpPhone,_tmpCreateDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpNameNormalized,_tmpBackupSortParameter);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // Deletes the listed ids of one portal with a single statement.
  @Override
  public void deleteCompaniesWithIds(final List<Long> ids, final int portalId) {
    // Runs on the caller's thread, like the other writes, with the same coroutine-transaction
    // check.
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM CachedCompany WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    // The placeholder count follows ids.size(). For example, ids [10, 11, 12] give "id IN (?,?,?)"
    // and four arguments in total.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call because the SQL text changes with the list length, so one shared
    // prepared statement cannot serve every call.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ids) {
      // A null id binds NULL, which matches no row, so that slot deletes nothing.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // All listed ids are removed by one statement inside one transaction, so either every matching
    // row is deleted or none is.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reports no type converters: every column maps directly to a long, an int or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
