/*
 * Declares the Room database that holds the surface_tracking_statuses table at schema version 1,
 * and gives access to its DAO.
 */
package com.hubspot.android.app.push.persistence

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [NotificationStatusRecord::class], version = 1, exportSchema = false)
abstract class NotificationStatusDatabase : RoomDatabase() {
    abstract fun statusesDao(): NotificationStatusDao
}
