/*
 * Stores, updates, deletes and reads tasks and their associations in a Room database. Writes go
 * through INSERT OR REPLACE adapters or cached single-statement deletes and updates, each in its
 * own transaction. Reads filter by a status list, a type list and a title LIKE pattern, and build
 * their SQL on each call because every IN list needs one placeholder per element. A read either
 * returns a paging DataSource.Factory or runs at once inside a transaction and returns a list.
 * Both kinds convert rows in two passes: first they collect task ids into a LongSparseArray of
 * empty lists, then the private fetch helper fills those lists in batches of at most 999 ids, and
 * finally each row is paired with its list.
 */
package com.hubspot.android.sales.tasks.data.database.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hubspot.android.sales.tasks.data.database.Converters;
import com.hubspot.android.sales.tasks.data.database.model.AssociationDbModel;
import com.hubspot.android.sales.tasks.data.database.model.TaskDbModel;
import com.hubspot.android.sales.tasks.data.database.model.TaskWithAssociationsDbModel;
import com.hubspot.android.sales.tasks.domain.model.AssociationType;
import com.hubspot.android.sales.tasks.domain.model.TaskPriority;
import com.hubspot.android.sales.tasks.domain.model.TaskStatus;
import com.hubspot.android.sales.tasks.domain.model.TaskType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The suppression covers the whole class, so any unchecked or deprecation warning that an edit
 * here introduces is also hidden from the build output.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl extends TaskDao {
  // Every write, read and transaction below runs against this database. It is also handed to the
  // insertion adapters, the shared statements and each LimitOffsetDataSource, so all of them share
  // one connection pool and one table invalidation tracker.
  private final RoomDatabase __db;

  // Writes TaskDbModel rows. insertTasks passes it a whole list, and it binds and executes its one
  // compiled statement once per element inside the caller's transaction.
  private final EntityInsertionAdapter<TaskDbModel> __insertionAdapterOfTaskDbModel;

  // Writes Association rows with the same replace-on-conflict rule as tasks; insertAssociationList
  // is its only caller in this class.
  private final EntityInsertionAdapter<AssociationDbModel> __insertionAdapterOfAssociationDbModel;

  // One Converters instance serves every bind and every read. The strings written for status,
  // type, priority and association type are therefore the same strings the IN filters compare
  // against, and changing a mapping changes which existing rows match.
  private final Converters __converters = new Converters();

  // Each SharedSQLiteStatement caches one compiled statement. Every acquire must be paired with a
  // release, or the cached instance is never freed for the next call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Same cached-statement pattern as the delete by id, keyed on the taskId column of Association
  // instead.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAssociationsForTaskId;

  // Takes two parameters in this order: the status text first and the task id second. updateStatus
  // binds them at indexes 1 and 2 to match.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  // Only builds the helper objects. No SQL runs here, and each statement object compiles its query
  // the first time it is acquired.
  public TaskDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskDbModel = new EntityInsertionAdapter<TaskDbModel>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 12 in bind below, so adding a column means
        // extending both. OR REPLACE removes a conflicting existing row and inserts the new one,
        // so every column is overwritten, not just the changed ones.
        return "INSERT OR REPLACE INTO `TaskDbModel` (`id`,`createdAt`,`dueAt`,`title`,`status`,`type`,`taskList`,`priority`,`completionDate`,`isAllDay`,`isRecurring`,`canEdit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskDbModel value) {
        // id, createdAt and dueAt are primitive longs, so they are always bound as values and
        // never as NULL; the caller's id is stored as given.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCreatedAt());
        // dueAt is stored as given. The date filters in the queries divide it by 1000 before
        // treating it as Unix seconds, so the today, overdue and future split only works if it
        // holds milliseconds since the epoch.
        stmt.bindLong(3, value.getDueAt());
        // A null title is stored as NULL, and NULL never satisfies title LIKE ?. Such a task is
        // therefore left out of every list query below, whatever search pattern is passed.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // The enum goes through Converters, and a null result makes the column NULL. A NULL status
        // matches no status IN list, so that row drops out of every filtered read, count and
        // delete.
        final String _tmp = __converters.fromTaskStatus(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        // Same rule for type: the stored string is what the type IN lists are compared against.
        final String _tmp_1 = __converters.fromTaskType(value.getType());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getTaskList() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTaskList());
        }
        // ORDER BY priority in the list queries sorts on whatever this converter stores. The order
        // of priorities in those lists therefore comes from the stored values, not from the enum's
        // declaration order.
        final String _tmp_2 = __converters.fromTaskPriority(value.getPriority());
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_2);
        }
        // A null completion date is stored as NULL. SQLite sorts NULL below every number, so ORDER
        // BY completionDate DESC places such tasks after all rows that have a date.
        if (value.getCompletionDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getCompletionDate());
        }
        // Booleans are stored as 1 or 0; the readers below turn any non-zero integer back into
        // true.
        final int _tmp_3 = value.isAllDay() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4 = value.isRecurring() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        final int _tmp_5 = value.getCanEdit() ? 1 : 0;
        stmt.bindLong(12, _tmp_5);
      }
    };
    this.__insertionAdapterOfAssociationDbModel = new EntityInsertionAdapter<AssociationDbModel>(__db) {
      @Override
      public String createQuery() {
        // Each association row points at its task through taskId. The fetch helper at the end
        // groups rows back onto tasks by that column.
        return "INSERT OR REPLACE INTO `Association` (`id`,`associationId`,`taskId`,`type`,`displayName`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AssociationDbModel value) {
        // Unlike the task id, this id is a nullable Long. A null id is bound as NULL, and a
        // non-null id replaces any existing row it conflicts with.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // associationId and taskId are primitives and always bound. taskId must equal a
        // TaskDbModel id for the association to appear on that task when read back.
        stmt.bindLong(2, value.getAssociationId());
        stmt.bindLong(3, value.getTaskId());
        // The association type goes through the same Converters instance. A null string is stored
        // as NULL, and toAssociationType receives that null back on read.
        final String _tmp = __converters.fromAssociationType(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayName());
        }
      }
    };
    // This statement touches only TaskDbModel. Rows in Association are removed by the next
    // statement, which is keyed on taskId.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskDbModel WHERE id = ?";
        return _query;
      }
    };
    // Removes every association of one task. A task id with no associations deletes nothing and
    // raises no error.
    this.__preparedStmtOfDeleteAssociationsForTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Association WHERE taskId = ?";
        return _query;
      }
    };
    // Changes only the status column of one row, leaving the other columns as they are. An INSERT
    // OR REPLACE through insertTasks, by contrast, rewrites the whole row.
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskDbModel SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // One transaction covers the whole list. If any row fails to bind or insert, the exception skips
  // setTransactionSuccessful, and endTransaction rolls back the rows already written. An empty
  // list opens and commits an empty transaction.
  @Override
  public void insertTasks(final List<TaskDbModel> tasks) {
    // Room's check that rejects this blocking call when it would clash with an active suspending
    // transaction, instead of waiting on the connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskDbModel.insert(tasks);
      // Reached only when every insert returned normally. This flag is what tells endTransaction
      // to commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike; without it the connection would be left inside an
      // open transaction.
      __db.endTransaction();
    }
  }

  // Same all-or-nothing rule as insertTasks, applied to a list of AssociationDbModel values
  // through the association adapter.
  @Override
  public void insertAssociationList(final List<AssociationDbModel> tasks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAssociationDbModel.insert(tasks);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the inherited implementation inside one transaction. Android joins nested
  // beginTransaction calls to the outer one, so inserts made through this DAO commit together, and
  // a failure in any of them rolls the whole batch back.
  @Override
  public void insertTaskWithAssociations(final List<TaskWithAssociationsDbModel> list) {
    __db.beginTransaction();
    try {
      // The qualified super call runs TaskDao's own body rather than this override, which would
      // otherwise call itself endlessly.
      TaskDao_Impl.super.insertTaskWithAssociations(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one task row by id through the cached statement. A missing id deletes nothing and
  // raises no error, because the affected-row count is discarded.
  @Override
  public void delete(final long taskId) {
    __db.assertNotSuspendingTransaction();
    // Returns the cached compiled statement if no other caller holds it, otherwise a fresh one.
    // Either way, the bind below overwrites any earlier argument.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      // Runs inside its own transaction; when called within an outer transaction, it becomes part
      // of that one and commits only with it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when execution throws, so the cached statement is free
      // for the next delete.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Clears one task's associations through its own cached statement; like delete(taskId), matching
  // zero rows is not an error.
  @Override
  public void deleteAssociationsForTaskId(final long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAssociationsForTaskId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAssociationsForTaskId.release(_stmt);
    }
  }

  // Sets one task's status in place. If no row has that id, nothing changes and no error is
  // raised.
  @Override
  public void updateStatus(final long taskId, final TaskStatus status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // Uses the same conversion as inserts, so the stored text matches what later status IN filters
    // bind. A null result binds NULL, after which the task matches no status filter.
    final String _tmp = __converters.fromTaskStatus(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // Index 2 is the WHERE id = ? parameter. Swapping the two binds would compare the id column
    // against the status text and update nothing.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, taskId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally after the transaction ends, even if the update throws.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  // Returns a paging factory over two halves joined by UNION ALL: tasks due today, then overdue
  // tasks. Both are filtered by the status list, the type list and the title pattern. Today is
  // judged in UTC, because datetime with 'unixepoch' and date('now') both work in UTC, so the
  // split follows UTC days rather than the device's local day.
  @Override
  public DataSource.Factory<Integer, TaskWithAssociationsDbModel> getDueOrderByDueDateDataSource(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    // The SQL is built per call because each IN list needs one placeholder per element. An empty
    // list yields IN (), which SQLite accepts and which matches no row, so the whole result is
    // then empty.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    // Appends comma-separated placeholders; for example, 3 statuses give ?,?,?.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // LIKE treats the query as a pattern. The caller must include % or _ for partial matches; a
    // plain word matches only titles equal to it, ignoring ASCII case; and a null query binds NULL
    // and matches nothing.
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // dueAt / 1000 turns milliseconds into whole seconds by integer division, 'unixepoch' reads
    // that as a UTC instant, and date() drops the time. For example, dueAt 86399999 gives 86399
    // seconds, the last second of the epoch's own UTC day, while 86400000 falls on the next day.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) = date('now') ORDER BY dueAt ASC, id DESC) UNION ALL SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    // The second half repeats the same filters, so statuses and types are bound a second time and
    // their sizes are read again.
    final int _inputSize_2 = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_3 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // This half keeps strictly earlier UTC dates, newest due time first. A task due today can only
    // satisfy the first half's equality, so no row is returned twice.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) < date('now') ORDER BY dueAt DESC, id DESC) ");
    final String _sql = _stringBuilder.toString();
    // Counts one argument per ? in the SQL: both lists twice plus two patterns. With 2 statuses
    // and 3 types that is 2 + 2 + 3 + 2 + 3 = 12.
    final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2 + _inputSize_3;
    // Takes a pooled query object sized for _argCount arguments. The bind loops below must fill
    // exactly that many indexes, in the order the placeholders appear in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds statuses at indexes 1 through status.size(), in list order; a status the converter
    // maps to null is bound as NULL and matches nothing.
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // Resets to the first type slot, so with 2 statuses the types start at index 3. The explicit
    // reset keeps each block's start independent of how far the previous loop advanced.
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    // The first title pattern follows both lists; with 2 statuses and 3 types it sits at index 6.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The second half starts after the first pattern: index 7 in the 2-and-3 example, where the
    // statuses are bound again in the same order.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    for (TaskStatus _item_2 : status) {
      final String _tmp_2 = __converters.fromTaskStatus(_item_2);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex ++;
    }
    // The second type block starts at 7 + 2 = 9 in the example, so the types take indexes 9
    // through 11.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2;
    for (TaskType _item_3 : type) {
      final String _tmp_3 = __converters.fromTaskType(_item_3);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    // The last slot equals _argCount, 12 in the example, and holds the second copy of the title
    // pattern.
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2 + _inputSize_3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Every DataSource this factory creates reuses the one query bound above, so the filters are
    // fixed when this method returns and new filter values need a new call. Each source watches
    // the Association and TaskDbModel tables and is invalidated when either changes. The first
    // true flag asks for each page load to run in a transaction, which keeps a page of tasks and
    // its association lookup consistent.
    return new DataSource.Factory<Integer, TaskWithAssociationsDbModel>() {
      @Override
      public LimitOffsetDataSource<TaskWithAssociationsDbModel> create() {
        return new LimitOffsetDataSource<TaskWithAssociationsDbModel>(__db, _statement, true, true, "Association","TaskDbModel") {
          // Receives a cursor over one page of rows and turns it into tasks with their
          // associations, walking the cursor twice.
          @Override
          protected List<TaskWithAssociationsDbModel> convertRows(Cursor cursor) {
            // Columns are found by name, so the column order of SELECT * does not matter. A
            // missing column throws immediately instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(cursor, "taskList");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            // Maps each task id on the page to the list its associations will be appended to.
            final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
            // The first pass only gathers ids. A repeated id reuses the list already stored, so
            // rows with the same id would share one list.
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AssociationDbModel>();
                _collectionAssociations.put(_tmpKey, _tmpRelation);
              }
            }
            // Rewinds to before the first row; without this the second loop would start past the
            // end and return an empty page.
            cursor.moveToPosition(-1);
            // One batched read fills every list before any TaskDbModel is built.
            __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
            final List<TaskWithAssociationsDbModel> _res = new ArrayList<TaskWithAssociationsDbModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TaskDbModel _item;
              // The task is left null only when all twelve columns are NULL. When only some are
              // NULL, id, createdAt and dueAt are still read with getLong, which Android's cursor
              // windows return as 0 for NULL.
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfDueAt) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTaskList) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfCompletionDate) && cursor.isNull(_cursorIndexOfIsAllDay) && cursor.isNull(_cursorIndexOfIsRecurring) && cursor.isNull(_cursorIndexOfCanEdit)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpDueAt;
                _tmpDueAt = cursor.getLong(_cursorIndexOfDueAt);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final TaskStatus _tmpStatus;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfStatus);
                }
                // The raw string, or null, goes to Converters; what comes back for null or an
                // unrecognised string is decided by that class.
                _tmpStatus = __converters.toTaskStatus(_tmp);
                final TaskType _tmpType;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __converters.toTaskType(_tmp_1);
                final String _tmpTaskList;
                if (cursor.isNull(_cursorIndexOfTaskList)) {
                  _tmpTaskList = null;
                } else {
                  _tmpTaskList = cursor.getString(_cursorIndexOfTaskList);
                }
                final TaskPriority _tmpPriority;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTaskPriority(_tmp_2);
                // Kept as a nullable Long, so a NULL column round-trips as null instead of 0.
                final Long _tmpCompletionDate;
                if (cursor.isNull(_cursorIndexOfCompletionDate)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
                }
                final boolean _tmpIsAllDay;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsAllDay);
                // Mirrors the 1 or 0 written on insert; any non-zero value reads as true.
                _tmpIsAllDay = _tmp_3 != 0;
                final boolean _tmpIsRecurring;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
                _tmpIsRecurring = _tmp_4 != 0;
                final boolean _tmpCanEdit;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfCanEdit);
                _tmpCanEdit = _tmp_5 != 0;
                _item = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
              }
              // Looks the list up again by id. The empty fallback matters only if the id is absent
              // from the map, and it keeps every result's association list non-null.
              ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAssociationsCollection == null) {
                _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
              }
              // Pairs the task, which may be null, with its associations; results keep the
              // cursor's row order.
              final TaskWithAssociationsDbModel _item_1 = new TaskWithAssociationsDbModel(_item,_tmpAssociationsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  // Same SQL and bindings as getDueOrderByDueDateDataSource, but it runs at once and returns every
  // matching row in one list. Room rejects this blocking query on the main thread unless the
  // database allows main-thread queries.
  @Override
  public List<TaskWithAssociationsDbModel> getDueOrderByDueDateList(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) = date('now') ORDER BY dueAt ASC, id DESC) UNION ALL SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize_2 = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_3 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) < date('now') ORDER BY dueAt DESC, id DESC) ");
    final String _sql = _stringBuilder.toString();
    // Same layout as the paged variant: both lists twice plus two patterns, so the 2-status,
    // 3-type example again needs 12 arguments.
    final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    // The first pattern slot comes right after the first type block, just as in the paged variant.
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    for (TaskStatus _item_2 : status) {
      final String _tmp_2 = __converters.fromTaskStatus(_item_2);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2;
    for (TaskType _item_3 : type) {
      final String _tmp_3 = __converters.fromTaskType(_item_3);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2 + _inputSize_3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The read runs inside a transaction, so the tasks query and the association query after it
    // see the same data; a write between them could otherwise attach associations from a different
    // state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil return an in-memory copy of a large cursor, which suits the two
      // passes made below; null means no cancellation signal.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
        final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
        final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
        final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
        // Same two-pass grouping as the paged converter, but over every matching row instead of a
        // single page.
        final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssociationDbModel>();
            _collectionAssociations.put(_tmpKey, _tmpRelation);
          }
        }
        // The rewind is needed here for the same reason as in the paged converter: the second loop
        // must start at row 0.
        _cursor.moveToPosition(-1);
        // For large results the helper splits the ids into batches of 999, so thousands of tasks
        // cost several association queries within this one transaction.
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
        final List<TaskWithAssociationsDbModel> _result = new ArrayList<TaskWithAssociationsDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskWithAssociationsDbModel _item_4;
          final TaskDbModel _tmpTask;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDueAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTaskList) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfCompletionDate) && _cursor.isNull(_cursorIndexOfIsAllDay) && _cursor.isNull(_cursorIndexOfIsRecurring) && _cursor.isNull(_cursorIndexOfCanEdit)) {
            _tmpTask = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpDueAt;
            _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toTaskStatus(_tmp_4);
            final TaskType _tmpType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTaskType(_tmp_5);
            final String _tmpTaskList;
            if (_cursor.isNull(_cursorIndexOfTaskList)) {
              _tmpTaskList = null;
            } else {
              _tmpTaskList = _cursor.getString(_cursorIndexOfTaskList);
            }
            final TaskPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = __converters.toTaskPriority(_tmp_6);
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final boolean _tmpIsAllDay;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_7 != 0;
            final boolean _tmpIsRecurring;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_8 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_9 != 0;
            _tmpTask = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
          }
          ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAssociationsCollection == null) {
            _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
          }
          _item_4 = new TaskWithAssociationsDbModel(_tmpTask,_tmpAssociationsCollection);
          _result.add(_item_4);
        }
        // Marked successful only after every row has been converted; the transaction holds no
        // writes, so committing simply ends the read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // Closed and released before endTransaction, on success or exception. Release returns the
        // query object to Room's pool, so it must not be used afterwards.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Paged tasks whose UTC due date is after today, earliest due first, with ties broken by the
  // higher id first. There is a single SELECT, so each filter list is bound only once.
  @Override
  public DataSource.Factory<Integer, TaskWithAssociationsDbModel> getFutureOrderByDueDateDataSource(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // The comparison is strictly greater by date, so a task due later today belongs to the due
    // lists, not here, even when its time is hours away.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) > date('now') ORDER BY dueAt ASC, id DESC");
    final String _sql = _stringBuilder.toString();
    // One status block, one type block and one pattern: with 2 statuses and 3 types that is 6
    // arguments, with the pattern last at index 6.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // As with the due factory, every DataSource reuses this bound query and is invalidated when
    // either watched table changes.
    return new DataSource.Factory<Integer, TaskWithAssociationsDbModel>() {
      @Override
      public LimitOffsetDataSource<TaskWithAssociationsDbModel> create() {
        return new LimitOffsetDataSource<TaskWithAssociationsDbModel>(__db, _statement, true, true, "Association","TaskDbModel") {
          // Same conversion as the due-date factory: collect the page's ids, fetch their
          // associations in one go, then build each row.
          @Override
          protected List<TaskWithAssociationsDbModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(cursor, "taskList");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AssociationDbModel>();
                _collectionAssociations.put(_tmpKey, _tmpRelation);
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
            final List<TaskWithAssociationsDbModel> _res = new ArrayList<TaskWithAssociationsDbModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TaskDbModel _item;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfDueAt) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTaskList) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfCompletionDate) && cursor.isNull(_cursorIndexOfIsAllDay) && cursor.isNull(_cursorIndexOfIsRecurring) && cursor.isNull(_cursorIndexOfCanEdit)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpDueAt;
                _tmpDueAt = cursor.getLong(_cursorIndexOfDueAt);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final TaskStatus _tmpStatus;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTaskStatus(_tmp);
                final TaskType _tmpType;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __converters.toTaskType(_tmp_1);
                final String _tmpTaskList;
                if (cursor.isNull(_cursorIndexOfTaskList)) {
                  _tmpTaskList = null;
                } else {
                  _tmpTaskList = cursor.getString(_cursorIndexOfTaskList);
                }
                final TaskPriority _tmpPriority;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTaskPriority(_tmp_2);
                final Long _tmpCompletionDate;
                if (cursor.isNull(_cursorIndexOfCompletionDate)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
                }
                final boolean _tmpIsAllDay;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsAllDay);
                _tmpIsAllDay = _tmp_3 != 0;
                final boolean _tmpIsRecurring;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
                _tmpIsRecurring = _tmp_4 != 0;
                final boolean _tmpCanEdit;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfCanEdit);
                _tmpCanEdit = _tmp_5 != 0;
                _item = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
              }
              // If the helper found no rows for this id, the list stays the empty one created in
              // the first pass.
              ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAssociationsCollection == null) {
                _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
              }
              final TaskWithAssociationsDbModel _item_1 = new TaskWithAssociationsDbModel(_item,_tmpAssociationsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  // Future tasks returned as one immediate list. A transaction wraps the tasks query and the
  // association query so both read the same state.
  @Override
  public List<TaskWithAssociationsDbModel> getFutureOrderByDueDateList(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) > date('now') ORDER BY dueAt ASC, id DESC");
    final String _sql = _stringBuilder.toString();
    // Single-SELECT layout: the status count plus the type count plus one pattern.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Rejects a conflicting suspending transaction before the blocking read begins.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
        final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
        final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
        final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
        final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssociationDbModel>();
            _collectionAssociations.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // When nothing matches, the map is empty and the helper returns without issuing a query.
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
        final List<TaskWithAssociationsDbModel> _result = new ArrayList<TaskWithAssociationsDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskWithAssociationsDbModel _item_2;
          final TaskDbModel _tmpTask;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDueAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTaskList) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfCompletionDate) && _cursor.isNull(_cursorIndexOfIsAllDay) && _cursor.isNull(_cursorIndexOfIsRecurring) && _cursor.isNull(_cursorIndexOfCanEdit)) {
            _tmpTask = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpDueAt;
            _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toTaskStatus(_tmp_2);
            final TaskType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTaskType(_tmp_3);
            final String _tmpTaskList;
            if (_cursor.isNull(_cursorIndexOfTaskList)) {
              _tmpTaskList = null;
            } else {
              _tmpTaskList = _cursor.getString(_cursorIndexOfTaskList);
            }
            final TaskPriority _tmpPriority;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = __converters.toTaskPriority(_tmp_4);
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final boolean _tmpIsAllDay;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_5 != 0;
            final boolean _tmpIsRecurring;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_6 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_7 != 0;
            _tmpTask = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
          }
          ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAssociationsCollection == null) {
            _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
          }
          _item_2 = new TaskWithAssociationsDbModel(_tmpTask,_tmpAssociationsCollection);
          _result.add(_item_2);
        }
        // Reached only after the whole list is built; an exception during conversion ends the
        // transaction without this flag.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Due today and overdue, like the due-date factory, but each half is ordered first by the stored
  // priority value, then by due time (ascending today, descending overdue), then by id descending.
  // Arguments are bound exactly as in the due-date variant.
  @Override
  public DataSource.Factory<Integer, TaskWithAssociationsDbModel> getDueOrderByPriorityDataSource(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // priority ASC sorts on the converter's stored value; a NULL priority sorts first, because
    // NULL is the lowest value in ascending order.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) = date('now') ORDER BY priority ASC, dueAt ASC, id DESC) UNION ALL SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize_2 = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_3 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // In the overdue half, tasks of equal priority are listed with the most recently due first,
    // because dueAt is sorted descending here.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) < date('now') ORDER BY priority ASC, dueAt DESC, id DESC)");
    final String _sql = _stringBuilder.toString();
    // Same 12-argument arithmetic as the due-date variant for 2 statuses and 3 types.
    final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    for (TaskStatus _item_2 : status) {
      final String _tmp_2 = __converters.fromTaskStatus(_item_2);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2;
    for (TaskType _item_3 : type) {
      final String _tmp_3 = __converters.fromTaskType(_item_3);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2 + _inputSize_3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // As in the other factories, the filters were bound once above and every created DataSource
    // shares them.
    return new DataSource.Factory<Integer, TaskWithAssociationsDbModel>() {
      @Override
      public LimitOffsetDataSource<TaskWithAssociationsDbModel> create() {
        return new LimitOffsetDataSource<TaskWithAssociationsDbModel>(__db, _statement, true, true, "Association","TaskDbModel") {
          // Two passes as elsewhere; only the row order handed in differs, because it comes from
          // the priority ORDER BY clauses.
          @Override
          protected List<TaskWithAssociationsDbModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(cursor, "taskList");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AssociationDbModel>();
                _collectionAssociations.put(_tmpKey, _tmpRelation);
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
            final List<TaskWithAssociationsDbModel> _res = new ArrayList<TaskWithAssociationsDbModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TaskDbModel _item;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfDueAt) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTaskList) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfCompletionDate) && cursor.isNull(_cursorIndexOfIsAllDay) && cursor.isNull(_cursorIndexOfIsRecurring) && cursor.isNull(_cursorIndexOfCanEdit)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpDueAt;
                _tmpDueAt = cursor.getLong(_cursorIndexOfDueAt);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final TaskStatus _tmpStatus;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTaskStatus(_tmp);
                final TaskType _tmpType;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __converters.toTaskType(_tmp_1);
                final String _tmpTaskList;
                if (cursor.isNull(_cursorIndexOfTaskList)) {
                  _tmpTaskList = null;
                } else {
                  _tmpTaskList = cursor.getString(_cursorIndexOfTaskList);
                }
                final TaskPriority _tmpPriority;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTaskPriority(_tmp_2);
                final Long _tmpCompletionDate;
                if (cursor.isNull(_cursorIndexOfCompletionDate)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
                }
                final boolean _tmpIsAllDay;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsAllDay);
                _tmpIsAllDay = _tmp_3 != 0;
                final boolean _tmpIsRecurring;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
                _tmpIsRecurring = _tmp_4 != 0;
                final boolean _tmpCanEdit;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfCanEdit);
                _tmpCanEdit = _tmp_5 != 0;
                _item = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
              }
              // The association list is looked up by the same id that was collected in the first
              // pass.
              ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAssociationsCollection == null) {
                _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
              }
              final TaskWithAssociationsDbModel _item_1 = new TaskWithAssociationsDbModel(_item,_tmpAssociationsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  // Immediate list with the priority ordering, built from the same SQL and bindings as
  // getDueOrderByPriorityDataSource.
  @Override
  public List<TaskWithAssociationsDbModel> getDueOrderByPriorityList(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) = date('now') ORDER BY priority ASC, dueAt ASC, id DESC) UNION ALL SELECT * FROM (SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize_2 = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_2);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_3 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_3);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) < date('now') ORDER BY priority ASC, dueAt DESC, id DESC)");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + 2 + _inputSize_1 + _inputSize_2 + _inputSize_3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    for (TaskStatus _item_2 : status) {
      final String _tmp_2 = __converters.fromTaskStatus(_item_2);
      if (_tmp_2 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_2);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2;
    for (TaskType _item_3 : type) {
      final String _tmp_3 = __converters.fromTaskType(_item_3);
      if (_tmp_3 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_3);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1 + 1 + _inputSize_2 + _inputSize_3;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The blocking read is checked against suspending transactions before it starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the fully bound query; the cursor is walked twice below, so a copied cursor is
      // acceptable.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
        final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
        final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
        final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
        final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssociationDbModel>();
            _collectionAssociations.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Associations for all returned tasks are loaded before any row is built.
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
        final List<TaskWithAssociationsDbModel> _result = new ArrayList<TaskWithAssociationsDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskWithAssociationsDbModel _item_4;
          final TaskDbModel _tmpTask;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDueAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTaskList) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfCompletionDate) && _cursor.isNull(_cursorIndexOfIsAllDay) && _cursor.isNull(_cursorIndexOfIsRecurring) && _cursor.isNull(_cursorIndexOfCanEdit)) {
            _tmpTask = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpDueAt;
            _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toTaskStatus(_tmp_4);
            final TaskType _tmpType;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTaskType(_tmp_5);
            final String _tmpTaskList;
            if (_cursor.isNull(_cursorIndexOfTaskList)) {
              _tmpTaskList = null;
            } else {
              _tmpTaskList = _cursor.getString(_cursorIndexOfTaskList);
            }
            final TaskPriority _tmpPriority;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = __converters.toTaskPriority(_tmp_6);
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final boolean _tmpIsAllDay;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_7 != 0;
            final boolean _tmpIsRecurring;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_8 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_9 != 0;
            _tmpTask = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
          }
          ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAssociationsCollection == null) {
            _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
          }
          _item_4 = new TaskWithAssociationsDbModel(_tmpTask,_tmpAssociationsCollection);
          _result.add(_item_4);
        }
        // Commits the read-only transaction only after conversion succeeds.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Future tasks ordered by stored priority, then by earliest due time, then by the higher id
  // first; the WHERE clause matches the future due-date variant.
  @Override
  public DataSource.Factory<Integer, TaskWithAssociationsDbModel> getFutureOrderByPriorityDataSource(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // Only the ORDER BY differs from getFutureOrderByDueDateDataSource; the WHERE clause and the
    // argument layout are identical.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) > date('now') ORDER BY priority ASC, dueAt ASC, id DESC");
    final String _sql = _stringBuilder.toString();
    // One status block, one type block and one pattern, so 2 statuses and 3 types need 6
    // arguments.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // The factory shares one bound query across all the DataSource instances it creates.
    return new DataSource.Factory<Integer, TaskWithAssociationsDbModel>() {
      @Override
      public LimitOffsetDataSource<TaskWithAssociationsDbModel> create() {
        return new LimitOffsetDataSource<TaskWithAssociationsDbModel>(__db, _statement, true, true, "Association","TaskDbModel") {
          // Page conversion identical to the other factories: gather the ids, fetch the
          // associations, then build each row.
          @Override
          protected List<TaskWithAssociationsDbModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(cursor, "taskList");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AssociationDbModel>();
                _collectionAssociations.put(_tmpKey, _tmpRelation);
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
            final List<TaskWithAssociationsDbModel> _res = new ArrayList<TaskWithAssociationsDbModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TaskDbModel _item;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfDueAt) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTaskList) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfCompletionDate) && cursor.isNull(_cursorIndexOfIsAllDay) && cursor.isNull(_cursorIndexOfIsRecurring) && cursor.isNull(_cursorIndexOfCanEdit)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpDueAt;
                _tmpDueAt = cursor.getLong(_cursorIndexOfDueAt);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final TaskStatus _tmpStatus;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTaskStatus(_tmp);
                final TaskType _tmpType;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __converters.toTaskType(_tmp_1);
                final String _tmpTaskList;
                if (cursor.isNull(_cursorIndexOfTaskList)) {
                  _tmpTaskList = null;
                } else {
                  _tmpTaskList = cursor.getString(_cursorIndexOfTaskList);
                }
                final TaskPriority _tmpPriority;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTaskPriority(_tmp_2);
                final Long _tmpCompletionDate;
                if (cursor.isNull(_cursorIndexOfCompletionDate)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
                }
                final boolean _tmpIsAllDay;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsAllDay);
                _tmpIsAllDay = _tmp_3 != 0;
                final boolean _tmpIsRecurring;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
                _tmpIsRecurring = _tmp_4 != 0;
                final boolean _tmpCanEdit;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfCanEdit);
                _tmpCanEdit = _tmp_5 != 0;
                _item = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
              }
              ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAssociationsCollection == null) {
                _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
              }
              final TaskWithAssociationsDbModel _item_1 = new TaskWithAssociationsDbModel(_item,_tmpAssociationsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  // Future tasks by priority, returned as one list read inside a transaction.
  @Override
  public List<TaskWithAssociationsDbModel> getFutureOrderByPriorityList(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // Strictly after today's UTC date, then priority, due time and id order, as in the paged
    // variant.
    _stringBuilder.append(" AND date(datetime(dueAt / 1000 , 'unixepoch')) > date('now') ORDER BY priority ASC, dueAt ASC, id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Same transaction wrapping as the other immediate reads, so tasks and associations come from
    // one consistent state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
        final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
        final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
        final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
        final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssociationDbModel>();
            _collectionAssociations.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Batched association fetch; a result of more than 999 tasks triggers several queries.
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
        final List<TaskWithAssociationsDbModel> _result = new ArrayList<TaskWithAssociationsDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskWithAssociationsDbModel _item_2;
          final TaskDbModel _tmpTask;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDueAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTaskList) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfCompletionDate) && _cursor.isNull(_cursorIndexOfIsAllDay) && _cursor.isNull(_cursorIndexOfIsRecurring) && _cursor.isNull(_cursorIndexOfCanEdit)) {
            _tmpTask = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpDueAt;
            _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toTaskStatus(_tmp_2);
            final TaskType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTaskType(_tmp_3);
            final String _tmpTaskList;
            if (_cursor.isNull(_cursorIndexOfTaskList)) {
              _tmpTaskList = null;
            } else {
              _tmpTaskList = _cursor.getString(_cursorIndexOfTaskList);
            }
            final TaskPriority _tmpPriority;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = __converters.toTaskPriority(_tmp_4);
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final boolean _tmpIsAllDay;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_5 != 0;
            final boolean _tmpIsRecurring;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_6 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_7 != 0;
            _tmpTask = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
          }
          ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAssociationsCollection == null) {
            _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
          }
          _item_2 = new TaskWithAssociationsDbModel(_tmpTask,_tmpAssociationsCollection);
          _result.add(_item_2);
        }
        // Successful only once every row is built; endTransaction in the outer finally then ends
        // the read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Pages through every task matching the status list, type list and title pattern, with no date
  // condition at all. Rows are ordered by completion date, newest first, so tasks with a NULL
  // completion date come last, and ties go to the higher id first.
  @Override
  public DataSource.Factory<Integer, TaskWithAssociationsDbModel> getAllOrderByCompletionDateDataSource(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    // DESC puts NULL completion dates after every real value, because SQLite treats NULL as the
    // lowest value.
    _stringBuilder.append(" ORDER BY completionDate DESC, id DESC");
    final String _sql = _stringBuilder.toString();
    // No date parameters, so only the two lists and one pattern are counted.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Watches both tables, so completing a task or changing its associations invalidates pages
    // produced from this factory.
    return new DataSource.Factory<Integer, TaskWithAssociationsDbModel>() {
      @Override
      public LimitOffsetDataSource<TaskWithAssociationsDbModel> create() {
        return new LimitOffsetDataSource<TaskWithAssociationsDbModel>(__db, _statement, true, true, "Association","TaskDbModel") {
          // Converts a page with the shared two-pass pattern; nothing in the conversion depends on
          // the completion-date ordering.
          @Override
          protected List<TaskWithAssociationsDbModel> convertRows(Cursor cursor) {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(cursor, "dueAt");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(cursor, "taskList");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(cursor, "completionDate");
            final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
            final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(cursor, "isRecurring");
            final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(cursor, "canEdit");
            final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
            while (cursor.moveToNext()) {
              final long _tmpKey = cursor.getLong(_cursorIndexOfId);
              ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<AssociationDbModel>();
                _collectionAssociations.put(_tmpKey, _tmpRelation);
              }
            }
            cursor.moveToPosition(-1);
            __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
            final List<TaskWithAssociationsDbModel> _res = new ArrayList<TaskWithAssociationsDbModel>(cursor.getCount());
            while (cursor.moveToNext()) {
              final TaskDbModel _item;
              if (cursor.isNull(_cursorIndexOfId) && cursor.isNull(_cursorIndexOfCreatedAt) && cursor.isNull(_cursorIndexOfDueAt) && cursor.isNull(_cursorIndexOfTitle) && cursor.isNull(_cursorIndexOfStatus) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfTaskList) && cursor.isNull(_cursorIndexOfPriority) && cursor.isNull(_cursorIndexOfCompletionDate) && cursor.isNull(_cursorIndexOfIsAllDay) && cursor.isNull(_cursorIndexOfIsRecurring) && cursor.isNull(_cursorIndexOfCanEdit)) {
                _item = null;
              } else {
                final long _tmpId;
                _tmpId = cursor.getLong(_cursorIndexOfId);
                final long _tmpCreatedAt;
                _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
                final long _tmpDueAt;
                _tmpDueAt = cursor.getLong(_cursorIndexOfDueAt);
                final String _tmpTitle;
                if (cursor.isNull(_cursorIndexOfTitle)) {
                  _tmpTitle = null;
                } else {
                  _tmpTitle = cursor.getString(_cursorIndexOfTitle);
                }
                final TaskStatus _tmpStatus;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp = null;
                } else {
                  _tmp = cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __converters.toTaskStatus(_tmp);
                final TaskType _tmpType;
                final String _tmp_1;
                if (cursor.isNull(_cursorIndexOfType)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = cursor.getString(_cursorIndexOfType);
                }
                _tmpType = __converters.toTaskType(_tmp_1);
                final String _tmpTaskList;
                if (cursor.isNull(_cursorIndexOfTaskList)) {
                  _tmpTaskList = null;
                } else {
                  _tmpTaskList = cursor.getString(_cursorIndexOfTaskList);
                }
                final TaskPriority _tmpPriority;
                final String _tmp_2;
                if (cursor.isNull(_cursorIndexOfPriority)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = cursor.getString(_cursorIndexOfPriority);
                }
                _tmpPriority = __converters.toTaskPriority(_tmp_2);
                final Long _tmpCompletionDate;
                if (cursor.isNull(_cursorIndexOfCompletionDate)) {
                  _tmpCompletionDate = null;
                } else {
                  _tmpCompletionDate = cursor.getLong(_cursorIndexOfCompletionDate);
                }
                final boolean _tmpIsAllDay;
                final int _tmp_3;
                _tmp_3 = cursor.getInt(_cursorIndexOfIsAllDay);
                _tmpIsAllDay = _tmp_3 != 0;
                final boolean _tmpIsRecurring;
                final int _tmp_4;
                _tmp_4 = cursor.getInt(_cursorIndexOfIsRecurring);
                _tmpIsRecurring = _tmp_4 != 0;
                final boolean _tmpCanEdit;
                final int _tmp_5;
                _tmp_5 = cursor.getInt(_cursorIndexOfCanEdit);
                _tmpCanEdit = _tmp_5 != 0;
                _item = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
              }
              ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(cursor.getLong(_cursorIndexOfId));
              if (_tmpAssociationsCollection == null) {
                _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
              }
              final TaskWithAssociationsDbModel _item_1 = new TaskWithAssociationsDbModel(_item,_tmpAssociationsCollection);
              _res.add(_item_1);
            }
            return _res;
          }
        };
      }
    };
  }

  // All matching tasks ordered by completion date, returned at once as a list instead of in pages.
  @Override
  public List<TaskWithAssociationsDbModel> getAllOrderByCompletionDateList(
      final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY completionDate DESC, id DESC");
    final String _sql = _stringBuilder.toString();
    // Same three-part argument layout as the paged variant.
    final int _argCount = _inputSize + _inputSize_1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    // Checks against suspending transactions before starting this blocking read.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
        final int _cursorIndexOfDueAt = CursorUtil.getColumnIndexOrThrow(_cursor, "dueAt");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTaskList = CursorUtil.getColumnIndexOrThrow(_cursor, "taskList");
        final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
        final int _cursorIndexOfCompletionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completionDate");
        final int _cursorIndexOfIsAllDay = CursorUtil.getColumnIndexOrThrow(_cursor, "isAllDay");
        final int _cursorIndexOfIsRecurring = CursorUtil.getColumnIndexOrThrow(_cursor, "isRecurring");
        final int _cursorIndexOfCanEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "canEdit");
        final LongSparseArray<ArrayList<AssociationDbModel>> _collectionAssociations = new LongSparseArray<ArrayList<AssociationDbModel>>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<AssociationDbModel> _tmpRelation = _collectionAssociations.get(_tmpKey);
          if (_tmpRelation == null) {
            _tmpRelation = new ArrayList<AssociationDbModel>();
            _collectionAssociations.put(_tmpKey, _tmpRelation);
          }
        }
        _cursor.moveToPosition(-1);
        // Fills association lists for every id collected in the first pass, batched by 999.
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_collectionAssociations);
        final List<TaskWithAssociationsDbModel> _result = new ArrayList<TaskWithAssociationsDbModel>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final TaskWithAssociationsDbModel _item_2;
          final TaskDbModel _tmpTask;
          if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfDueAt) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTaskList) && _cursor.isNull(_cursorIndexOfPriority) && _cursor.isNull(_cursorIndexOfCompletionDate) && _cursor.isNull(_cursorIndexOfIsAllDay) && _cursor.isNull(_cursorIndexOfIsRecurring) && _cursor.isNull(_cursorIndexOfCanEdit)) {
            _tmpTask = null;
          } else {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final long _tmpDueAt;
            _tmpDueAt = _cursor.getLong(_cursorIndexOfDueAt);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final TaskStatus _tmpStatus;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __converters.toTaskStatus(_tmp_2);
            final TaskType _tmpType;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = __converters.toTaskType(_tmp_3);
            final String _tmpTaskList;
            if (_cursor.isNull(_cursorIndexOfTaskList)) {
              _tmpTaskList = null;
            } else {
              _tmpTaskList = _cursor.getString(_cursorIndexOfTaskList);
            }
            final TaskPriority _tmpPriority;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfPriority);
            }
            _tmpPriority = __converters.toTaskPriority(_tmp_4);
            final Long _tmpCompletionDate;
            if (_cursor.isNull(_cursorIndexOfCompletionDate)) {
              _tmpCompletionDate = null;
            } else {
              _tmpCompletionDate = _cursor.getLong(_cursorIndexOfCompletionDate);
            }
            final boolean _tmpIsAllDay;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAllDay);
            _tmpIsAllDay = _tmp_5 != 0;
            final boolean _tmpIsRecurring;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsRecurring);
            _tmpIsRecurring = _tmp_6 != 0;
            final boolean _tmpCanEdit;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanEdit);
            _tmpCanEdit = _tmp_7 != 0;
            _tmpTask = new TaskDbModel(_tmpId,_tmpCreatedAt,_tmpDueAt,_tmpTitle,_tmpStatus,_tmpType,_tmpTaskList,_tmpPriority,_tmpCompletionDate,_tmpIsAllDay,_tmpIsRecurring,_tmpCanEdit);
          }
          ArrayList<AssociationDbModel> _tmpAssociationsCollection = _collectionAssociations.get(_cursor.getLong(_cursorIndexOfId));
          if (_tmpAssociationsCollection == null) {
            _tmpAssociationsCollection = new ArrayList<AssociationDbModel>();
          }
          _item_2 = new TaskWithAssociationsDbModel(_tmpTask,_tmpAssociationsCollection);
          _result.add(_item_2);
        }
        // Commits the read only after conversion has finished without error.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Counts tasks matching the status and type lists whose raw dueAt lies in a closed range. There
  // is no title filter here, and associations are not read.
  @Override
  public int count(final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final long startDate, final long endDate) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT COUNT(*) FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // BETWEEN includes both ends and compares raw millisecond values, not UTC dates as the list
    // queries do. With startDate 1000 and endDate 2000, dueAt values of 1000, 1500 and 2000 all
    // count, and if startDate exceeds endDate nothing matches and 0 is returned.
    _stringBuilder.append(") AND dueAt BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // With 2 statuses and 1 type there are 2 + 2 + 1 = 5 arguments, with startDate at index 4 and
    // endDate at index 5.
    final int _argCount = _inputSize + 2 + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize + _inputSize_1;
    // The range bounds follow both lists; their order must match the BETWEEN ? AND ? text.
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 1 + _inputSize + _inputSize_1 + 1;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single-row result is read once, so false here means no in-memory copy is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _result;
        // COUNT(*) always yields one row, so the else branch is a fallback that reports 0.
        if(_cursor.moveToFirst()) {
          _result = _cursor.getInt(0);
        } else {
          _result = 0;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes tasks matching the status list, title pattern, type list and raw dueAt range together.
  // The placeholders appear in the order status, pattern, type, start, end, which differs from the
  // parameter order, and the binds follow the SQL text rather than the signature.
  @Override
  public void delete(final List<? extends TaskStatus> status, final List<? extends TaskType> type,
      final long startDate, final long endDate, final String query) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM TaskDbModel WHERE status IN (");
    final int _inputSize = status.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A null query binds NULL, which matches no title, so this call then deletes nothing.
    _stringBuilder.append(") AND title LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append("  AND type IN (");
    final int _inputSize_1 = type.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    // Both bounds are inclusive, as in count, and compare raw milliseconds.
    _stringBuilder.append(") AND dueAt BETWEEN ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // Compiled on each call rather than cached in a shared statement, because the SQL text changes
    // with the list sizes.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (TaskStatus _item : status) {
      final String _tmp = __converters.fromTaskStatus(_item);
      if (_tmp == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp);
      }
      _argIndex ++;
    }
    // The pattern comes right after the statuses: with 2 statuses it is at index 3.
    _argIndex = 1 + _inputSize;
    if (query == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, query);
    }
    // Types start after the pattern: index 4 in the example, so a single type also ends at 4.
    _argIndex = 1 + _inputSize + 1;
    for (TaskType _item_1 : type) {
      final String _tmp_1 = __converters.fromTaskType(_item_1);
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _tmp_1);
      }
      _argIndex ++;
    }
    // startDate then lands at index 5 and endDate at index 6, for 6 arguments in all.
    _argIndex = 1 + _inputSize + 1 + _inputSize_1;
    _stmt.bindLong(_argIndex, startDate);
    _argIndex = 1 + _inputSize + 1 + _inputSize_1 + 1;
    _stmt.bindLong(_argIndex, endDate);
    // The transaction begins only after every bind, so a bind failure never leaves one open.
    __db.beginTransaction();
    try {
      // Only TaskDbModel rows are removed by this statement; Association rows pointing at them are
      // untouched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list; the Converters this class needs is created directly in its field rather
  // than supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the Association rows whose taskId equals its key. Callers create
  // one empty list per task id beforehand, and this helper only appends, so tasks with no
  // associations keep an empty list. Any number of keys is handled by splitting them into batches.
  private void __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(
      final LongSparseArray<ArrayList<AssociationDbModel>> _map) {
    // An empty map means no ids and no query, so an empty page or result ends here.
    if (_map.isEmpty()) {
      return;
    }
    // 999 matches SQLite's long-standing default limit on host parameters per statement, so a
    // larger IN list could fail to compile on such builds.
    if (_map.size() > 999) {
      // Split the keys into batches of 999 and fetch each batch recursively.
      LongSparseArray<ArrayList<AssociationDbModel>> _tmpInnerMap = new LongSparseArray<ArrayList<AssociationDbModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same ArrayList objects as _map, so rows found for a batch land
        // in the caller's lists. For example, 2500 ids run as batches of 999, 999 and 502.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_tmpInnerMap);
          // Starts a fresh map for the next batch, leaving the one just passed down untouched.
          _tmpInnerMap = new LongSparseArray<ArrayList<AssociationDbModel>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch, 502 ids in the example; it is skipped when the key count is
      // an exact multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipAssociationAscomHubspotAndroidSalesTasksDataDatabaseModelAssociationDbModel(_tmpInnerMap);
      }
      // Returns so that the oversized map is never queried as a whole.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // An explicit column list rather than SELECT *, so the lookups below name exactly these five
    // columns.
    _stringBuilder.append("SELECT `id`,`associationId`,`taskId`,`type`,`displayName` FROM `Association` WHERE `taskId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key, never more than 999 here, because larger maps were split above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in the map's index order; LongSparseArray keeps its keys sorted, so ids go in
    // ascending order, which does not change what IN matches.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Opens no transaction of its own; when called from the readers above, it runs inside theirs.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no taskId column, the helper returns and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "taskId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAssociationId = CursorUtil.getColumnIndexOrThrow(_cursor, "associationId");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup is null only when a returned taskId is not one of this batch's keys, and such
        // rows are skipped.
        final ArrayList<AssociationDbModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final Long _tmpId;
          // A NULL id is kept as null rather than read as 0.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpAssociationId;
          _tmpAssociationId = _cursor.getLong(_cursorIndexOfAssociationId);
          final long _tmpTaskId;
          _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
          final AssociationType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          // Association types come back through the same converter that wrote them on insert.
          _tmpType = __converters.toAssociationType(_tmp);
          final String _tmpDisplayName;
          if (_cursor.isNull(_cursorIndexOfDisplayName)) {
            _tmpDisplayName = null;
          } else {
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
          }
          // Rows are appended in the order SQLite returns them; the query has no ORDER BY, so the
          // order of associations within a task is not fixed by this code.
          _tmpRelation.add(new AssociationDbModel(_tmpId,_tmpAssociationId,_tmpTaskId,_tmpType,_tmpDisplayName));
        }
      }
    } finally {
      // The cursor is closed even when converting a row throws.
      _cursor.close();
    }
  }
}
