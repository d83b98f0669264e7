/*
 * Turns task-screen user actions into analytics tracking events, and times task screen loads and
 * publish operations as monitoring system tasks. Each track method maps the app's own enums
 * (overlay source, task group, filter, reminder mode and so on) onto the matching tracking enum
 * and hands the event to the tracker's enqueue extension. The snackbar methods instead send a
 * keyed report through the logger. Timed operations follow one pattern: a Start method builds a
 * SystemTask, starts it and keeps it in a field for that operation, and a later Complete, Fail or
 * Abandon call ends the stored task and clears the field. Follow-up task creation arrives through
 * the TaskFollowUpMonitor callbacks, which run the same lifecycle and, on completion, also compare
 * the chosen due and reminder times with freshly built defaults.
 */
package com.hubspot.android.sales.tasks.domain.monitoring

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.sales.tasks.domain.model.ActionType
import com.hubspot.android.sales.tasks.domain.model.AssociationType
import com.hubspot.android.sales.tasks.domain.model.PredefinedDueDates
import com.hubspot.android.sales.tasks.domain.model.ReminderMode
import com.hubspot.android.sales.tasks.domain.model.TaskQueue
import com.hubspot.android.sales.tasks.domain.model.TaskSearchParam
import com.hubspot.android.sales.tasks.domain.model.TaskStatus
import com.hubspot.android.sales.tasks.domain.model.TaskType
import com.hubspot.android.sales.tasks.integration.TasksFeature
import com.hubspot.android.sales.tasks.integration.interfaces.TaskFollowUpMonitor
import com.hubspot.android.sales.tasks.integration.model.FollowUpSource
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorDefaultInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskEditorSnapshotInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.interactor.TaskTypeIdentifierInteractor
import com.hubspot.android.sales.tasks.ui.screens.editor.model.TaskEditorData
import com.hubspot.android.sales.tasks.ui.screens.list.index.model.TaskGroup
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.trackingandroid.model.TrackingEvent
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Injected with the monitoring logger, which every SystemTask built here reports through, and the
 * editor defaults interactor, which is read only when a follow-up task completes. An instance
 * keeps the open system task for each operation in mutable fields, so start and end calls for an
 * operation must reach the same instance to pair up.
 */
class TasksMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
    private val defaults: TaskEditorDefaultInteractor
) : TaskFollowUpMonitor {

    /**
     * Open screen-load task for the task list, set by trackTaskIndexScreenLoadStart and set back
     * to null by whichever of complete, fail or abandon runs first. Null means nothing is being
     * timed, and the end calls then do nothing.
     */
    private var taskIndexScreenLoadSystemTask: SystemTask? = null
    /**
     * Same lifecycle as the field above, for the task details screen load under
     * "tasks-details-view".
     */
    private var taskDetailsScreenLoadSystemTask: SystemTask? = null
    /**
     * Screen-load timing of the create screen. It shares the name "create-task" with the publish
     * task below, but it is a separate SCREEN_LOAD entry in its own field, so both can be open at
     * once.
     */
    private var taskCreateScreenLoadSystemTask: SystemTask? = null
    /**
     * PUBLISH timing of saving a new task. Its fail path forwards extra properties to the system
     * task.
     */
    private var taskCreateSystemTask: SystemTask? = null
    /**
     * PUBLISH timing of saving edits to an existing task, named "edit-task".
     */
    private var taskEditSystemTask: SystemTask? = null
    /**
     * PUBLISH timing of a delete, named "delete-task". Its fail path takes no extra properties.
     */
    private var taskDeleteSystemTask: SystemTask? = null
    /**
     * Task-list load timing for the today view. It reuses the name "list-tasks" but under the
     * TODAY_VIEW module, so it is reported apart from the task index load.
     */
    private var screenLoadTodayViewTaskList: SystemTask? = null
    /**
     * PUBLISH timing of a follow-up task created through the TaskFollowUpMonitor callbacks.
     */
    private var followUpCreateSystemTask: SystemTask? = null

    /**
     * Single funnel for tracking events: every analytics method in the class sends through here to
     * the tracker library's enqueue extension, so changing how events leave this class touches
     * only this line.
     */
    private fun enqueue(event: TrackingEvent) = event.enqueue()

    /**
     * Records a task being marked complete. The screen is derived from where the task overlay was
     * opened, and the source is passed through unchanged.
     */
    fun trackTaskCompleted(
        taskOverlaySource: TasksFeature.TaskOverlaySource?,
        source: TrackingEvents.MarkTaskComplete.SourceEnum
    ) {
        enqueue(
            TrackingEvents.MarkTaskComplete(
                screen = when (taskOverlaySource) {
                    // Null and the caller ID, global search and deep link sources all send a null
                    // screen. The edit, create and delete events below give those three sources
                    // screen values of their own, so this event distinguishes fewer screens.
                    null,
                    TasksFeature.TaskOverlaySource.CALLER_ID,
                    TasksFeature.TaskOverlaySource.GLOBAL_SEARCH,
                    TasksFeature.TaskOverlaySource.DEEPLINK -> null

                    TasksFeature.TaskOverlaySource.CONTACT ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.CONTACT

                    TasksFeature.TaskOverlaySource.COMPANY ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.COMPANY

                    TasksFeature.TaskOverlaySource.DEAL ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.DEAL

                    TasksFeature.TaskOverlaySource.TICKET ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.TICKET

                    // The tracking names differ from the source names here: TASK_INDEX reports as
                    // TASK and, a few branches on, CUSTOM_OBJECT reports as CUSTOM.
                    TasksFeature.TaskOverlaySource.TASK_INDEX ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.TASK

                    TasksFeature.TaskOverlaySource.CUSTOM_OBJECT ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.CUSTOM

                    TasksFeature.TaskOverlaySource.TODAY_VIEW ->
                        TrackingEvents.MarkTaskComplete.ScreenEnum.TODAY_VIEW
                },
                source = source
            )
        )
    }

    /**
     * Records a tap on an association action in the task bottom sheet. The caller supplies the
     * screen, and only the action type is mapped.
     */
    fun trackActionClicked(
        action: ActionType,
        screen: TrackingEvents.TappedAssociationActionTaskBottomSheet.ScreenEnum
    ) {
        enqueue(
            TrackingEvents.TappedAssociationActionTaskBottomSheet(
                screen = screen,
                type = when (action) {
                    ActionType.CALL -> TrackingEvents.TappedAssociationActionTaskBottomSheet.TypeEnum.CALL
                    // Both email action types are folded into one EMAIL value, so the event cannot
                    // tell a manual email from a regular one.
                    ActionType.EMAIL, ActionType.MANUAL_EMAIL -> TrackingEvents.TappedAssociationActionTaskBottomSheet.TypeEnum.EMAIL
                    ActionType.LINKED_IN_CONNECT -> TrackingEvents.TappedAssociationActionTaskBottomSheet.TypeEnum.LINKED_IN_CONNECT
                    ActionType.LINKED_IN_MESSAGE -> TrackingEvents.TappedAssociationActionTaskBottomSheet.TypeEnum.LINKED_IN_MESSAGE
                }
            )
        )
    }

    fun trackTaskFilterOpened() {
        enqueue(TrackingEvents.ViewTaskFilters())
    }

    /**
     * Records a change of task filter, mapping each filter one to one onto a tracking type.
     */
    fun trackChangeTaskFilter(filterType: TaskSearchParam.Filter) {
        enqueue(
            TrackingEvents.ChangeTaskFilter(
                when (filterType) {
                    // The ALL filter is reported under the tracking name ALLTYPES.
                    TaskSearchParam.Filter.ALL -> TrackingEvents.ChangeTaskFilter.TypeEnum.ALLTYPES
                    TaskSearchParam.Filter.CALL -> TrackingEvents.ChangeTaskFilter.TypeEnum.CALL
                    TaskSearchParam.Filter.EMAIL -> TrackingEvents.ChangeTaskFilter.TypeEnum.EMAIL
                    TaskSearchParam.Filter.TODO -> TrackingEvents.ChangeTaskFilter.TypeEnum.TODO
                    TaskSearchParam.Filter.LINKED_IN_CONNECT -> TrackingEvents.ChangeTaskFilter.TypeEnum.LINKED_IN_CONNECT
                    TaskSearchParam.Filter.LINKED_IN_MESSAGE -> TrackingEvents.ChangeTaskFilter.TypeEnum.LINKED_IN_MESSAGE
                    TaskSearchParam.Filter.COMPLETED -> TrackingEvents.ChangeTaskFilter.TypeEnum.COMPLETED
                }
            )
        )
    }

    fun trackOpenTaskSorting() {
        enqueue(TrackingEvents.ViewTaskSorts())
    }

    /**
     * Records a change of sort order. The when expression has no else, so it covers exactly the
     * two sort options, due date and priority.
     */
    fun trackChangeTaskSorting(sortingType: TaskSearchParam.Sort) {
        enqueue(
            TrackingEvents.ChangeTaskSort(
                when (sortingType) {
                    TaskSearchParam.Sort.DUE_DATE -> TrackingEvents.ChangeTaskSort.TypeEnum.DUEDATE
                    TaskSearchParam.Sort.PRIORITY -> TrackingEvents.ChangeTaskSort.TypeEnum.PRIORITY
                }
            )
        )
    }

    fun trackOpenTaskQueueSelector() {
        enqueue(TrackingEvents.ViewTaskQueues())
    }

    /**
     * Sends ChangeTaskQueue with no properties, so the event does not carry which queue was
     * picked.
     */
    fun trackChangeTaskQueue() {
        enqueue(TrackingEvents.ChangeTaskQueue())
    }

    /**
     * Reports an undo from the snackbar through Logger.report under the "TaskReport" key rather
     * than as a tracking event. The status name is built into the message; for example, COMPLETED
     * gives "Undone task status change (COMPLETED) from the snackbar".
     */
    fun trackUserUndoTaskAfterStatusChangeWithSnackbarAction(taskStatus: TaskStatus) {
        Logger.report(
            "TaskReport",
            mapOf(
                "action" to "SNACKBAR_UNDO_TASK_STATUS_CHANGE",
                "message" to "Undone task status change (${taskStatus.name}) from the snackbar"
            )
        )
    }

    /**
     * Same "TaskReport" reporting path, with a fixed action key and message and no arguments.
     */
    fun trackUserViewTaskAfterCreatedWithSnackbarAction() {
        Logger.report(
            "TaskReport",
            mapOf(
                "action" to "SNACKBAR_VIEW_TASK_AFTER_CREATED",
                "message" to "Clicked view on the snackbar for the task just created"
            )
        )
    }

    /**
     * Also reported through the logger, for the view action shown after several task statuses
     * changed at once.
     */
    fun trackUserViewTaskAfterChangingMultipleTaskStatusWithSnackbarAction() {
        Logger.report(
            "TaskReport",
            mapOf(
                "action" to "SNACKBAR_VIEW_TASK_AFTER_MULTIPLE_STATUS_CHANGE",
                "message" to "View tasks list after multiple task were changed from the snackbar"
            )
        )
    }

    /**
     * Starts timing the task list load. The system task is started before it is stored. Any task
     * already stored is replaced without being ended, so that earlier task gets no further call
     * from this class.
     */
    fun trackTaskIndexScreenLoadStart() {
        val systemTask = SystemTask(SystemTaskType.SCREEN_LOAD, "list-tasks", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskIndexScreenLoadSystemTask = systemTask
    }

    fun trackTaskIndexScreenLoadComplete() {
        // The safe call turns an end without a prior start into a no-op. Clearing the field
        // afterwards makes a second end do nothing as well.
        taskIndexScreenLoadSystemTask?.complete()
        taskIndexScreenLoadSystemTask = null
    }

    /**
     * Passes the error and reason to the stored task and then drops it, so only the first of fail,
     * complete or abandon reaches that task.
     */
    fun trackTaskIndexScreenLoadFail(throwable: Throwable, reason: String) {
        taskIndexScreenLoadSystemTask?.fail(throwable, reason)
        taskIndexScreenLoadSystemTask = null
    }

    /**
     * Closes the timing as abandoned rather than complete or failed, then clears the field.
     */
    fun trackTaskIndexScreenLoadAbandon() {
        taskIndexScreenLoadSystemTask?.abandon()
        taskIndexScreenLoadSystemTask = null
    }

    /**
     * Records opening a task. Every parameter except source defaults to null, and the time chunk
     * depends on both the task's list group and whether the task is completed.
     */
    fun trackTaskOpened(
        taskGroup: TaskGroup? = null,
        currentStatus: TaskStatus? = null,
        screen: TrackingEvents.OpenTaskRecord.ScreenEnum? = null,
        source: TrackingEvents.OpenTaskRecord.SourceEnum
    ) {
        enqueue(
            TrackingEvents.OpenTaskRecord(
                screen = screen,
                timechunk = if (currentStatus == TaskStatus.COMPLETED) {
                    getTaskOpenedTimeChunkCompleted(taskGroup)
                } else {
                    getTaskOpenedTimeChunkNotCompleted(taskGroup)
                },
                source = source
            )
        )
    }

    /**
     * Past groups map to COMPLETED_ values. The forward-looking groups (HIGH_PRIORITY, TOMORROW,
     * NEXT_WEEK, NEXT_MONTH, FUTURE) map to the same values as in the not-completed version below.
     * The else branch gives a null chunk for a null group and for any group not listed.
     */
    private fun getTaskOpenedTimeChunkCompleted(taskGroup: TaskGroup?) = when (taskGroup) {
        TaskGroup.OLDER -> TrackingEvents.OpenTaskRecord.TimechunkEnum.ALL_OTHER_COMPLETED_TASKS
        TaskGroup.LAST_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_LAST_MONTH
        TaskGroup.LAST_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_LAST_WEEK
        TaskGroup.YESTERDAY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_YESTERDAY
        TaskGroup.TODAY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_TODAY
        TaskGroup.THIS_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_THIS_WEEK
        TaskGroup.THIS_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.COMPLETED_THIS_MONTH
        TaskGroup.HIGH_PRIORITY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.HIGH_PRIORITY
        TaskGroup.NEXT_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_NEXT_WEEK
        TaskGroup.TOMORROW -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_TOMORROW
        TaskGroup.NEXT_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_NEXT_MONTH
        TaskGroup.FUTURE -> TrackingEvents.OpenTaskRecord.TimechunkEnum.ALL_OTHER_FUTURE_TASKS
        else -> null
    }

    /**
     * For open tasks, past groups read as due or overdue. OLDER becomes ALL_OTHER_OVERDUE_TASKS
     * here, where the completed version gives ALL_OTHER_COMPLETED_TASKS.
     */
    private fun getTaskOpenedTimeChunkNotCompleted(taskGroup: TaskGroup?) = when (taskGroup) {
        TaskGroup.OLDER -> TrackingEvents.OpenTaskRecord.TimechunkEnum.ALL_OTHER_OVERDUE_TASKS
        TaskGroup.LAST_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_LAST_MONTH
        TaskGroup.LAST_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_LAST_WEEK
        TaskGroup.YESTERDAY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_YESTERDAY
        TaskGroup.TODAY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_TODAY
        TaskGroup.THIS_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_THIS_WEEK
        TaskGroup.THIS_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_THIS_MONTH
        TaskGroup.HIGH_PRIORITY -> TrackingEvents.OpenTaskRecord.TimechunkEnum.HIGH_PRIORITY
        TaskGroup.NEXT_WEEK -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_NEXT_WEEK
        TaskGroup.TOMORROW -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_TOMORROW
        TaskGroup.NEXT_MONTH -> TrackingEvents.OpenTaskRecord.TimechunkEnum.DUE_NEXT_MONTH
        TaskGroup.FUTURE -> TrackingEvents.OpenTaskRecord.TimechunkEnum.ALL_OTHER_FUTURE_TASKS
        else -> null
    }

    /**
     * Records the start of an attempt to edit an unsupported task type. The action comes from
     * canceled, and the second constructor argument is always null.
     */
    fun trackEditUnsupported(
        canceled: Boolean,
        isTimeless: Boolean = false,
        isRecurring: Boolean = false
    ) {
        enqueue(
            TrackingEvents.EditUnsupportedTaskTypeStarted(
                if (canceled) {
                    TrackingEvents.EditUnsupportedTaskTypeStarted.ActionEnum.CANCEL
                } else {
                    TrackingEvents.EditUnsupportedTaskTypeStarted.ActionEnum.EDIT
                },
                null,
                if (isRecurring && isTimeless) {
                    TrackingEvents.EditUnsupportedTaskTypeStarted.TaskTypeEnum.RECURRING_TIMELESS
                } else if (isRecurring) {
                    TrackingEvents.EditUnsupportedTaskTypeStarted.TaskTypeEnum.RECURRING
                } else {
                    TrackingEvents.EditUnsupportedTaskTypeStarted.TaskTypeEnum.TIMELESS
                }
            )
        )
    }

    /**
     * Records a tap on an association chip in the bottom sheet. The when has no else, so it lists
     * all four association types, one to one.
     */
    fun trackAssociationChipClicked(associationType: AssociationType) {
        enqueue(
            TrackingEvents.ClickAssociationTaskBottomSheet(
                type = when (associationType) {
                    AssociationType.COMPANY -> TrackingEvents.ClickAssociationTaskBottomSheet.TypeEnum.COMPANY
                    AssociationType.DEAL -> TrackingEvents.ClickAssociationTaskBottomSheet.TypeEnum.DEAL
                    AssociationType.CONTACT -> TrackingEvents.ClickAssociationTaskBottomSheet.TypeEnum.CONTACT
                    AssociationType.TICKET -> TrackingEvents.ClickAssociationTaskBottomSheet.TypeEnum.TICKET
                }
            )
        )
    }

    /**
     * Passes the caller's screen straight through with no mapping.
     */
    fun trackBottomSheetDismiss(screen: TrackingEvents.DismissTaskBottomSheet.ScreenEnum) {
        enqueue(
            TrackingEvents.DismissTaskBottomSheet(
                screen = screen
            )
        )
    }

    fun trackEditClicked() {
        enqueue(TrackingEvents.EditTaskBottomSheet())
    }

    /**
     * isDue true reports DUE and false reports FUTURE, so the caller decides which list the next
     * task belongs to.
     */
    fun clickedNextTask(isDue: Boolean) {
        enqueue(
            TrackingEvents.NavigateNextTaskBottomSheet(
                screen = if (isDue) {
                    TrackingEvents.NavigateNextTaskBottomSheet.ScreenEnum.DUE
                } else {
                    TrackingEvents.NavigateNextTaskBottomSheet.ScreenEnum.FUTURE
                }
            )
        )
    }

    /**
     * Same start-and-store pattern as the task list load, timing the details screen under
     * "tasks-details-view".
     */
    fun trackTaskDetailsScreenLoadStart() {
        val systemTask = SystemTask(SystemTaskType.SCREEN_LOAD, "tasks-details-view", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskDetailsScreenLoadSystemTask = systemTask
    }

    /**
     * Each of the end calls for the details load does nothing when no start is pending, and clears
     * the field when one is.
     */
    fun trackTaskDetailsScreenLoadComplete() {
        taskDetailsScreenLoadSystemTask?.complete()
        taskDetailsScreenLoadSystemTask = null
    }

    fun trackTaskDetailsScreenLoadAbandon() {
        taskDetailsScreenLoadSystemTask?.abandon()
        taskDetailsScreenLoadSystemTask = null
    }

    fun trackTaskDetailsScreenLoadFail(throwable: Throwable, reason: String) {
        taskDetailsScreenLoadSystemTask?.fail(throwable, reason)
        taskDetailsScreenLoadSystemTask = null
    }

    /**
     * Records a saved edit. Each changed flag is copied from the precomputed differences, so this
     * method does no comparison of its own.
     */
    fun trackEditTaskCompleted(
        differences: TaskEditorSnapshotInteractor.TaskEditorDataDifferences,
        taskOverlaySource: TasksFeature.TaskOverlaySource?
    ) {
        enqueue(
            TrackingEvents.EditTaskCompleted(
                associatedCompaniesChanged = differences.associatedCompaniesChanged,
                associatedContactsChanged = differences.associatedContactsChanged,
                associatedDealsChanged = differences.associatedDealsChanged,
                dueTimeChanged = differences.dueTimeChanged,
                noteChanged = differences.noteChanged,
                ownerChanged = differences.ownerChanged,
                priorityChanged = differences.priorityChanged,
                queueChanged = differences.queueChanged,
                reminderChanged = differences.reminderChanged,
                screen = when (taskOverlaySource) {
                    null -> null
                    TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.EditTaskCompleted.ScreenEnum.CONTACT
                    TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.EditTaskCompleted.ScreenEnum.COMPANY
                    TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.EditTaskCompleted.ScreenEnum.DEAL
                    TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.EditTaskCompleted.ScreenEnum.TICKET
                    TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.EditTaskCompleted.ScreenEnum.CUSTOM
                    TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.EditTaskCompleted.ScreenEnum.TASK
                    TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.EditTaskCompleted.ScreenEnum.TODAY_VIEW
                    TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.EditTaskCompleted.ScreenEnum.GLOBAL_SEARCH
                    TasksFeature.TaskOverlaySource.CALLER_ID -> TrackingEvents.EditTaskCompleted.ScreenEnum.CALLER_ID
                    TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.EditTaskCompleted.ScreenEnum.DEEPLINK
                },
                statusChanged = differences.statusChanged,
                titleChanged = differences.titleChanged,
                typeChanged = differences.typeChanged
            )
        )
    }

    /**
     * Records a newly created task from the editor data, building each property through the
     * private mappers below.
     */
    fun trackCreateTaskCompleted(
        taskEditorData: TaskEditorData,
        taskOverlaySource: TasksFeature.TaskOverlaySource?
    ) {
        enqueue(
            TrackingEvents.CreateTaskCompleted(
                associations = taskEditorData.associationItems.size.toDouble(),
                currentScreen = TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.CREATE_EDIT_SCREEN,
                dueDateDelta = createDueDateDelta(taskEditorData.dueDateConfig.dueDateTime),
                dueDateType = getDueDateType(taskEditorData.dueDateConfig.dueDateType),
                highPriority = taskEditorData.priority,
                queueSelected = taskEditorData.queue != TaskQueue.NONE,
                reminderType = getReminderType(taskEditorData.dueDateConfig.reminder.reminderMode),
                screen = when (taskOverlaySource) {
                    null -> null
                    TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CONTACT
                    TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.CreateTaskCompleted.ScreenEnum.COMPANY
                    TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.CreateTaskCompleted.ScreenEnum.DEAL
                    TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TICKET
                    TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CUSTOM
                    TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TASK
                    TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TODAY_VIEW
                    TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.CreateTaskCompleted.ScreenEnum.GLOBAL_SEARCH
                    TasksFeature.TaskOverlaySource.CALLER_ID -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CALLER_ID
                    TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.CreateTaskCompleted.ScreenEnum.DEEPLINK
                },
                taskType = getTaskType(taskEditorData.type)
            )
        )
    }

    /**
     * Exhaustive mapping of the editor's task type onto the creation event's type enum. A new
     * TaskType value needs a branch here before this compiles.
     */
    private fun getTaskType(taskType: TaskType) =
        when (taskType) {
            TaskType.CALL -> TrackingEvents.CreateTaskCompleted.TaskTypeEnum.CALL
            TaskType.EMAIL -> TrackingEvents.CreateTaskCompleted.TaskTypeEnum.EMAIL
            TaskType.TODO -> TrackingEvents.CreateTaskCompleted.TaskTypeEnum.TODO
            TaskType.LINKED_IN_CONNECT -> TrackingEvents.CreateTaskCompleted.TaskTypeEnum.LINKED_IN_CONNECT
            TaskType.LINKED_IN_MESSAGE -> TrackingEvents.CreateTaskCompleted.TaskTypeEnum.LINKED_IN_MESSAGE
        }

    /**
     * Relative reminder modes are renamed to "before" values: MIN_30 becomes THIRTY_MINUTES_BEFORE
     * and WEEK_1 becomes ONE_WEEK_BEFORE. NONE, AT_DUE_TIME and CUSTOM keep their names.
     */
    private fun getReminderType(reminderMode: ReminderMode) =
        when (reminderMode) {
            ReminderMode.NONE -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.NONE
            ReminderMode.AT_DUE_TIME -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.AT_DUE_TIME
            ReminderMode.MIN_30 -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.THIRTY_MINUTES_BEFORE
            ReminderMode.HOUR_1 -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.ONE_HOUR_BEFORE
            ReminderMode.DAY_1 -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.ONE_DAY_BEFORE
            ReminderMode.WEEK_1 -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.ONE_WEEK_BEFORE
            ReminderMode.CUSTOM -> TrackingEvents.CreateTaskCompleted.ReminderTypeEnum.CUSTOM
        }

    /**
     * Preset due dates map by name, except that DAY_2 and DAY_3 are reported as business days
     * (TWO_BUSINESS_DAYS, THREE_BUSINESS_DAYS).
     */
    private fun getDueDateType(dueDateType: PredefinedDueDates) =
        when (dueDateType) {
            PredefinedDueDates.TODAY -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.TODAY
            PredefinedDueDates.TOMORROW -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.TOMORROW
            PredefinedDueDates.DAY_2 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.TWO_BUSINESS_DAYS
            PredefinedDueDates.DAY_3 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.THREE_BUSINESS_DAYS
            PredefinedDueDates.WEEK_1 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.ONE_WEEK
            PredefinedDueDates.WEEK_2 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.TWO_WEEKS
            PredefinedDueDates.MONTH_1 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.ONE_MONTH
            PredefinedDueDates.MONTH_3 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.THREE_MONTHS
            PredefinedDueDates.MONTH_6 -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.SIX_MONTHS
            PredefinedDueDates.CUSTOM -> TrackingEvents.CreateTaskCompleted.DueDateTypeEnum.CUSTOM
        }

    /**
     * Joda's Days.daysBetween counts only whole days, so the result is truncated toward zero and
     * is negative for a past due date. For example, a due time 47 hours from now gives 1.0, and
     * one 25 hours ago gives -1.0.
     */
    private fun createDueDateDelta(dueDate: DateTime) =
        Days.daysBetween(DateTime.now(), dueDate).days.toDouble()

    /**
     * Records the start of task creation from the full editor. The follow-up variant below sends
     * the same event with TASK_BOTTOM_SHEET as the current screen.
     */
    fun trackTaskCreateStarted(
        taskOverlaySource: TasksFeature.TaskOverlaySource?
    ) {
        enqueue(
            TrackingEvents.CreateTaskStarted(
                currentScreen = TrackingEvents.CreateTaskStarted.CurrentScreenEnum.CREATE_EDIT_SCREEN,
                screen = getScreenEnumFromTaskOverlaySource(taskOverlaySource)
            )
        )
    }

    /**
     * Create-screen load timing, a SCREEN_LOAD task named "create-task". The name is shared with
     * the publish timing, but the field is not.
     */
    fun trackTaskCreateScreenLoadStart() {
        val systemTask = SystemTask(SystemTaskType.SCREEN_LOAD, "create-task", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskCreateScreenLoadSystemTask = systemTask
    }

    fun trackTaskCreateScreenLoadComplete() {
        taskCreateScreenLoadSystemTask?.complete()
        taskCreateScreenLoadSystemTask = null
    }

    fun trackTaskCreateScreenLoadAbandon() {
        taskCreateScreenLoadSystemTask?.abandon()
        taskCreateScreenLoadSystemTask = null
    }

    /**
     * The message parameter plays the same role as reason in the other fail methods.
     */
    fun trackTaskCreateScreenLoadFail(throwable: Throwable, message: String) {
        taskCreateScreenLoadSystemTask?.fail(throwable, message)
        taskCreateScreenLoadSystemTask = null
    }

    /**
     * Times the save of a new task as a PUBLISH system task. This field is independent of the
     * screen-load one, so a save can be timed while the screen load is still open.
     */
    fun trackTaskCreatePublishStart() {
        val systemTask = SystemTask(SystemTaskType.PUBLISH, "create-task", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskCreateSystemTask = systemTask
    }

    fun trackTaskCreatePublishComplete() {
        taskCreateSystemTask?.complete()
        taskCreateSystemTask = null
    }

    fun trackTaskCreatePublishAbandon() {
        taskCreateSystemTask?.abandon()
        taskCreateSystemTask = null
    }

    /**
     * Unlike the screen-load fail methods, this forwards extraProperties to the system task along
     * with the message.
     */
    fun trackTaskCreatePublishFail(throwable: Throwable, message: String, extraProperties: Map<String, Any>) {
        taskCreateSystemTask?.fail(throwable, message, extraProperties)
        taskCreateSystemTask = null
    }

    /**
     * Same PUBLISH pattern for saving edits. It uses its own field, so create and edit timings
     * never end each other.
     */
    fun trackTaskEditPublishStart() {
        val systemTask = SystemTask(SystemTaskType.PUBLISH, "edit-task", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskEditSystemTask = systemTask
    }

    fun trackTaskEditPublishComplete() {
        taskEditSystemTask?.complete()
        taskEditSystemTask = null
    }

    fun trackTaskEditPublishAbandon() {
        taskEditSystemTask?.abandon()
        taskEditSystemTask = null
    }

    fun trackTaskEditPublishFail(throwable: Throwable, message: String, extraProperties: Map<String, Any>) {
        taskEditSystemTask?.fail(throwable, message, extraProperties)
        taskEditSystemTask = null
    }

    /**
     * Only times the delete operation. The analytics event for a delete is sent separately, by
     * trackDeleteTaskCompleted.
     */
    fun trackTaskDeletePublishStart() {
        val systemTask = SystemTask(SystemTaskType.PUBLISH, "delete-task", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        taskDeleteSystemTask = systemTask
    }

    fun trackTaskDeletePublishComplete() {
        taskDeleteSystemTask?.complete()
        taskDeleteSystemTask = null
    }

    fun trackTaskDeletePublishAbandon() {
        taskDeleteSystemTask?.abandon()
        taskDeleteSystemTask = null
    }

    fun trackTaskDeletePublishFail(throwable: Throwable, message: String) {
        taskDeleteSystemTask?.fail(throwable, message)
        taskDeleteSystemTask = null
    }

    /**
     * Sends a delete event whose screen mapping matches the edit and create events: each non-null
     * source has its own value.
     */
    fun trackDeleteTaskCompleted(taskOverlaySource: TasksFeature.TaskOverlaySource?) {
        enqueue(
            TrackingEvents.DeleteTaskCompleted(
                screen = when (taskOverlaySource) {
                    null -> null
                    TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.CONTACT
                    TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.COMPANY
                    TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.DEAL
                    TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.TICKET
                    TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.CUSTOM
                    TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.TASK
                    TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.TODAY_VIEW
                    TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.GLOBAL_SEARCH
                    TasksFeature.TaskOverlaySource.CALLER_ID -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.CALLER_ID
                    TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.DeleteTaskCompleted.ScreenEnum.DEEPLINK
                }
            )
        )
    }

    /**
     * Records how smart type detection ended up. The when maps each of the three shown results to
     * one value.
     */
    fun trackTaskTypeIdentified(identificationResult: TaskTypeIdentifierInteractor.TaskTypeIdentificationResult) {
        enqueue(
            TrackingEvents.SmartTaskTypeIdentification(
                type = when (identificationResult) {
                    TaskTypeIdentifierInteractor.TaskTypeIdentificationResult.NotIdentified -> TrackingEvents.SmartTaskTypeIdentification.TypeEnum.NOT_IDENTIFIED
                    TaskTypeIdentifierInteractor.TaskTypeIdentificationResult.IdentifiedAndNotChanged -> TrackingEvents.SmartTaskTypeIdentification.TypeEnum.IDENTIFIED_AND_NOT_CHANGED
                    TaskTypeIdentifierInteractor.TaskTypeIdentificationResult.IdentifiedButChanged -> TrackingEvents.SmartTaskTypeIdentification.TypeEnum.IDENTIFIED_BUT_CHANGED
                }
            )
        )
    }

    fun trackClickedAllTasks() {
        enqueue(TrackingEvents.NavigateToTasks())
    }

    /**
     * Starts the today view list timing. apply runs start() on the new task before the assignment,
     * so, as with the other Start methods, the field only ever holds a started task.
     */
    fun trackTodayViewListTasksStarted() {
        screenLoadTodayViewTaskList = SystemTask(SystemTaskType.SCREEN_LOAD, "list-tasks", SystemTaskModule.TODAY_VIEW, monitoringLogger)
            .apply { start() }
    }

    fun trackTodayViewListTasksCompleted() {
        screenLoadTodayViewTaskList?.complete()
        screenLoadTodayViewTaskList = null
    }

    /**
     * Fails and clears the today view timing; with nothing pending, it does nothing.
     */
    fun trackTodayViewListTasksFailed(throwable: Throwable, reason: String) {
        screenLoadTodayViewTaskList?.fail(throwable, reason)
        screenLoadTodayViewTaskList = null
    }

    fun trackTodayViewListTasksAbandoned() {
        screenLoadTodayViewTaskList?.abandon()
        screenLoadTodayViewTaskList = null
    }

    /**
     * Task follow up feature tracking
     */

    fun trackCreateTaskStartedFromFollowUp(
        taskOverlaySource: TasksFeature.TaskOverlaySource?
    ) {
        // Same CreateTaskStarted event as trackTaskCreateStarted, differing only in the
        // TASK_BOTTOM_SHEET current screen. Both methods share the screen mapping below.
        enqueue(
            TrackingEvents.CreateTaskStarted(
                currentScreen = TrackingEvents.CreateTaskStarted.CurrentScreenEnum.TASK_BOTTOM_SHEET,
                screen = getScreenEnumFromTaskOverlaySource(taskOverlaySource)
            )
        )
    }

    /**
     * Shared by both create-start methods. It returns the CreateTaskStarted screen type, so other
     * events cannot reuse it for their own screen enums.
     */
    private fun getScreenEnumFromTaskOverlaySource(taskOverlaySource: TasksFeature.TaskOverlaySource?) =
        when (taskOverlaySource) {
            null -> null
            TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.CreateTaskStarted.ScreenEnum.COMPANY
            TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.CreateTaskStarted.ScreenEnum.CONTACT
            TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.CreateTaskStarted.ScreenEnum.DEAL
            TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.CreateTaskStarted.ScreenEnum.TICKET
            TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.CreateTaskStarted.ScreenEnum.CUSTOM
            TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.CreateTaskStarted.ScreenEnum.TASK
            TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.CreateTaskStarted.ScreenEnum.TODAY_VIEW
            TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.CreateTaskStarted.ScreenEnum.GLOBAL_SEARCH
            TasksFeature.TaskOverlaySource.CALLER_ID -> TrackingEvents.CreateTaskStarted.ScreenEnum.CALLER_ID
            TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.CreateTaskStarted.ScreenEnum.DEEPLINK
        }

    /**
     * Private, so a due date change from a follow-up is reported only from
     * onTaskFollowUpCreationCompleted, and only when the chosen times differ from the defaults.
     */
    private fun trackChangeDueDateFromFollowUp() {
        enqueue(TrackingEvents.ChangeTaskDueDate(screen = TrackingEvents.ChangeTaskDueDate.ScreenEnum.BOTTOM_SHEET))
    }

    /**
     * Sends only currentScreen and screen. The overlay source here is non-null, so every branch
     * yields a screen value.
     */
    private fun trackCreateTaskCompletedFromFollowUp(
        screenSource: FollowUpSource,
        taskOverlaySource: TasksFeature.TaskOverlaySource
    ) {
        enqueue(
            TrackingEvents.CreateTaskCompleted(
                currentScreen = when (screenSource) {
                    FollowUpSource.TASK_COMPLETED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.TASK_BOTTOM_SHEET
                    FollowUpSource.NOTE_LOGGED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.CREATE_NOTE
                    FollowUpSource.CALL_LOGGED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.LOG_CALL
                    FollowUpSource.EMAIL_LOGGED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.LOG_EMAIL
                    FollowUpSource.MEETING_LOGGED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.LOG_MEETING
                    FollowUpSource.EMAIL_SENT -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.SEND_EMAIL
                    FollowUpSource.CARD_SCANNED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.SCAN_CARD
                    FollowUpSource.DEAL_STAGE_CHANGED -> TrackingEvents.CreateTaskCompleted.CurrentScreenEnum.CHANGE_DEAL_STAGE
                },
                screen = when (taskOverlaySource) {
                    TasksFeature.TaskOverlaySource.CONTACT -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CONTACT
                    TasksFeature.TaskOverlaySource.COMPANY -> TrackingEvents.CreateTaskCompleted.ScreenEnum.COMPANY
                    TasksFeature.TaskOverlaySource.DEAL -> TrackingEvents.CreateTaskCompleted.ScreenEnum.DEAL
                    TasksFeature.TaskOverlaySource.TICKET -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TICKET
                    TasksFeature.TaskOverlaySource.CUSTOM_OBJECT -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CUSTOM
                    TasksFeature.TaskOverlaySource.TASK_INDEX -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TASK
                    TasksFeature.TaskOverlaySource.TODAY_VIEW -> TrackingEvents.CreateTaskCompleted.ScreenEnum.TODAY_VIEW
                    TasksFeature.TaskOverlaySource.GLOBAL_SEARCH -> TrackingEvents.CreateTaskCompleted.ScreenEnum.GLOBAL_SEARCH
                    TasksFeature.TaskOverlaySource.CALLER_ID -> TrackingEvents.CreateTaskCompleted.ScreenEnum.CALLER_ID
                    TasksFeature.TaskOverlaySource.DEEPLINK -> TrackingEvents.CreateTaskCompleted.ScreenEnum.DEEPLINK
                },
            )
        )
    }

    /**
     * Opens the follow-up PUBLISH timing. Like the other Start methods, it replaces any follow-up
     * task still stored without ending it.
     */
    override fun onTaskFollowUpCreationStarted() {
        val systemTask = SystemTask(SystemTaskType.PUBLISH, "follow-up-task", SystemTaskModule.TASKS, monitoringLogger)
        systemTask.start()
        followUpCreateSystemTask = systemTask
    }

    /**
     * Fails and clears the follow-up timing; if no creation was started, it does nothing.
     */
    override fun onTaskFollowUpCreationFailed(throwable: Throwable, reason: String) {
        followUpCreateSystemTask?.fail(throwable, reason)
        followUpCreateSystemTask = null
    }

    /**
     * Order matters here. The timing is completed and cleared first, then the creation event is
     * enqueued, and only then are the due times compared, so any ChangeTaskDueDate event is
     * enqueued after its CreateTaskCompleted event.
     */
    override fun onTaskFollowUpCreationCompleted(
        screenSource: FollowUpSource,
        overlaySource: TasksFeature.TaskOverlaySource,
        dueAt: DateTime,
        reminderAt: DateTime?
    ) {
        followUpCreateSystemTask?.complete()
        followUpCreateSystemTask = null
        trackCreateTaskCompletedFromFollowUp(screenSource, overlaySource)
        // The default follow-up due config is built fresh on each call and used only for the
        // comparison; nothing from it is stored.
        defaults.buildDefaultDueDateConfigFollowUp().apply {
            // Either difference is enough to send one ChangeTaskDueDate event: a due time unlike
            // the default's, or a reminder unlike the default's reminder time. Joda DateTime
            // equality compares both the instant and the chronology, including time zone, so the
            // same instant in another zone counts as a change. Null on both reminder sides counts
            // as equal.
            if (dueAt != dueDateTime || reminderAt != getReminderAtDateTime()) {
                trackChangeDueDateFromFollowUp()
            }
        }
    }

    /**
     * Disposal before a result ends the follow-up timing as abandoned, the same way the Abandon
     * methods do elsewhere, then clears the field.
     */
    override fun onTaskFollowUpCreationDisposed() {
        followUpCreateSystemTask?.abandon()
        followUpCreateSystemTask = null
    }
}
