/*
 * Implements the Room database for tasks: it creates, validates, empties and opens a SQLite
 * schema. The schema has a task table and an association table that points to tasks by id.
 * createOpenHelper wires a RoomOpenHelper delegate for schema version 7 into the configured
 * open-helper factory. That delegate creates and drops the tables, turns on foreign keys on open,
 * and checks the live schema against the expected columns, keys and indices. Each SQL statement
 * goes through the instrumentation wrapper when the connection is a plain SQLiteDatabase, and
 * through execSQL otherwise. The DAO is created lazily and shared, and clearAllTables empties both
 * tables in a single transaction.
 */
package com.hubspot.android.sales.tasks.data.database;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hubspot.android.sales.tasks.data.database.dao.TaskDao;
import com.hubspot.android.sales.tasks.data.database.dao.TaskDao_Impl;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskDatabase_Impl extends TaskDatabase {
  /**
   * Declared volatile so that the unlocked null check in getTaskDao sees a DAO that was fully
   * built under the lock.
   */
  private volatile TaskDao _taskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares version 7 with the version stored on disk to choose between
    // creating, migrating or recreating. The two hash strings passed after the delegate are
    // compared with the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast through Object is needed because SupportSQLiteDatabase and SQLiteDatabase are
        // unrelated types, and a direct instanceof between them would not compile. Only a real
        // SQLiteDatabase takes the instrumented path.
        if ((Object) _db instanceof SQLiteDatabase) {
          // id is the primary key without AUTOINCREMENT, so callers supply task ids. taskList and
          // completionDate are the only nullable columns, and the flag columns are stored as
          // INTEGER.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `TaskDbModel` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dueAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `taskList` TEXT, `priority` TEXT NOT NULL, `completionDate` INTEGER, `isAllDay` INTEGER NOT NULL, `isRecurring` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskDbModel` (`id` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `dueAt` INTEGER NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `taskList` TEXT, `priority` TEXT NOT NULL, `completionDate` INTEGER, `isAllDay` INTEGER NOT NULL, `isRecurring` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `Association` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `associationId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `type` TEXT NOT NULL, `displayName` TEXT NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `TaskDbModel`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `Association` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `associationId` INTEGER NOT NULL, `taskId` INTEGER NOT NULL, `type` TEXT NOT NULL, `displayName` TEXT NOT NULL, FOREIGN KEY(`taskId`) REFERENCES `TaskDbModel`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // The index on taskId lets lookups by task, and cascades from the task table, avoid
          // scanning every association.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_Association_taskId` ON `Association` (`taskId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Association_taskId` ON `Association` (`taskId`)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // room_master_table keeps one row, id 42, holding the schema hash. INSERT OR REPLACE
          // overwrites that row rather than adding another.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebe2b5ca5a75145a577478e17c25bb6e')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ebe2b5ca5a75145a577478e17c25bb6e')");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration: both tables are dropped and any registered callbacks are
        // then told about the wipe.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `TaskDbModel`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `TaskDbModel`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `Association`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `Association`");
        }
        // The callback list is checked for null before each loop. Its size is read once before the
        // loop starts.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        } else {
          _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up the table-change tracking for this connection before open callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations so that sync triggers for full-text tables do not get in the way
        // of schema changes.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // In each Column, the boolean is the NOT NULL flag and the number is the primary key
        // position: 1 for id, 0 for the rest. For example, taskList is false and 0 because it is
        // nullable and not part of the key.
        final HashMap<String, TableInfo.Column> _columnsTaskDbModel = new HashMap<String, TableInfo.Column>(12);
        _columnsTaskDbModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("dueAt", new TableInfo.Column("dueAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("taskList", new TableInfo.Column("taskList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("priority", new TableInfo.Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("completionDate", new TableInfo.Column("completionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("isAllDay", new TableInfo.Column("isAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("isRecurring", new TableInfo.Column("isRecurring", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskDbModel.put("canEdit", new TableInfo.Column("canEdit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected task table has no foreign keys and no indices. An extra index found on disk
        // would therefore fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskDbModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskDbModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskDbModel = new TableInfo("TaskDbModel", _columnsTaskDbModel, _foreignKeysTaskDbModel, _indicesTaskDbModel);
        // Reads the schema actually on disk. Any difference in column type, nullability, key
        // position, foreign keys or indices returns a failed result listing the expected and found
        // schemas.
        final TableInfo _existingTaskDbModel = TableInfo.read(_db, "TaskDbModel");
        // Returning here means Association is not checked when TaskDbModel already fails.
        if (! _infoTaskDbModel.equals(_existingTaskDbModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaskDbModel(com.hubspot.android.sales.tasks.data.database.model.TaskDbModel).\n"
                  + " Expected:\n" + _infoTaskDbModel + "\n"
                  + " Found:\n" + _existingTaskDbModel);
        }
        final HashMap<String, TableInfo.Column> _columnsAssociation = new HashMap<String, TableInfo.Column>(5);
        // Association's id is marked nullable because its column is declared INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL.
        _columnsAssociation.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociation.put("associationId", new TableInfo.Column("associationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociation.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociation.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssociation.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssociation = new HashSet<TableInfo.ForeignKey>(1);
        // The expected foreign key must match the CREATE TABLE clause exactly: parent table
        // TaskDbModel, CASCADE on delete and update, and taskId mapped to id.
        _foreignKeysAssociation.add(new TableInfo.ForeignKey("TaskDbModel", "CASCADE", "CASCADE", Arrays.asList("taskId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAssociation = new HashSet<TableInfo.Index>(1);
        _indicesAssociation.add(new TableInfo.Index("index_Association_taskId", false, Arrays.asList("taskId")));
        final TableInfo _infoAssociation = new TableInfo("Association", _columnsAssociation, _foreignKeysAssociation, _indicesAssociation);
        final TableInfo _existingAssociation = TableInfo.read(_db, "Association");
        if (! _infoAssociation.equals(_existingAssociation)) {
          return new RoomOpenHelper.ValidationResult(false, "Association(com.hubspot.android.sales.tasks.data.database.model.AssociationDbModel).\n"
                  + " Expected:\n" + _infoAssociation + "\n"
                  + " Found:\n" + _existingAssociation);
        }
        // Both tables matched, so validation passes with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ebe2b5ca5a75145a577478e17c25bb6e", "2e6ca76603064e5275d20adac0455dfc");
    // The helper is built with the configured database name and the callback above, which drives
    // creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The actual SQLite helper comes from the factory chosen in the configuration, so a different
    // factory changes the backing implementation.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty. Change notifications
    // cover only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TaskDbModel","Association");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, because the wipe and the vacuum below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // SQLite ignores a change to foreign_keys inside a transaction. So on API levels below 21,
    // enforcement is switched off before the transaction begins; on newer ones, checks are
    // deferred until commit inside it.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = FALSE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        }
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        }
      }
      // Both deletes run in one transaction with foreign key checks deferred or off. Deleting
      // tasks before associations therefore does not fail a constraint partway through.
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `TaskDbModel`");
      } else {
        _db.execSQL("DELETE FROM `TaskDbModel`");
      }
      if ((Object) _db instanceof SQLiteDatabase) {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `Association`");
      } else {
        _db.execSQL("DELETE FROM `Association`");
      }
      // Without this mark, endTransaction rolls back both deletes.
      super.setTransactionSuccessful();
    } finally {
      // The transaction is closed and foreign keys are restored even if a delete throws, so the
      // connection is not left with enforcement off.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = TRUE");
        } else {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        }
      }
      // A full checkpoint writes the log back into the main database file. The returned cursor is
      // closed at once, since only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open. Otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        } else {
          _db.execSQL("VACUUM");
        }
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps the DAO class to the type converters its implementation needs, so that Room can check
    // they were supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public TaskDao getTaskDao() {
    // Fast path without a lock once the DAO exists. The second null check inside the lock ensures
    // that threads racing on first use create only one TaskDao_Impl.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
