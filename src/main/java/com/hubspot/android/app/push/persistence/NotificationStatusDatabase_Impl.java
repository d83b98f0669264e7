/*
 * Opening builds a Room open helper that creates the status table, its unique index and Room's
 * master table on first open, and drops the status table when a destructive migration runs. On
 * open, Room takes the connection and starts change tracking before builder callbacks run. TABLES
 * feeds dropping, clearing and change tracking, so the one table must stay listed there. The DAO
 * is built once on first request and reused.
 */
package com.hubspot.android.app.push.persistence;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the push notification statuses waiting to be uploaded (one table, one row per
 * status of a push, unique by source, source id and status), in the shape Room's annotation
 * processor gives it, which this build does not run. The builder falls back to a destructive
 * migration, so the schema is created afresh rather than validated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationStatusDatabase_Impl extends NotificationStatusDatabase {
  // Written into room_master_table when tables are created and given to RoomOpenHelper as both
  // hash arguments; a stored row that differs is detected on open.
  private static final String IDENTITY_HASH = "8c4e2a7f1b9d3e5a6c0f2b4d8e1a3c57";

  private static final String[] TABLES = {"surface_tracking_statuses"};

  // Volatile, so statusesDao's lock-free first check never sees a half-built DAO.
  private volatile NotificationStatusDao _statusesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only url, user_id and app_version may be null; id is assigned by SQLite when a row is
        // inserted without one, and AUTOINCREMENT never reuses the id of a deleted row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `surface_tracking_statuses` (`source` TEXT NOT NULL, `source_id` TEXT NOT NULL, `id_at_source` TEXT NOT NULL, `signature` TEXT NOT NULL, `url` TEXT, `user_id` INTEGER, `app_version` TEXT, `device_platform` TEXT NOT NULL, `status` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // A second row with the same source, source id and status breaks this index, so each
        // status is held once per source and source id.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_surface_tracking_statuses_source_source_id_status` ON `surface_tracking_statuses` (`source`, `source_id`, `status`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        // Builder callbacks are optional, so the list can be null; each one is told the data was
        // wiped.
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
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views, so both maps are empty; only the status table is watched for
    // writes.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction ends, a full checkpoint copies the write-ahead log into the file so
      // VACUUM can compact it; VACUUM runs only outside any enclosing transaction, where SQLite
      // permits it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check, when the database is built, that the converters this DAO needs were passed
    // to the builder.
    _typeConvertersMap.put(NotificationStatusDao.class, NotificationStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NotificationStatusDao statusesDao() {
    // Checked without the lock first; the second check inside it keeps two threads from each
    // building a NotificationStatusDao_Impl.
    if (_statusesDao != null) {
      return _statusesDao;
    } else {
      synchronized(this) {
        if(_statusesDao == null) {
          _statusesDao = new NotificationStatusDao_Impl(this);
        }
        return _statusesDao;
      }
    }
  }
}
