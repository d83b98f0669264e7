/*
 * Builds the on-device Room database for queued tracking events and upgrades older stores. Version
 * 2 added the hublet column, and the migration adds it to version-1 databases. build registers
 * that migration and wipes the store for any upgrade path it has no migration for.
 */
package com.hubspot.android.tracker.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation

@Database(entities = [Event::class], version = 2)
@TypeConverters(RoomTypeConverters::class)
internal abstract class TrackingDatabase : RoomDatabase() {
  abstract fun eventDao(): EventDao

  companion object {
    private const val DB_NAME = "eventTrackingStore"

    internal val TRACKER_MIGRATION_1_2: Migration = object : Migration(1, 2) {
      override fun migrate(database: SupportSQLiteDatabase) {
        // Existing rows get 'NA1', which satisfies NOT NULL and matches Event's non-null hublet.
        val query = "ALTER TABLE tracking ADD COLUMN hublet TEXT NOT NULL default 'NA1'"
        // A plain SQLiteDatabase runs the statement through SQLiteInstrumentation; any other
        // implementation executes it directly.
        when (val db: Any = database) {
          is SQLiteDatabase -> SQLiteInstrumentation.execSQL(db, query)
          else -> database.execSQL(query)
        }
      }
    }
    fun build(appContext: Context): TrackingDatabase {
      return Room.databaseBuilder(appContext, TrackingDatabase::class.java, DB_NAME)
          .addMigrations(TRACKER_MIGRATION_1_2)
          .fallbackToDestructiveMigration()
          .build()
    }
  }
}
