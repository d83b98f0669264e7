/*
 * Room database implementation for caller-ID data with two tables: contacts, and phone numbers
 * that each point at one contact and follow it on delete or id change. createOpenHelper builds a
 * version-2 RoomOpenHelper delegate that creates, drops, validates and opens the schema. Each
 * statement goes through SQLiteInstrumentation when the handle is a framework SQLiteDatabase.
 * clearAllTables empties both tables in one transaction and then compacts the file, and the DAO
 * getters lazily build one shared DAO each.
 */
package com.hubspot.android.sales.callerid.data.database.room;

import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class CallerIdDatabase_Impl extends CallerIdDatabase {
  /**
   * These DAO caches are volatile so that the unlocked read in the getters sees a fully built
   * object.
   */
  private volatile ContactRoomDao _contactRoomDao;

  private volatile PhoneRoomDao _phoneRoomDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The helper compares version 2 with the stored version to choose between create, migrate and
    // plain open. The two trailing strings are the identity and legacy schema hashes it checks in
    // the same step.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Framework SQLiteDatabase handles go through the instrumentation wrapper, and other
        // SupportSQLiteDatabase implementations call execSQL directly. The same branch repeats for
        // every statement in this class.
        final boolean _isFrameworkSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!_isFrameworkSQLiteDatabase) {
          // Contacts are keyed by id, and every column is NOT NULL, so an insert with a null name,
          // email or company is rejected.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactDbModel` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `company` TEXT NOT NULL, `cacheTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `ContactDbModel` (`id` INTEGER NOT NULL, `portalId` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `email` TEXT NOT NULL, `company` TEXT NOT NULL, `cacheTimestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!_isFrameworkSQLiteDatabase) {
          // Phone rows are keyed by the number text itself, so a number belongs to at most one
          // contact. Deleting a contact or changing its id cascades to its phone rows, but only
          // while foreign_keys is on (see onOpen).
          _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneDbModel` (`contactId` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`), FOREIGN KEY(`contactId`) REFERENCES `ContactDbModel`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `PhoneDbModel` (`contactId` INTEGER NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`), FOREIGN KEY(`contactId`) REFERENCES `ContactDbModel`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        if (!_isFrameworkSQLiteDatabase) {
          // The contactId index keeps lookups of a contact's phones, and the cascade scans, from
          // walking the whole phone table.
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PhoneDbModel_contactId` ON `PhoneDbModel` (`contactId`)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_PhoneDbModel_contactId` ON `PhoneDbModel` (`contactId`)");
        }
        if (!_isFrameworkSQLiteDatabase) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!_isFrameworkSQLiteDatabase) {
          // Stores the identity hash in the fixed row 42 so a later open can compare it with the
          // hash given to RoomOpenHelper. INSERT OR REPLACE keeps that row single.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fb73595b4baec3564abbbe6ec8ff173')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7fb73595b4baec3564abbbe6ec8ff173')");
        }
      }

      // Used on destructive migration: both tables are dropped and registered callbacks are told,
      // after which the helper recreates the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        final boolean _isFrameworkSQLiteDatabase = (Object) _db instanceof SQLiteDatabase;
        if (!_isFrameworkSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `ContactDbModel`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `ContactDbModel`");
        }
        if (!_isFrameworkSQLiteDatabase) {
          _db.execSQL("DROP TABLE IF EXISTS `PhoneDbModel`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `PhoneDbModel`");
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
        mDatabase = _db;
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA foreign_keys = ON");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        }
        // Starts change tracking for the two tables named in createInvalidationTracker, which
        // observable queries depend on.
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
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one, and the first mismatching table ends the
      // check with a false result and an Expected/Found message. For example, a ContactDbModel
      // table lacking cacheTimestamp reads back with six columns, equals fails, and the result
      // names ContactDbModel.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsContactDbModel = new HashMap<String, TableInfo.Column>(7);
        // Primary key position 1 marks id as the only key column, while 0 on the other columns
        // means they are not part of the key.
        _columnsContactDbModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("portalId", new TableInfo.Column("portalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("company", new TableInfo.Column("company", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactDbModel.put("cacheTimestamp", new TableInfo.Column("cacheTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactDbModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactDbModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactDbModel = new TableInfo("ContactDbModel", _columnsContactDbModel, _foreignKeysContactDbModel, _indicesContactDbModel);
        // Reads the columns, foreign keys and indices that actually exist in the open database.
        final TableInfo _existingContactDbModel = TableInfo.read(_db, "ContactDbModel");
        if (!_infoContactDbModel.equals(_existingContactDbModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactDbModel(com.hubspot.android.sales.callerid.data.model.ContactDbModel).\n"
                  + " Expected:\n" + _infoContactDbModel + "\n"
                  + " Found:\n" + _existingContactDbModel);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneDbModel = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneDbModel.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneDbModel.put("value", new TableInfo.Column("value", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneDbModel = new HashSet<TableInfo.ForeignKey>(1);
        // This entry must match the FOREIGN KEY clause in createAllTables exactly, including both
        // CASCADE actions, or validation fails.
        _foreignKeysPhoneDbModel.add(new TableInfo.ForeignKey("ContactDbModel", "CASCADE", "CASCADE", Arrays.asList("contactId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesPhoneDbModel = new HashSet<TableInfo.Index>(1);
        _indicesPhoneDbModel.add(new TableInfo.Index("index_PhoneDbModel_contactId", false, Arrays.asList("contactId")));
        final TableInfo _infoPhoneDbModel = new TableInfo("PhoneDbModel", _columnsPhoneDbModel, _foreignKeysPhoneDbModel, _indicesPhoneDbModel);
        final TableInfo _existingPhoneDbModel = TableInfo.read(_db, "PhoneDbModel");
        if (!_infoPhoneDbModel.equals(_existingPhoneDbModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneDbModel(com.hubspot.android.sales.callerid.data.model.PhoneDbModel).\n"
                  + " Expected:\n" + _infoPhoneDbModel + "\n"
                  + " Found:\n" + _existingPhoneDbModel);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7fb73595b4baec3564abbbe6ec8ff173", "72575d9fa965a6d1ef69f1af511d90a1");
    // The file name and callback come from the builder configuration, and the configured factory
    // picks the concrete SQLite implementation, which is why the instanceof checks are needed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps stay empty and only the two entity
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ContactDbModel","PhoneDbModel");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, since clearing
    // also runs a checkpoint and VACUUM.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA foreign_keys = FALSE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = FALSE");
        }
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA defer_foreign_keys = TRUE");
        }
      }
      // ContactDbModel is emptied first. With checks deferred or off, the phone rows still present
      // cannot fail a foreign key check before PhoneDbModel is emptied too.
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ContactDbModel`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `ContactDbModel`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `PhoneDbModel`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `PhoneDbModel`");
      }
      super.setTransactionSuccessful();
    } finally {
      // If setTransactionSuccessful was never reached, for example after a failing DELETE,
      // endTransaction rolls back both deletes.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("PRAGMA foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = TRUE");
        }
      }
      // A full WAL checkpoint copies logged pages into the main file, so the VACUUM that follows
      // can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction is still
      // open on this handle.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
        }
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so the base
   * class can check that they were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactRoomDao.class, ContactRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhoneRoomDao.class, PhoneRoomDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without a lock, and the
   * synchronized block builds at most one instance per database object.
   */
  @Override
  public ContactRoomDao getContactDao() {
    if (_contactRoomDao != null) {
      return _contactRoomDao;
    } else {
      synchronized(this) {
        if(_contactRoomDao == null) {
          _contactRoomDao = new ContactRoomDao_Impl(this);
        }
        return _contactRoomDao;
      }
    }
  }

  @Override
  public PhoneRoomDao getPhoneDao() {
    if (_phoneRoomDao != null) {
      return _phoneRoomDao;
    } else {
      synchronized(this) {
        if(_phoneRoomDao == null) {
          _phoneRoomDao = new PhoneRoomDao_Impl(this);
        }
        return _phoneRoomDao;
      }
    }
  }
}
