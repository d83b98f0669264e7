/*
 * Defines the Room database that caches contacts and their phone numbers, and builds it under one
 * fixed file name. Version 2 adds a cache timestamp to contacts. The builder applies the 1 to 2
 * migration, and any other schema mismatch falls back to recreating the tables, which drops the
 * cached rows.
 */
package com.hubspot.android.sales.callerid.data.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.hubspot.android.sales.callerid.data.model.ContactDbModel
import com.hubspot.android.sales.callerid.data.model.PhoneDbModel

@Database(entities = [ContactDbModel::class, PhoneDbModel::class], version = 2)
abstract class CallerIdDatabase : RoomDatabase() {
    abstract fun getContactDao(): ContactRoomDao

    abstract fun getPhoneDao(): PhoneRoomDao

    companion object {

        // Existing rows get the migration time as their cache timestamp
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default is computed once when the migration runs, so every migrated row gets
                // the same timestamp.
                database.execSQL("ALTER TABLE ContactDbModel ADD COLUMN cacheTimestamp INTEGER NOT NULL default ${System.currentTimeMillis()}")
            }
        }

        private const val DB_NAME = "caller-id_db"
        fun build(appContext: Context): CallerIdDatabase {
            return Room.databaseBuilder(appContext, CallerIdDatabase::class.java, DB_NAME)
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
        }
    }
}
