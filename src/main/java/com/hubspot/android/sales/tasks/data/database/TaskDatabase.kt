package com.hubspot.android.sales.tasks.data.database

import androidx.room.RoomDatabase
import com.hubspot.android.sales.tasks.data.database.dao.TaskDao

/**
 * Room generates the implementation of this class and of its DAO.
 */
abstract class TaskDatabase : RoomDatabase() {

  abstract val taskDao: TaskDao
}
