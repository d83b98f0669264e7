/*
 * Lets Room store the task enums as text: each from-converter writes the constant's name, and each
 * to-converter reads it back with valueOf. A stored string that matches no constant makes valueOf
 * throw IllegalArgumentException, so renaming or removing a constant breaks reading rows saved
 * under the old name.
 */
package com.hubspot.android.sales.tasks.data.database

import androidx.room.TypeConverter
import com.hubspot.android.sales.tasks.domain.model.AssociationType
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType

class Converters {
  @TypeConverter
  fun fromTaskType(value: TaskType): String = value.name
  @TypeConverter
  fun toTaskType(value: String): TaskType = TaskType.valueOf(value)

  @TypeConverter
  fun fromTaskStatus(value: TaskStatus): String = value.name
  @TypeConverter
  fun toTaskStatus(value: String): TaskStatus = TaskStatus.valueOf(value)

  @TypeConverter
  fun fromTaskPriority(value: TaskPriority): String = value.name
  @TypeConverter
  fun toTaskPriority(value: String): TaskPriority = TaskPriority.valueOf(value)

  @TypeConverter
  fun fromAssociationType(value: AssociationType): String = value.name
  @TypeConverter
  fun toAssociationType(value: String): AssociationType = AssociationType.valueOf(value)
}
