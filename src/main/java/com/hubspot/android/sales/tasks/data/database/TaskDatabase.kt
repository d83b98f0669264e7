/*
 * Room database holding tasks and their associations, with Converters applied to enum columns.
 * Changing either entity's schema requires raising version 7, which Room checks when it opens the
 * database.
 */
package com.hubspot.android.sales.tasks.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.hubspot.android.sales.tasks.data.database.dao.TaskDao
import com.hubspot.android.sales.tasks.data.database.model.AssociationDbModel
import com.hubspot.android.sales.tasks.data.database.model.TaskDbModel

@Database(entities = [TaskDbModel::class, AssociationDbModel::class], version = 7)
@TypeConverters(Converters::class)
abstract class TaskDatabase : RoomDatabase() {

  abstract val taskDao: TaskDao
}
