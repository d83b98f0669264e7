/*
 * Opening builds a Room open helper that creates the three avatar tables and Room's master table
 * on first open, and drops the three avatar tables when a destructive migration runs. On open, the
 * connection is handed to Room and change tracking starts before the builder's callbacks see it.
 * The TABLES list drives dropping, clearing and change tracking alike, so it has to name every
 * avatar table. The single DAO is made on first use and then shared.
 */
package com.hubspot.android.app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.hubspot.android.crm.persistence.avatars.AvatarDao;
import com.hubspot.android.crm.persistence.avatars.AvatarDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of cached avatars (one table per avatar kind, keyed by portal and id), in the shape
 * Room's annotation processor gives it, which this build does not run. The builder falls back to a
 * destructive migration, so the schema is created afresh rather than validated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table on create and passed to RoomOpenHelper as both current and legacy
  // hash, to be checked against the stored row on each open.
  private static final String IDENTITY_HASH = "5b1f0c2a9e7d4c3b8a6f1e2d3c4b5a69";

  private static final String[] TABLES = {"owner_avatars", "contact_avatars", "company_avatars"};

  // Volatile so the unlocked first read in avatarDao sees an instance fully built by another
  // thread.
  private volatile AvatarDao _avatarDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is compared with the file's stored version to choose between creating, migrating
    // or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Owner ids are text, contact and company ids integers; each key pairs portal and id, so
        // one id can recur across portals.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `owner_avatars` (`portalId` INTEGER NOT NULL, `id` TEXT NOT NULL, `uri` TEXT NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_avatars` (`portalId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company_avatars` (`portalId` INTEGER NOT NULL, `id` INTEGER NOT NULL, `uri` TEXT NOT NULL, `expiry` INTEGER NOT NULL, PRIMARY KEY(`portalId`, `id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so re-creation overwrites the
        // hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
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
        // The connection is stored and change tracking set up on it before the builder's own
        // onOpen callbacks run.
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
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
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
      // After the transaction ends, the checkpoint moves the write-ahead log into the database
      // file and VACUUM shrinks it; VACUUM is skipped while an outer transaction is open, since
      // SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AvatarDao.class, AvatarDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AvatarDao avatarDao() {
    // Unlocked fast path; the re-check under the lock makes only one AvatarDao_Impl per database.
    if (_avatarDao != null) {
      return _avatarDao;
    } else {
      synchronized(this) {
        if(_avatarDao == null) {
          _avatarDao = new AvatarDao_Impl(this);
        }
        return _avatarDao;
      }
    }
  }
}
