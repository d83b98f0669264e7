/*
 * Room entity for one association row linked to a task through taskId; its id stays null until
 * Room generates one on insert.
 */
package com.hubspot.android.sales.tasks.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.hubspot.android.sales.tasks.domain.model.AssociationType

@Entity
class AssociationDbModel(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val associationId: Long,
    val taskId: Long,
    val type: AssociationType,
    val displayName: String,
)
