/*
 * Converts tasks between network responses, the domain model, database rows with their
 * associations, and list UI models. Each conversion hands association work to AssociationMapper.
 * Date text, date style, the association summary and the action come from TaskMapperUtils. The
 * stored row keeps fewer fields than the domain Task, so a task read back through dbToDomain lacks
 * its body, task list id, actions, owner and reminder time.
 */
package com.hubspot.android.sales.tasks.domain.mapper

import com.hubspot.android.sales.tasks.data.database.model.TaskDbModel
import com.hubspot.android.sales.tasks.data.database.model.TaskWithAssociationsDbModel
import com.hubspot.android.sales.tasks.data.network.model.response.TaskRaw
import com.hubspot.android.sales.tasks.data.network.model.response.TaskTodayViewRaw
import com.hubspot.android.sales.tasks.domain.model.Task
import com.hubspot.android.sales.tasks.domain.model.TaskTodayView
import com.hubspot.android.sales.tasks.ui.model.TaskUiModel

import javax.inject.Inject

class TaskMapper @Inject constructor(
    private val utils: TaskMapperUtils,
    private val associationMapper: AssociationMapper
) {
    /**
     * Each task yields one task row plus one association row per hydrated association, all tagged
     * with task.id. A task with no associations gets an empty association list.
     */
    fun domainToDb(tasks: List<Task>): List<TaskWithAssociationsDbModel> {
        return tasks.map { task ->
            TaskWithAssociationsDbModel(
                task = TaskDbModel(
                    id = task.id,
                    createdAt = task.createdAt,
                    dueAt = task.dueAt,
                    title = task.title,
                    status = task.status,
                    type = task.taskType,
                    taskList = task.taskList,
                    priority = task.priority,
                    completionDate = task.completionDate,
                    isAllDay = task.isAllDay,
                    isRecurring = task.isRecurring,
                    canEdit = task.canEdit
                ),
                associations = task.hydratedAssociations.map {
                    associationMapper.domainToDb(task.id, it)
                }
            )
        }
    }

    /**
     * Fields the row does not hold are left to Task's constructor defaults.
     */
    fun dbToDomain(task: TaskWithAssociationsDbModel): Task {
        return Task(
            id = task.task.id,
            createdAt = task.task.createdAt,
            dueAt = task.task.dueAt,
            title = task.task.title,
            status = task.task.status,
            taskType = task.task.type,
            taskList = task.task.taskList,
            priority = task.task.priority,
            hydratedAssociations = task.associations.map {
                associationMapper.dbToDomain(it)
            },
            completionDate = task.task.completionDate,
            isAllDay = task.task.isAllDay,
            isRecurring = task.task.isRecurring,
            canEdit = task.task.canEdit
        )
    }

    /**
     * Associations are mapped once, and the same list feeds both the chips and the formatted
     * summary, so the two agree. Only the first action is used, and a task with no actions passes
     * null to getActionUiModel.
     */
    fun domainToUi(task: Task): TaskUiModel {
        val ui = task.hydratedAssociations.map {
            associationMapper.domainToUi(it)
        }
        return TaskUiModel(
            id = task.id,
            title = task.title,
            status = task.status,
            priority = task.priority,
            shortDate = utils.getFormattedShortDate(task.dueAt, task.isAllDay),
            fullDate = utils.getFormattedFullDate(task.dueAt, task.isAllDay),
            dateStyle = utils.getDateStyle(task),
            type = task.taskType,
            body = task.body,
            taskList = task.taskList,
            associations = ui,
            associationsFormatted = utils.getAssociationFormattedText(ui),
            action = utils.getActionUiModel(task.actions.firstOrNull()),
            isAllDay = task.isAllDay,
            isRecurring = task.isRecurring,
            canEdit = task.canEdit,
        )
    }

    /**
     * Null lists from the network become empty lists, so later code can map them without null
     * checks. Only the first task list is kept, and its name and id come from the same element.
     * For example, lists [(id 5, "A"), (id 7, "B")] give taskList "A" and taskListId 5, while a
     * null or empty list gives null for both.
     */
    fun rawToDomain(task: TaskRaw): Task {
        return Task(
            id = task.id,
            createdAt = task.createdAt,
            dueAt = task.dueAt,
            title = task.title,
            status = task.status,
            taskType = task.taskType,
            priority = task.priority,
            body = task.body,
            taskList = task.taskLists?.map { it.name }?.firstOrNull(),
            taskListId = task.taskLists?.map { it.id }?.firstOrNull(),
            hydratedAssociations = task.hydratedAssociations ?: emptyList(),
            actions = task.actions ?: emptyList(),
            completionDate = task.completionDate,
            isAllDay = task.isAllDay,
            isRecurring = task.isRecurring,
            owner = task.owner,
            remindAt = task.reminderTimestamp,
            canEdit = task.canEdit,
        )
    }

    /**
     * The counts are copied from the response, not recomputed from the tasks, so they can differ
     * from tasks.size. Each task goes through rawToDomain.
     */
    fun rawToTodayView(taskTodayViewRaw: TaskTodayViewRaw): TaskTodayView {
        return TaskTodayView(
            dueCount = taskTodayViewRaw.dueTodayCount,
            overdueCount = taskTodayViewRaw.overdueCount,
            tasks = taskTodayViewRaw.taskList.map { rawToDomain(it) }
        )
    }
}
