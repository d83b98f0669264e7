/*
 * Room result type pairing one task with every AssociationDbModel whose taskId equals the task's
 * id, loaded through a separate relation query.
 */
package com.hubspot.android.sales.tasks.data.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class TaskWithAssociationsDbModel(
    @Embedded
    val task: TaskDbModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "taskId"
    )
    val associations: List<AssociationDbModel>
)
