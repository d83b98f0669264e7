/*
 * Stores and reads CachedTicket rows in one SQLite table managed by Room, and every query and
 * delete filters by portalId. The constructor builds the write path: an insert-or-replace adapter,
 * an update adapter keyed by id and portalId, and two reusable delete statements. Each write runs
 * inside a transaction on the shared RoomDatabase. Reads come in four shapes: a one-shot coroutine
 * query for ids, RxJava Flowables that re-run whenever the CachedTicket table changes, a Single
 * that runs once per subscription, and paged PositionalDataSources that fetch LIMIT/OFFSET
 * windows. Each ticket-returning read rebuilds a CachedTicket from twelve columns found by name,
 * mapping SQL NULL to Java null for the boxed and String fields.
 */
package com.hubspot.android.crm.persistence.tickets;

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

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements CachedTicketDao over a single RoomDatabase. All fields are final and set in the
 * constructor, and each method acquires and releases its own per-call statement.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedTicketDao_Impl implements CachedTicketDao {
  // Every statement compiles against this database and every transaction begins on it. It also
  // reports the table invalidations that drive the Flowables and the paged sources.
  private final RoomDatabase __db;

  // Writes whole tickets with INSERT OR REPLACE, so a row that collides on a unique key is deleted
  // and the new one written in its place rather than failing the batch.
  private final EntityInsertionAdapter<CachedTicket> __insertionAdapterOfCachedTicket;

  // Overwrites all twelve columns of the row matched by id and portalId. A ticket with no matching
  // row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<CachedTicket> __updateAdapterOfCachedTicket;

  // Reusable compiled DELETE for all of one portal's rows. Callers must acquire, bind and release
  // it so that concurrent callers each get a usable statement.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Reusable compiled DELETE for a single ticket identified by both portalId and id.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds the adapters and shared statements up front, all backed by the same __db. None of them
  // compiles its SQL until it is first acquired.
  public CachedTicketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedTicket = new EntityInsertionAdapter<CachedTicket>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 12 used in bind below, so adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `CachedTicket` (`id`,`portalId`,`subject`,`priority`,`createDate`,`closeDate`,`ownerId`,`allOwnerIds`,`teamId`,`allAccessibleTeamIds`,`subjectNormalized`,`backupSortParameter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTicket value) {
        // id and portalId are bound unconditionally as longs. portalId is an int widened to long,
        // so the stored number is unchanged.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        // Each nullable field binds SQL NULL when absent instead of calling bindString. Android's
        // bindString throws on a null value, so this check must stay.
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        // createDate and closeDate arrive as boxed Longs here and are stored as INTEGER through
        // bindLong when present.
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateDate());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCloseDate());
        }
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
        if (value.getSubjectNormalized() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubjectNormalized());
        }
        if (value.getBackupSortParameter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackupSortParameter());
        }
      }
    };
    this.__updateAdapterOfCachedTicket = new EntityDeletionOrUpdateAdapter<CachedTicket>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 12 set the new values and 13 to 14 feed the WHERE clause, so the same key
        // is both written and matched. OR REPLACE only matters if the written key collided with a
        // different row, which would then be removed.
        return "UPDATE OR REPLACE `CachedTicket` SET `id` = ?,`portalId` = ?,`subject` = ?,`priority` = ?,`createDate` = ?,`closeDate` = ?,`ownerId` = ?,`allOwnerIds` = ?,`teamId` = ?,`allAccessibleTeamIds` = ?,`subjectNormalized` = ?,`backupSortParameter` = ? WHERE `id` = ? AND `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedTicket value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPortalId());
        if (value.getSubject() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSubject());
        }
        if (value.getPriority() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPriority());
        }
        if (value.getCreateDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCreateDate());
        }
        if (value.getCloseDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getCloseDate());
        }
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
        if (value.getSubjectNormalized() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSubjectNormalized());
        }
        if (value.getBackupSortParameter() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBackupSortParameter());
        }
        // The trailing two binds repeat the key for the WHERE clause. For a ticket with id 42 in
        // portal 7, parameters 1 and 13 are both 42 and parameters 2 and 14 are both 7, so the
        // update targets the row it came from.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getPortalId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every cached ticket for one portal and leaves rows of other portals untouched.
        final String _query = "DELETE FROM CachedTicket WHERE portalId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is portalId and parameter 2 is id, the order in which delete(long, int)
        // binds them.
        final String _query = "DELETE FROM CachedTicket WHERE portalId = ? AND id = ?";
        return _query;
      }
    };
  }

  // Blocking insert of a whole list in one transaction: either every ticket is written or, if any
  // insert throws, none is kept.
  @Override
  public void insertRx(final List<CachedTicket> tickets) {
    // Throws if called while a suspending transaction is active on this database, rather than
    // letting this blocking call run alongside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCachedTicket.insert(tickets);
      // Marking success before endTransaction is what commits. If insert throws, this step is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending counterpart of insertRx, with the same all-or-nothing transaction around the batch.
  @Override
  public Object insert(final List<CachedTicket> tickets,
      final Continuation<? super Unit> continuation) {
    // true routes the Callable through Room's transaction dispatcher, or through the caller's own
    // transaction context if it already has one. The beginTransaction inside then nests within
    // that.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedTicket.insert(tickets);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the coroutine's result, since the Kotlin signature returns nothing.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Updates each listed ticket by its id and portalId in one transaction. Tickets without a stored
  // row are skipped silently and do not stop the rest.
  @Override
  public Object update(final List<CachedTicket> tickets,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per element, in list order, all within
          // the transaction opened above.
          __updateAdapterOfCachedTicket.handleMultiple(tickets);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking single-ticket update, with the same key matching and commit or rollback behaviour as
  // the suspending update.
  @Override
  public void updateRx(final CachedTicket ticket) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is discarded here, so a missing row goes
      // unreported.
      __updateAdapterOfCachedTicket.handle(ticket);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement, binds the portal and runs the delete in a transaction. The
  // release in finally returns the statement even when the delete throws, so later calls reuse it
  // instead of compiling anew.
  @Override
  public void clear(final int portalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    // Binding happens before beginTransaction, on a statement that only this call holds until it
    // is released.
    _stmt.bindLong(1, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Deletes the ticket matched by both portalId and id. A ticket with the same id under another
  // portal is left alone.
  @Override
  public void delete(final long id, final int portalId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    // portalId goes to parameter 1 and id to parameter 2, the reverse of the method's argument
    // order, to match the SQL text.
    _stmt.bindLong(1, portalId);
    _stmt.bindLong(2, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // One-shot suspending read of every ticket id in a portal, in whatever order SQLite returns
  // them. A portal with no rows yields an empty list.
  @Override
  public Object getIds(final int portalId,
      final Continuation<? super List<Long>> continuation) {
    final String _sql = "SELECT id FROM CachedTicket WHERE portalId = ?";
    // Takes a pooled query object sized for one argument. The finally block below releases it
    // after its single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // The signal lets coroutine cancellation abort the running query instead of waiting for it to
    // finish.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the query outside a transaction, on Room's query executor rather than the
    // transaction one.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // Passing the signal ties this cursor to cancellation, and false skips copying the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _item;
            // id is read into a nullable Long, so a NULL id would appear as a null element rather
            // than as 0.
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
          // Releasing here is fine because this statement never runs again. The observable reads
          // below release theirs in finalize instead.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Emits the tickets matching portalId and id as a list, and emits again each time the
  // CachedTicket table changes. A missing ticket gives an empty list rather than an error.
  @Override
  public Flowable<List<CachedTicket>> get(final int portalId, final long id) {
    final String _sql = "SELECT * FROM CachedTicket WHERE portalId = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    // The table-name array tells Room which table to watch. Any write to CachedTicket, even for
    // other portals, re-runs the query and emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"CachedTicket"}, new Callable<List<CachedTicket>>() {
      @Override
      public List<CachedTicket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop, so the column order of
          // SELECT * does not matter. A missing column throws IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfSubjectNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          // The list is presized from the cursor's row count and receives one CachedTicket per
          // row.
          final List<CachedTicket> _result = new ArrayList<CachedTicket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedTicket _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpSubject;
            // Nullable text columns are checked with isNull first, so a stored NULL reaches the
            // constructor as null.
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final long _tmpCreateDate;
            // createDate is read as a primitive long, unlike closeDate, so the constructor always
            // receives a number for it.
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            // closeDate stays boxed, so a row without a close date keeps null instead of becoming
            // 0.
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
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
            final String _tmpSubjectNormalized;
            if (_cursor.isNull(_cursorIndexOfSubjectNormalized)) {
              _tmpSubjectNormalized = null;
            } else {
              _tmpSubjectNormalized = _cursor.getString(_cursorIndexOfSubjectNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            // The constructor arguments follow the same order as the insert column list: id,
            // portalId, subject and so on through backupSortParameter.
            _item = new CachedTicket(_tmpId,_tmpPortalId,_tmpSubject,_tmpPriority,_tmpCreateDate,_tmpCloseDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpSubjectNormalized,_tmpBackupSortParameter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Flowable may run this Callable many times, so the statement cannot be released after
      // one query. It goes back to the pool only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds the IN list at call time because its size depends on ids. For portalId 7 and ids [5,
  // 9], the SQL ends in id IN (?,?), _argCount is 3, and the binds are 7 at index 1, 5 at index 2
  // and 9 at index 3.
  @Override
  public Single<List<CachedTicket>> getAll(final int portalId, final List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedTicket WHERE portalId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND id IN (");
    final int _inputSize = ids.size();
    // Appends _inputSize comma-separated question marks. An empty ids list yields IN (), which
    // SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    // A null element binds SQL NULL, which never equals an id under IN, so it matches nothing
    // rather than throwing.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // createSingle runs the query once per subscription without watching the table, so later
    // writes do not re-emit. Tickets come back in SQLite's order, not in the order of ids, and ids
    // with no row are simply absent.
    return RxRoom.createSingle(new Callable<List<CachedTicket>>() {
      @Override
      public List<CachedTicket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfSubjectNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          final List<CachedTicket> _result = new ArrayList<CachedTicket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedTicket _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            // portalId is read back with getInt, mirroring the int it was bound from.
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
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
            final String _tmpSubjectNormalized;
            if (_cursor.isNull(_cursorIndexOfSubjectNormalized)) {
              _tmpSubjectNormalized = null;
            } else {
              _tmpSubjectNormalized = _cursor.getString(_cursorIndexOfSubjectNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item_1 = new CachedTicket(_tmpId,_tmpPortalId,_tmpSubject,_tmpPriority,_tmpCreateDate,_tmpCloseDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpSubjectNormalized,_tmpBackupSortParameter);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released on garbage collection rather than after the query, because each
      // new subscription to the Single reruns this Callable on the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged source over every ticket in one portal. The query has no ORDER BY, so page order is
  // whatever SQLite yields.
  @Override
  public PositionalDataSource<CachedTicket> getAll(final int portalId) {
    final String _sql = "SELECT * FROM CachedTicket WHERE portalId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    // LimitOffsetDataSource counts the matching rows, then reads windows by appending LIMIT and
    // OFFSET to this query. false keeps reads outside a transaction. true registers the table
    // observer at once, so any write to CachedTicket invalidates this source and the pager must
    // request a new one.
    return new LimitOffsetDataSource<CachedTicket>(__db, _statement, false, true, "CachedTicket") {
      @Override
      protected List<CachedTicket> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
        final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(cursor, "closeDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(cursor, "allOwnerIds");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(cursor, "allAccessibleTeamIds");
        final int _cursorIndexOfSubjectNormalized = CursorUtil.getColumnIndexOrThrow(cursor, "subjectNormalized");
        final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(cursor, "backupSortParameter");
        final List<CachedTicket> _result = new ArrayList<CachedTicket>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedTicket _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpPortalId;
          _tmpPortalId = cursor.getInt(_cursorIndexOfPortalId);
          final String _tmpSubject;
          if (cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpPriority;
          if (cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = cursor.getString(_cursorIndexOfPriority);
          }
          final long _tmpCreateDate;
          _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
          final Long _tmpCloseDate;
          if (cursor.isNull(_cursorIndexOfCloseDate)) {
            _tmpCloseDate = null;
          } else {
            _tmpCloseDate = cursor.getLong(_cursorIndexOfCloseDate);
          }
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
          final String _tmpSubjectNormalized;
          if (cursor.isNull(_cursorIndexOfSubjectNormalized)) {
            _tmpSubjectNormalized = null;
          } else {
            _tmpSubjectNormalized = cursor.getString(_cursorIndexOfSubjectNormalized);
          }
          final String _tmpBackupSortParameter;
          if (cursor.isNull(_cursorIndexOfBackupSortParameter)) {
            _tmpBackupSortParameter = null;
          } else {
            _tmpBackupSortParameter = cursor.getString(_cursorIndexOfBackupSortParameter);
          }
          _item = new CachedTicket(_tmpId,_tmpPortalId,_tmpSubject,_tmpPriority,_tmpCreateDate,_tmpCloseDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpSubjectNormalized,_tmpBackupSortParameter);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Paged search within a portal that skips tickets whose ids are in ignoreIds and keeps those
  // whose subjectNormalized matches the LIKE pattern queryContains. Results are ordered from
  // highest to lowest IFNULL(closeDate, id).
  @Override
  public PositionalDataSource<CachedTicket> getDataSource(final int portalId,
      final String queryContains, final List<Long> ignoreIds) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM CachedTicket WHERE portalId = ");
    _stringBuilder.append("?");
    // An empty ignoreIds list gives NOT IN (), which SQLite treats as true, so nothing is
    // excluded.
    _stringBuilder.append("  AND (id NOT IN (");
    final int _inputSize = ignoreIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    // queryContains is used as the whole LIKE pattern, so a caller wanting a substring match must
    // add % wildcards itself. SQLite's LIKE ignores ASCII letter case by default.
    _stringBuilder.append(" AND (subjectNormalized LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(")");
    // Rows with a closeDate sort by it, and rows without one sort by their id, all in one
    // descending sequence. For example, closeDate 100 comes before an unclosed row with id 50,
    // which comes before closeDate 30.
    _stringBuilder.append(" ORDER BY IFNULL(closeDate, id) DESC");
    final String _sql = _stringBuilder.toString();
    // One slot for portalId, one per ignored id and one for the pattern. With ignoreIds [3, 8]
    // that makes 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    for (Long _item : ignoreIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The pattern's index follows the list at 2 + _inputSize, which is 4 for two ignored ids.
    // Setting it here keeps it right even when the list is empty and the loop never ran.
    _argIndex = 2 + _inputSize;
    // A null pattern binds NULL, and LIKE NULL is never true, so the source holds no rows.
    if (queryContains == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, queryContains);
    }
    // Paging and invalidation work as in getAll(int). The bound statement, including the ignored
    // ids and the pattern, is fixed for the life of this source.
    return new LimitOffsetDataSource<CachedTicket>(__db, _statement, false, true, "CachedTicket") {
      @Override
      protected List<CachedTicket> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(cursor, "portalId");
        final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
        final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
        final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(cursor, "closeDate");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(cursor, "allOwnerIds");
        final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(cursor, "teamId");
        final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(cursor, "allAccessibleTeamIds");
        final int _cursorIndexOfSubjectNormalized = CursorUtil.getColumnIndexOrThrow(cursor, "subjectNormalized");
        final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(cursor, "backupSortParameter");
        final List<CachedTicket> _result = new ArrayList<CachedTicket>(cursor.getCount());
        while(cursor.moveToNext()) {
          final CachedTicket _item_1;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final int _tmpPortalId;
          _tmpPortalId = cursor.getInt(_cursorIndexOfPortalId);
          final String _tmpSubject;
          if (cursor.isNull(_cursorIndexOfSubject)) {
            _tmpSubject = null;
          } else {
            _tmpSubject = cursor.getString(_cursorIndexOfSubject);
          }
          final String _tmpPriority;
          if (cursor.isNull(_cursorIndexOfPriority)) {
            _tmpPriority = null;
          } else {
            _tmpPriority = cursor.getString(_cursorIndexOfPriority);
          }
          final long _tmpCreateDate;
          _tmpCreateDate = cursor.getLong(_cursorIndexOfCreateDate);
          final Long _tmpCloseDate;
          if (cursor.isNull(_cursorIndexOfCloseDate)) {
            _tmpCloseDate = null;
          } else {
            _tmpCloseDate = cursor.getLong(_cursorIndexOfCloseDate);
          }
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
          final String _tmpSubjectNormalized;
          if (cursor.isNull(_cursorIndexOfSubjectNormalized)) {
            _tmpSubjectNormalized = null;
          } else {
            _tmpSubjectNormalized = cursor.getString(_cursorIndexOfSubjectNormalized);
          }
          final String _tmpBackupSortParameter;
          if (cursor.isNull(_cursorIndexOfBackupSortParameter)) {
            _tmpBackupSortParameter = null;
          } else {
            _tmpBackupSortParameter = cursor.getString(_cursorIndexOfBackupSortParameter);
          }
          _item_1 = new CachedTicket(_tmpId,_tmpPortalId,_tmpSubject,_tmpPriority,_tmpCreateDate,_tmpCloseDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpSubjectNormalized,_tmpBackupSortParameter);
          _result.add(_item_1);
        }
        return _result;
      }
    };
  }

  // Observable search on the raw subject column, not subjectNormalized, using query as a LIKE
  // pattern exactly as given. It re-emits whenever the CachedTicket table changes.
  @Override
  public Flowable<List<CachedTicket>> search(final int portalId, final String query) {
    // The SQL text keeps the newlines and trailing spaces of its multi-line form, which SQLite
    // ignores.
    final String _sql = "SELECT *\n"
            + "    FROM CachedTicket\n"
            + "    WHERE portalId = ?\n"
            + "    AND subject LIKE ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, portalId);
    _argIndex = 2;
    // A null query binds NULL, so LIKE matches no row and the Flowable emits empty lists.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createFlowable(__db, false, new String[]{"CachedTicket"}, new Callable<List<CachedTicket>>() {
      @Override
      public List<CachedTicket> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
          final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
          final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
          final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
          final int _cursorIndexOfSubjectNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectNormalized");
          final int _cursorIndexOfBackupSortParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "backupSortParameter");
          final List<CachedTicket> _result = new ArrayList<CachedTicket>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CachedTicket _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpPortalId;
            _tmpPortalId = _cursor.getInt(_cursorIndexOfPortalId);
            final String _tmpSubject;
            if (_cursor.isNull(_cursorIndexOfSubject)) {
              _tmpSubject = null;
            } else {
              _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
            }
            final String _tmpPriority;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _cursor.getString(_cursorIndexOfPriority);
            }
            final long _tmpCreateDate;
            _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            final Long _tmpCloseDate;
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmpCloseDate = null;
            } else {
              _tmpCloseDate = _cursor.getLong(_cursorIndexOfCloseDate);
            }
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
            final String _tmpSubjectNormalized;
            if (_cursor.isNull(_cursorIndexOfSubjectNormalized)) {
              _tmpSubjectNormalized = null;
            } else {
              _tmpSubjectNormalized = _cursor.getString(_cursorIndexOfSubjectNormalized);
            }
            final String _tmpBackupSortParameter;
            if (_cursor.isNull(_cursorIndexOfBackupSortParameter)) {
              _tmpBackupSortParameter = null;
            } else {
              _tmpBackupSortParameter = _cursor.getString(_cursorIndexOfBackupSortParameter);
            }
            _item = new CachedTicket(_tmpId,_tmpPortalId,_tmpSubject,_tmpPriority,_tmpCreateDate,_tmpCloseDate,_tmpOwnerId,_tmpAllOwnerIds,_tmpTeamId,_tmpAllAccessibleTeamIds,_tmpSubjectNormalized,_tmpBackupSortParameter);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the Callable is collected, since each table change runs the same bound
      // statement again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending delete of several tickets of one portal, using a single statement in one
  // transaction. Ids that are not present, or present only under another portal, are ignored.
  @Override
  public Object delete(final List<Long> ids, final int portalId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built inside the Callable because the placeholder count follows ids.size().
        // For ids [4, 6] in portal 7, it reads DELETE ... portalId = ? AND id IN (?,?), with 7, 4
        // and 6 bound in that order.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM CachedTicket WHERE portalId = ");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND id IN (");
        final int _inputSize = ids.size();
        // An empty ids list gives IN (), so the statement still runs and deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh on each call instead of being taken from a shared statement, because its
        // text changes with the list length.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, portalId);
        _argIndex = 2;
        for (Long _item : ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // Binding happens before beginTransaction, so only the execute runs inside the
        // transaction.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of removed rows, which this method discards.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No type converters are needed, because every column maps directly to a long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
