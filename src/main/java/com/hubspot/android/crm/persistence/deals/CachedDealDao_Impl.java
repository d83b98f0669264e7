/*
 * Stores and reads CachedDeal rows through Room, exposing reads as RxJava Flowables and Singles,
 * suspend-style calls and paging data sources. Queries are built by joining fixed SQL fragments,
 * and acquire flattens the arguments, expanding any List, and binds them by runtime type through
 * bindNullable. bindNullable is the same binder that bindDeal uses for the insert and update
 * adapters. Observed queries register CachedDeal, plus FilterJoin when the filter subquery is
 * used, so Room re-runs them after those tables change. Rx callables release their pooled
 * statement in finalize, and the suspend id read releases it in a finally block. Writes run in a
 * database transaction after asserting they are not inside a suspending one.
 */
package com.hubspot.android.crm.persistence.deals;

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
 * Room implementation of CachedDealDao, written against the schema that CrmDatabase_Impl creates:
 * deals live in CachedDeal keyed by (id, portalId), and saved-filter membership in FilterJoin, whose
 * id column holds the object id. That schema has no full-text table, so search matches the LIKE
 * pattern it is given against normalizedName.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CachedDealDao_Impl implements CachedDealDao {
  // Puts the latest close date first and breaks ties by id, so LIMIT/OFFSET pages see a stable
  // order. SQLite sorts NULL as smallest, so deals with no closeDate come last under DESC. The id
  // is table-qualified so the clause stays unambiguous next to the FilterJoin subquery.
  private static final String ORDER_BY_CLAUSE = "ORDER BY closeDate DESC, CachedDeal.id ASC";

  // Adds two placeholders, filterViewId then objectTypeId, so callers must pass those two
  // arguments in that order at the point where this fragment sits in the SQL.
  private static final String IN_FILTER =
      "id IN (SELECT id FROM FilterJoin WHERE filterViewId = ? AND objectTypeId = ?)";

  // Ends with a space so a WHERE clause can be appended directly. With no GROUP BY, the aggregate
  // yields exactly one row. SQLite takes the bare currencyCode from one of the matched rows, or
  // returns NULL when nothing matches.
  private static final String REPORT_COLUMNS =
      "SELECT SUM(amountInHomeCurrency) as totalAmount, currencyCode, COUNT(id) as dealsCount FROM CachedDeal ";

  // Tables Room watches for unfiltered observable queries; a change to CachedDeal re-runs them.
  private static final String[] DEAL_TABLES = new String[]{"CachedDeal"};

  // Also watches FilterJoin, so a change in filter membership re-emits filtered results even when
  // no deal row changed.
  private static final String[] FILTERED_DEAL_TABLES = new String[]{"CachedDeal", "FilterJoin"};

  private final RoomDatabase __db;

  // Used by the insertAll variants: a row whose (id, portalId) key already exists is replaced
  // wholesale.
  private final EntityInsertionAdapter<CachedDeal> __insertionAdapterOfCachedDeal;

  // Used by insertNoReplace: a conflicting row is left as it is and the new value is dropped.
  private final EntityInsertionAdapter<CachedDeal> __insertionAdapterOfCachedDeal_1;

  // Locates rows by the (id, portalId) key. A deal with no matching row is skipped without error.
  private final EntityDeletionOrUpdateAdapter<CachedDeal> __updateAdapterOfCachedDeal;

  // Pooled DELETE statement shared across calls; each use must acquire it and then release it
  // again.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CachedDealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCachedDeal = new EntityInsertionAdapter<CachedDeal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CachedDeal` (`id`,`portalId`,`name`,`amount`,`amountInHomeCurrency`,`currencyCode`,`closeDate`,`pipeline`,`stage`,`ownerId`,`allOwnerIds`,`teamId`,`allAccessibleTeamIds`,`normalizedName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedDeal value) {
        // bindDeal fills placeholders 1 to 14 in the same order as the column list above.
        bindDeal(stmt, value);
      }
    };
    this.__insertionAdapterOfCachedDeal_1 = new EntityInsertionAdapter<CachedDeal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CachedDeal` (`id`,`portalId`,`name`,`amount`,`amountInHomeCurrency`,`currencyCode`,`closeDate`,`pipeline`,`stage`,`ownerId`,`allOwnerIds`,`teamId`,`allAccessibleTeamIds`,`normalizedName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedDeal value) {
        bindDeal(stmt, value);
      }
    };
    this.__updateAdapterOfCachedDeal = new EntityDeletionOrUpdateAdapter<CachedDeal>(__db) {
      @Override
      public String createQuery() {
        // The first 14 placeholders are the new values and the last two are the key. Because SET
        // also writes id and portalId, a deal's key values are written back unchanged.
        return "UPDATE OR ABORT `CachedDeal` SET `id` = ?,`portalId` = ?,`name` = ?,`amount` = ?,`amountInHomeCurrency` = ?,`currencyCode` = ?,`closeDate` = ?,`pipeline` = ?,`stage` = ?,`ownerId` = ?,`allOwnerIds` = ?,`teamId` = ?,`allAccessibleTeamIds` = ?,`normalizedName` = ? WHERE `id` = ? AND `portalId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedDeal value) {
        bindDeal(stmt, value);
        // Placeholders 15 and 16 come after the 14 SET values, so they must be bound after
        // bindDeal.
        stmt.bindLong(15, value.getId());
        stmt.bindLong(16, value.getPortalId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CachedDeal WHERE portalId = ?";
      }
    };
  }

  // The index order here must match the column lists in all three adapters. Nullable fields go
  // through bindNullable, so a null value becomes SQL NULL; the other fields are bound directly.
  private static void bindDeal(SupportSQLiteStatement stmt, CachedDeal value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getPortalId());
    stmt.bindString(3, value.getName());
    bindNullable(stmt, 4, value.getAmount());
    bindNullable(stmt, 5, value.getAmountInHomeCurrency());
    bindNullable(stmt, 6, value.getCurrencyCode());
    bindNullable(stmt, 7, value.getCloseDate());
    stmt.bindString(8, value.getPipeline());
    stmt.bindString(9, value.getStage());
    bindNullable(stmt, 10, value.getOwnerId());
    bindNullable(stmt, 11, value.getAllOwnerIds());
    bindNullable(stmt, 12, value.getTeamId());
    bindNullable(stmt, 13, value.getAllAccessibleTeamIds());
    stmt.bindString(14, value.getNormalizedName());
  }

  /** Binds a Long, Integer, Double or String argument, or NULL. */
  private static void bindNullable(androidx.sqlite.db.SupportSQLiteProgram stmt, int index, Object value) {
    // Double is checked before the general Number case so fractional amounts keep their fraction.
    // For example, 12.5 binds as REAL 12.5, while Integer 7 or Long 7 becomes INTEGER 7 through
    // longValue. Anything else is bound as its toString text.
    if (value == null) {
      stmt.bindNull(index);
    } else if (value instanceof Double) {
      stmt.bindDouble(index, (Double) value);
    } else if (value instanceof Number) {
      stmt.bindLong(index, ((Number) value).longValue());
    } else {
      stmt.bindString(index, value.toString());
    }
  }

  /**
   * Acquires a pooled query and binds args in order; a List argument stands for the placeholders
   * that the SQL has for it (see inList).
   */
  private static RoomSQLiteQuery acquire(String sql, Object... args) {
    // Example: acquire(sql, [4, 5, 6], 9) flattens to 4, 5, 6, 9 and binds them at positions 1 to
    // 4. Each List argument must sit where inList put its placeholders.
    final List<Object> _flat = new ArrayList<Object>();
    for (Object _arg : args) {
      if (_arg instanceof List) {
        _flat.addAll((List<?>) _arg);
      } else {
        _flat.add(_arg);
      }
    }
    // The flattened argument count must equal the number of placeholders in sql, because
    // RoomSQLiteQuery sizes its bindings from it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, _flat.size());
    for (int i = 0; i < _flat.size(); i++) {
      bindNullable(_statement, i + 1, _flat.get(i));
    }
    return _statement;
  }

  /** "(?,?,?)" for three ids; "()" for none, which SQLite accepts and which matches nothing. */
  private static String inList(List<Long> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("(");
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    return _stringBuilder.toString();
  }

  // Runs synchronously on the calling thread and closes the cursor even on failure. It leaves the
  // statement open, because Flowable callers re-run the same statement after each table change.
  private List<CachedDeal> readDeals(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return convertRows(_cursor);
    } finally {
      _cursor.close();
    }
  }

  // Looks up each column index by name once, so column order in SELECT * does not matter, and a
  // missing column throws. Nullable columns are tested with isNull so that NULL comes back as null
  // rather than 0 or 0.0.
  private static List<CachedDeal> convertRows(Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfPortalId = CursorUtil.getColumnIndexOrThrow(_cursor, "portalId");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
    final int _cursorIndexOfAmountInHomeCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "amountInHomeCurrency");
    final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
    final int _cursorIndexOfCloseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "closeDate");
    final int _cursorIndexOfPipeline = CursorUtil.getColumnIndexOrThrow(_cursor, "pipeline");
    final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
    final int _cursorIndexOfAllOwnerIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allOwnerIds");
    final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
    final int _cursorIndexOfAllAccessibleTeamIds = CursorUtil.getColumnIndexOrThrow(_cursor, "allAccessibleTeamIds");
    final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
    final List<CachedDeal> _result = new ArrayList<CachedDeal>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new CachedDeal(
          _cursor.getLong(_cursorIndexOfId),
          _cursor.getInt(_cursorIndexOfPortalId),
          _cursor.getString(_cursorIndexOfName),
          _cursor.isNull(_cursorIndexOfAmount) ? null : _cursor.getDouble(_cursorIndexOfAmount),
          _cursor.isNull(_cursorIndexOfAmountInHomeCurrency) ? null : _cursor.getDouble(_cursorIndexOfAmountInHomeCurrency),
          _cursor.isNull(_cursorIndexOfCurrencyCode) ? null : _cursor.getString(_cursorIndexOfCurrencyCode),
          _cursor.isNull(_cursorIndexOfCloseDate) ? null : _cursor.getLong(_cursorIndexOfCloseDate),
          _cursor.getString(_cursorIndexOfPipeline),
          _cursor.getString(_cursorIndexOfStage),
          _cursor.isNull(_cursorIndexOfOwnerId) ? null : _cursor.getString(_cursorIndexOfOwnerId),
          _cursor.isNull(_cursorIndexOfAllOwnerIds) ? null : _cursor.getString(_cursorIndexOfAllOwnerIds),
          _cursor.isNull(_cursorIndexOfTeamId) ? null : _cursor.getString(_cursorIndexOfTeamId),
          _cursor.isNull(_cursorIndexOfAllAccessibleTeamIds) ? null : _cursor.getString(_cursorIndexOfAllAccessibleTeamIds),
          _cursor.getString(_cursorIndexOfNormalizedName)));
    }
    return _result;
  }

  // Room runs the callable on subscribe and again after each change to the given tables, emitting
  // a fresh list every time. The single statement is reused across runs, so it is released only
  // when the callable itself is finalized.
  private Flowable<List<CachedDeal>> dealsFlowable(final String[] tables, final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, tables, new Callable<List<CachedDeal>>() {
      @Override
      public List<CachedDeal> call() throws Exception {
        return readDeals(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads the first column of the first row as the count; an absent row or NULL value reads as 0.
  private Flowable<Integer> countFlowable(final String[] tables, final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, tables, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // COUNT always yields one row.
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : 0;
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

  // Converts the single aggregate row into a DealReport and re-emits whenever the watched tables
  // change.
  private Flowable<DealReport> reportFlowable(final String[] tables, final RoomSQLiteQuery _statement) {
    return RxRoom.createFlowable(__db, false, tables, new Callable<DealReport>() {
      @Override
      public DealReport call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfDealsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dealsCount");
          // The aggregate query always returns a row, so this branch is reached only if the cursor
          // is empty anyway.
          if (!_cursor.moveToFirst()) {
            return null;
          }
          // A NULL sum (no deal, or no amounts) reads as 0.
          return new DealReport(
              _cursor.getDouble(_cursorIndexOfTotalAmount),
              _cursor.isNull(_cursorIndexOfCurrencyCode) ? null : _cursor.getString(_cursorIndexOfCurrencyCode),
              _cursor.getInt(_cursorIndexOfDealsCount));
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

  // Runs once per subscription with no table observation, so later inserts or deletes do not
  // trigger a new emission.
  private Single<List<Long>> idsSingle(final RoomSQLiteQuery _statement) {
    return RxRoom.createSingle(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        return readIds(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reads column 0 of every row. A NULL id becomes a null list element rather than 0.
  private List<Long> readIds(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(_cursor.isNull(0) ? null : _cursor.getLong(0));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // LimitOffsetDataSource applies the paging LIMIT and OFFSET itself, so the query carries no
  // limit of its own. Rows are mapped with the same convertRows as the Rx queries, and CachedDeal
  // is the table it watches.
  private PositionalDataSource<CachedDeal> dataSource(final RoomSQLiteQuery _statement) {
    return new LimitOffsetDataSource<CachedDeal>(__db, _statement, false, true, "CachedDeal") {
      @Override
      protected List<CachedDeal> convertRows(Cursor cursor) {
        return CachedDealDao_Impl.convertRows(cursor);
      }
    };
  }

  // Marks the transaction successful only after work completes, so an exception rolls back the
  // whole batch instead of keeping a partial write.
  private void runInTransaction(final Runnable work) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      work.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CachedDeal>> get(final int portalId, final long id) {
    // Returns a list that holds at most one deal, since (id, portalId) is the key. The arguments
    // go in id then portalId order to match the placeholders.
    return dealsFlowable(DEAL_TABLES, acquire("SELECT * FROM CachedDeal WHERE id = ? AND portalId = ?", id, portalId));
  }

  @Override
  public Single<List<CachedDeal>> getAll(final int portalId, final List<Long> ids) {
    // The statement is acquired and bound when getAll is called, not when it is subscribed. An
    // empty ids list yields "()", so the result is an empty list.
    final RoomSQLiteQuery _statement = acquire("SELECT * FROM CachedDeal WHERE id in " + inList(ids) + " AND portalId = ?", ids, portalId);
    return RxRoom.createSingle(new Callable<List<CachedDeal>>() {
      @Override
      public List<CachedDeal> call() throws Exception {
        return readDeals(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<CachedDeal>> observeAll(final int portalId, final List<Long> ids) {
    // Same query as getAll, but observed, so the list is re-read whenever CachedDeal changes.
    return dealsFlowable(DEAL_TABLES, acquire("SELECT * FROM CachedDeal WHERE id in " + inList(ids) + " AND portalId = ?", ids, portalId));
  }

  @Override
  public void insertAll(final List<CachedDeal> deals) {
    // Uses REPLACE semantics, and the whole list commits or rolls back together.
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        __insertionAdapterOfCachedDeal.insert(deals);
      }
    });
  }

  @Override
  public Object insertAllV2(final List<CachedDeal> deals, final Continuation<? super Unit> continuation) {
    // Passes true to CoroutinesRoom.execute because the body opens its own transaction. That
    // transaction is committed only after every deal is inserted.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCachedDeal.insert(deals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insertNoReplace(final List<CachedDeal> deals) {
    // Keeps existing rows. For example, if deal (7, 1) is already cached, its stored fields
    // survive and only new keys are added.
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        __insertionAdapterOfCachedDeal_1.insert(deals);
      }
    });
  }

  @Override
  public void updateAll(final List<CachedDeal> deals) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        // All updates share one transaction, so a failure in any one leaves none of them applied.
        __updateAdapterOfCachedDeal.handleMultiple(deals);
      }
    });
  }

  @Override
  public void update(final CachedDeal deal) {
    runInTransaction(new Runnable() {
      @Override
      public void run() {
        __updateAdapterOfCachedDeal.handle(deal);
      }
    });
  }

  @Override
  public Single<List<Long>> getIds(final int portalId) {
    return idsSingle(acquire("SELECT id FROM CachedDeal WHERE portalId = ?", portalId));
  }

  @Override
  public Object getIdsV2(final int portalId, final Continuation<? super List<Long>> continuation) {
    // The statement is released right after its single read in the finally block. The cancellation
    // signal lets coroutine cancellation interrupt the running query.
    final RoomSQLiteQuery _statement = acquire("SELECT id FROM CachedDeal WHERE portalId = ?", portalId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        try {
          return readIds(_statement);
        } finally {
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flowable<List<CachedDeal>> getPageForStage(final int portalId, final String stage,
      final int limit, final int offset) {
    // Arguments follow placeholder order: stage, portalId, limit, offset. For example, limit 20
    // with offset 40 returns the third page of 20 in ORDER_BY_CLAUSE order.
    return dealsFlowable(DEAL_TABLES, acquire("SELECT * FROM CachedDeal WHERE stage = ? AND portalId = ? "
        + ORDER_BY_CLAUSE + " LIMIT ? OFFSET ?", stage, portalId, limit, offset));
  }

  @Override
  public Flowable<DealReport> getReportForStage(final int portalId, final String stageName) {
    // The report covers every deal in the stage for the portal, with no paging.
    return reportFlowable(DEAL_TABLES, acquire(REPORT_COLUMNS + "WHERE stage = ? AND portalId = ?", stageName, portalId));
  }

  @Override
  public Flowable<Integer> getCountForPipeline(final int portalId, final String pipeline) {
    // COUNT(id) makes this a single-row query, so countFlowable always sees a value.
    return countFlowable(DEAL_TABLES, acquire("SELECT COUNT(id) FROM CachedDeal WHERE pipeline = ? AND portalId = ?", pipeline, portalId));
  }

  @Override
  public Flowable<Integer> getCountForStage(final int portalId, final String stage) {
    return countFlowable(DEAL_TABLES, acquire("SELECT COUNT(id) FROM CachedDeal WHERE stage = ? AND portalId = ?", stage, portalId));
  }

  @Override
  public Flowable<DealReport> getFilteredDealReportForStage(final int portalId,
      final String stageName, final int filterViewId, final String objectTypeId) {
    // Arguments mirror the SQL order: stage, portalId, then the two IN_FILTER values.
    return reportFlowable(FILTERED_DEAL_TABLES, acquire(REPORT_COLUMNS + "WHERE stage = ? AND portalId = ? AND " + IN_FILTER,
        stageName, portalId, filterViewId, objectTypeId));
  }

  @Override
  public Flowable<Integer> getCountForFilterAndPipeline(final int portalId, final String pipeline,
      final int filterViewId, final String objectTypeId) {
    // Here portalId comes before pipeline, matching this query's WHERE order, unlike the
    // unfiltered count.
    return countFlowable(FILTERED_DEAL_TABLES, acquire("SELECT COUNT(CachedDeal.id) FROM CachedDeal WHERE portalId = ? AND pipeline = ? AND " + IN_FILTER,
        portalId, pipeline, filterViewId, objectTypeId));
  }

  @Override
  public Flowable<List<CachedDeal>> getPageMatchingFilterForStage(final int portalId,
      final String stage, final int filterViewId, final int limit, final int offset,
      final String objectTypeId) {
    // limit and offset are bound last, after the filter arguments, because LIMIT and OFFSET follow
    // the subquery in the SQL.
    return dealsFlowable(FILTERED_DEAL_TABLES, acquire("SELECT * FROM CachedDeal WHERE stage = ? AND portalId = ? AND " + IN_FILTER
        + " " + ORDER_BY_CLAUSE + " LIMIT ? OFFSET ?", stage, portalId, filterViewId, objectTypeId, limit, offset));
  }

  @Override
  public Flowable<Integer> getCount(final int portalId) {
    // Counts every cached deal for the portal, re-emitting after each CachedDeal change.
    return countFlowable(DEAL_TABLES, acquire("SELECT COUNT(id) FROM CachedDeal WHERE portalId = ?", portalId));
  }

  @Override
  public PositionalDataSource<CachedDeal> searchByNameFactory(final int portalId,
      final String queryContains) {
    // The argument is wrapped in % on both sides, so any substring of normalizedName matches; "ab"
    // matches "xaby". The Java "\\" is a single backslash in SQL, which callers can use to escape
    // a literal % or _.
    return dataSource(acquire("SELECT * FROM CachedDeal WHERE portalId = ? AND normalizedName LIKE '%' || ? || '%' ESCAPE '\\' "
        + ORDER_BY_CLAUSE, portalId, queryContains));
  }

  @Override
  public PositionalDataSource<CachedDeal> searchByNameFactoryWithoutIds(final int portalId,
      final String queryContains, final List<Long> ignoreIds) {
    // The ignored ids are bound after the search text, matching the position of NOT IN. An empty
    // ignoreIds gives NOT IN (), which excludes nothing.
    return dataSource(acquire("SELECT * FROM CachedDeal WHERE portalId = ? AND normalizedName LIKE '%' || ? || '%' ESCAPE '\\' AND CachedDeal.id NOT IN "
        + inList(ignoreIds) + " " + ORDER_BY_CLAUSE, portalId, queryContains, ignoreIds));
  }

  @Override
  public Flowable<List<CachedDeal>> search(final int portalId, final String query) {
    // query is used exactly as the LIKE pattern, so callers must include their own % wildcards.
    // There is no ESCAPE clause here.
    return dealsFlowable(DEAL_TABLES, acquire("SELECT * FROM CachedDeal WHERE normalizedName LIKE ? AND portalId = ? " + ORDER_BY_CLAUSE, query, portalId));
  }

  @Override
  public void deleteWithIds(final List<Long> ids, final int portalId) {
    __db.assertNotSuspendingTransaction();
    // The SQL changes with the list size, so a fresh statement is compiled on each call instead of
    // a shared one.
    final String _sql = "DELETE FROM CachedDeal WHERE id IN " + inList(ids) + " AND portalId = ?";
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      bindNullable(_stmt, _argIndex++, _item);
    }
    // portalId takes the index after the last id. For example, ids [3, 8] bind at 1 and 2, so
    // portalId binds at 3.
    _stmt.bindLong(_argIndex, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear(final int portalId) {
    // Removes every cached deal for one portal and leaves other portals' rows in place.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    _stmt.bindLong(1, portalId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, so the shared statement goes back to the pool even when the delete
      // throws.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  // Returns an empty list because no type converters are used: every column maps to a primitive,
  // boxed number or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
