/*
 * Turns the task editor's form state into the create/edit object used when saving. `map` first
 * checks the title, then builds the result field by field. Two private helpers handle the fields
 * that need conversion: the queue id becomes a list, and the CRM-type map of associations becomes
 * a flat list of type-and-id pairs.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.mapper

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.DisplayableObject
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.domain.model.AssociationObjectTypeAndId
import com.hubspot.android.sales.tasks.domain.model.TaskCreateEditObject
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import javax.inject.Inject

class TaskEditorCreateEditObjectMapper @Inject constructor(
    private val associationMapper: AssociationMapper
) {
    /**
     * A null `taskId` is passed through unchanged as the object's id. Text fields are trimmed, a
     * true `priority` flag becomes HIGH and false becomes NONE, and due and reminder times are
     * sent as epoch millis.
     */
    fun map(taskId: Long?, taskData: TaskEditorData): TaskCreateEditObject {
        // Throws IllegalStateException on a blank title. A null owner fails in the same way, via
        // `requireNotNull` below.
        check(taskData.title.isNotBlank()) { "Title cannot be blank while saving" }
        return TaskCreateEditObject(
            id = taskId,
            associationObjectTypeAndIds = mapAssociationObjectTypeAndIdListFromMap(taskData.associationItems),
            body = taskData.note.trim(),
            dueAt = taskData.dueDateConfig.dueDateTime.millis,
            listIds = getQueuesListFromId(taskData.queue.id),
            ownerId = requireNotNull(taskData.owner).ownerId,
            priority = if (taskData.priority) TaskPriority.HIGH else TaskPriority.NONE,
            reminderAt = taskData.dueDateConfig.getReminderAtDateTime()?.millis,
            taskType = taskData.type,
            title = taskData.title.trim(),
            status = taskData.status
        )
    }

    /**
     * A negative id means no queue was chosen. For example, -1 gives [] and 7 gives [7].
     */
    private fun getQueuesListFromId(id: Int): List<Int> {
        return when {
            id < 0 -> listOf()
            else -> listOf(id)
        }
    }

    /**
     * Flattens every CRM type's items into one list.
     */
    private fun mapAssociationObjectTypeAndIdListFromMap(
        associationItems: Map<CrmItemType, List<DisplayableObject>>
    ) = associationItems.flatMap {
        // Items whose CRM type `associationMapper` converts to null are dropped instead of failing
        // the save.
        it.value.mapNotNull { item ->
       (     associationMapper.getAssociationTypeFromCrmItemType(it.key))?.let {
                newType -> AssociationObjectTypeAndId(
                    objectId = item.id,
                    objectType = newType
                )
           }
        }
    }
}
