/*
 * Rebuilds the editor's form state from a saved task so that it can be edited.
 * `getTaskDataFromExistingTask` copies the plain fields and hands the rest to private helpers.
 * These helpers build the due-date and reminder config from epoch millis and look up the task's
 * queue in the given list. They also regroup the task's flat association list into a map keyed by
 * CRM type.
 */
package com.hubspot.android.sales.tasks.ui.screens.editor.mapper

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.sales.tasks.domain.mapper.AssociationMapper
import com.hubspot.android.sales.tasks.domain.model.Association
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.RepeatingMode
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskPriority
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.ui.screens.datepicker.main.model.DueDateConfig
import com.hubspot.android.sales.tasks.ui.screens.datepicker.reminder.model.ReminderConfig
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

class TaskEditorExistingTaskMapper @Inject constructor(
    private val associationMapper: AssociationMapper
) {
    /**
     * `queueList` should hold the queues the editor can show. A task whose queue is absent from it
     * opens with TaskQueue.NONE.
     */
    fun getTaskDataFromExistingTask(
        queueList: List<TaskQueue>,
        task: Task
    ): TaskEditorData {
        return TaskEditorData(
            title = task.title,
            note = task.body,
            priority = task.priority == TaskPriority.HIGH,
            type = task.taskType,
            dueDateConfig = getDueDateConfigFromTask(task),
            queue = getQueueFromQueueId(
                queueList,
                task.taskListId
            ),
            associationItems = getAssociationMapFromList(task.hydratedAssociations),
            owner = task.owner,
            status = task.status
        )
    }

    /**
     * The date-picker type is derived from the calendar date of `dueAt`. Repeating mode is always
     * reset to NEVER, because the task's own repeat setting is not read.
     */
    private fun getDueDateConfigFromTask(task: Task): DueDateConfig {
        return DueDateConfig(
            dueDateTime = DateTime(task.dueAt),
            dueDateType = PredefinedDueDates.fromDueDate(
                date = LocalDate(task.dueAt)
            ),
            repeatingMode = RepeatingMode.NEVER,
            reminder = getReminderConfigFromTask(task)
        )
    }

    private fun getReminderConfigFromTask(task: Task): ReminderConfig {
        val dueDateTime = DateTime(task.dueAt)
        // A null `remindAt` stays null, so `buildReminderConfig` receives no reminder time.
        val reminderDateTime = task.remindAt?.let(::DateTime)
        return DueDateConfig.buildReminderConfig(
            dueTime = dueDateTime,
            reminderTime = reminderDateTime
        )
    }

    /**
     * Ids are compared as Long because queue ids are Int while the task's list id is Long. For
     * example, queue 5 matches a `taskListId` of 5L. A null id never matches and yields NONE.
     */
    private fun getQueueFromQueueId(
        queueList: List<TaskQueue>,
        queueId: Long?
    ): TaskQueue = queueList.firstOrNull {
        queueId != null && it.id.toLong() == queueId
    } ?: TaskQueue.NONE

    /**
     * Groups by association type first, then maps each group key to a CRM type.
     */
    private fun getAssociationMapFromList(
        associations: List<Association>
    ): Map<CrmItemType, List<TaskEditorData.DisplayableAssociation>> = associations.groupBy {
        it.type
    }.mapKeys {
        // If two association types map to the same CRM type, `mapKeys` keeps only the later group,
        // and the earlier group's items are lost.
        associationMapper.getCrmItemTypeFromAssociationType(it.key)
    }.mapValues {
        it.value.map(::getDisplayableObjectFromAssociation)
    }.toMutableMap()

    /**
     * Keeps only the id and display name that the editor shows.
     */
    private fun getDisplayableObjectFromAssociation(association: Association) =
        TaskEditorData.DisplayableAssociation(
            id = association.id,
            displayName = association.displayName
        )
}
