/*
 * Measures how long engagement screens take to load and publish, and sends analytics events for
 * engagement create and edit actions. Each start method builds a SystemTask from a type, a name
 * picked from the engagement kind, the ENGAGEMENTS module and the injected logger, then starts it
 * and stores it in that flow's field. The matching complete, abandon or fail method ends the
 * stored task through a safe call and clears the field, so an end call with no stored task does
 * nothing. The trackEngagement and trackCreateEngagementOption methods hold no state: they map
 * their inputs to TrackingEvents enums and enqueue one event, or none when the type has no
 * mapping.
 */
package com.hubspot.android.crm.engagements

import com.hubspot.android.crm.engagements.create.EngagementCreateType
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.Engagement
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.engagement.call.Call
import com.hubspot.android.crm.models.engagement.meeting.Meeting
import com.hubspot.android.crm.models.engagement.note.Note
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import com.hubspot.android.logger.ExceptionLogger

import javax.inject.Inject

/**
 * Every SystemTask built here gets the same injected monitoringLogger, so all task results are
 * reported through it.
 */
class EngagementsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : ExceptionLogger {

    /**
     * Each field holds the running task for one flow, and null means none is stored. A second
     * start call overwrites the field, so only the newest task for that flow can be ended through
     * this class.
     */
    private var createScreenLoadTask: SystemTask? = null
    private var editScreenLoadTask: SystemTask? = null
    /**
     * Publish tasks have their own fields apart from the screen load tasks, so a create screen
     * load and a create publish can both be stored at once.
     */
    private var createPublishTask: SystemTask? = null
    private var editPublishTask: SystemTask? = null
    private var viewScreenLoadTask: SystemTask? = null
    private var activityTypePickerLoadTask: SystemTask? = null
    private var meetingOutcomePickerLoadTask: SystemTask? = null

    /**
     * The when has no else branch, so it compiles only while it covers every EngagementCreateType
     * value: ACTIVITY gives "create-activity" and NOTE gives "create-note".
     */
    fun trackCreateScreenLoadStart(engagementCreateType: EngagementCreateType) {
        createScreenLoadTask =
            SystemTask(
                type = SystemTaskType.SCREEN_LOAD,
                name = when (engagementCreateType) {
                    EngagementCreateType.ACTIVITY -> "create-activity"
                    EngagementCreateType.NOTE -> "create-note"
                },
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                // start() runs inside apply, so the field is only assigned a task that has already
                // been started.
                start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackCreateScreenLoadComplete() {
        createScreenLoadTask?.complete()
        // If complete() throws, this line is not reached and the field keeps the task.
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadAbandon() {
        createScreenLoadTask?.abandon()
        createScreenLoadTask = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackCreateScreenLoadFail(throwable: Throwable) {
        createScreenLoadTask?.fail(throwable)
        createScreenLoadTask = null
    }

    /**
     * EMAIL, CALL and MEETING share the name "edit-activity" and NOTE gets "edit-note". Any other
     * EngagementType, such as TASK, which other methods here map, falls to the else branch.
     */
    fun trackEditScreenLoadStart(engagementType: EngagementType) {
        editScreenLoadTask =
            SystemTask(
                type = SystemTaskType.SCREEN_LOAD,
                name = when (engagementType) {
                    EngagementType.EMAIL, EngagementType.CALL, EngagementType.MEETING -> "edit-activity"
                    EngagementType.NOTE -> "edit-note"
                    else -> ""
                },
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    /**
     * Ends the task from trackEditScreenLoadStart, then clears the field so a repeated call does
     * nothing.
     */
    fun trackEditScreenLoadComplete() {
        editScreenLoadTask?.complete()
        editScreenLoadTask = null
    }

    fun trackEditScreenLoadAbandon() {
        editScreenLoadTask?.abandon()
        editScreenLoadTask = null
    }

    /**
     * The throwable goes to SystemTask.fail unchanged, and the field is cleared afterwards.
     */
    fun trackEditScreenLoadFail(throwable: Throwable) {
        editScreenLoadTask?.fail(throwable)
        editScreenLoadTask = null
    }

    /**
     * Uses the same names as trackCreateScreenLoadStart. Only the PUBLISH type tells this task
     * apart from the screen load task.
     */
    fun trackCreateTaskStart(engagementCreateType: EngagementCreateType) {
        createPublishTask =
            SystemTask(
                type = SystemTaskType.PUBLISH,
                name = when (engagementCreateType) {
                    EngagementCreateType.ACTIVITY -> "create-activity"
                    EngagementCreateType.NOTE -> "create-note"
                },
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    fun trackCreateTaskComplete() {
        createPublishTask?.complete()
        createPublishTask = null
    }

    /**
     * A null errorMessage becomes an empty string before it reaches fail, so fail always gets a
     * String.
     */
    fun trackCreateTaskFail(throwable: Throwable, errorMessage: String?) {
        createPublishTask?.fail(throwable, errorMessage ?: "")
        createPublishTask = null
    }

    fun trackCreateTaskAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    /**
     * Builds names the same way as trackEditScreenLoadStart, but the task is stored in
     * editPublishTask.
     */
    @Throws(SystemTaskAlreadyStartedException::class)
    fun trackEditTaskStart(engagementType: EngagementType) {
        editPublishTask =
            SystemTask(
                type = SystemTaskType.PUBLISH,
                name = when (engagementType) {
                    EngagementType.EMAIL, EngagementType.CALL, EngagementType.MEETING -> "edit-activity"
                    EngagementType.NOTE -> "edit-note"
                    else -> ""
                },
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackEditTaskComplete() {
        editPublishTask?.complete()
        editPublishTask = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackEditTaskFail(throwable: Throwable, errorMessage: String?) {
        // Same null-to-empty-string step as trackCreateTaskFail.
        editPublishTask?.fail(throwable, errorMessage ?: "")
        editPublishTask = null
    }

    fun trackEditTaskAbandon() {
        editPublishTask?.abandon()
        editPublishTask = null
    }

    /**
     * isV2 defaults to false, so a call with no argument records "view-engagement" and
     * trackViewScreenStart(true) records "view-engagement-v2".
     */
    fun trackViewScreenStart(isV2: Boolean = false) {
        viewScreenLoadTask =
            SystemTask(
                type = SystemTaskType.SCREEN_LOAD,
                name = if (isV2) "view-engagement-v2" else "view-engagement",
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    fun trackViewLoadComplete() {
        viewScreenLoadTask?.complete()
        viewScreenLoadTask = null
    }

    fun trackViewLoadAbandon() {
        viewScreenLoadTask?.abandon()
        viewScreenLoadTask = null
    }

    fun trackViewLoadFail(throwable: Throwable) {
        viewScreenLoadTask?.fail(throwable)
        viewScreenLoadTask = null
    }

    /**
     * The name is fixed because the picker has only one variant.
     */
    fun trackActivityTypeScreenLoadStart() {
        activityTypePickerLoadTask =
            SystemTask(
                type = SystemTaskType.SCREEN_LOAD,
                name = "activity-type-picker",
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackActivityTypeScreenLoadComplete() {
        // A safe call, so this does nothing if no activity type picker load was started or it was
        // already ended.
        activityTypePickerLoadTask?.complete()
        activityTypePickerLoadTask = null
    }

    fun trackActivityTypeScreenLoadAbandon() {
        activityTypePickerLoadTask?.abandon()
        activityTypePickerLoadTask = null
    }

    fun trackActivityTypeScreenLoadFail(throwable: Throwable) {
        activityTypePickerLoadTask?.fail(throwable)
        activityTypePickerLoadTask = null
    }

    /**
     * Same pattern as the activity type picker, stored in its own field so both pickers can be
     * timed at once.
     */
    fun trackMeetingOutcomeScreenLoadStart() {
        meetingOutcomePickerLoadTask =
            SystemTask(
                type = SystemTaskType.SCREEN_LOAD,
                name = "meeting-outcome-picker",
                module = SystemTaskModule.ENGAGEMENTS,
                monitoringLogger = monitoringLogger,
            ).apply {
                start()
            }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackMeetingOutcomeScreenLoadComplete() {
        meetingOutcomePickerLoadTask?.complete()
        meetingOutcomePickerLoadTask = null
    }

    fun trackMeetingOutcomeScreenLoadAbandon() {
        meetingOutcomePickerLoadTask?.abandon()
        meetingOutcomePickerLoadTask = null
    }

    fun trackMeetingOutcomeScreenLoadFail(throwable: Throwable) {
        meetingOutcomePickerLoadTask?.fail(throwable)
        meetingOutcomePickerLoadTask = null
    }

    /**
     * Sends a save event only for Note, Call or Meeting engagements. Each other engagement class
     * gives a null type and no event.
     */
    fun trackEngagementEdited(crmObjectTypeId: String, engagement: Engagement) {
        // The id is checked in order against COMPANY, DEAL, CONTACT and TICKET; any other id, for
        // example a custom object's, gives CUSTOM.
        val screenEnum = when {
            crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId ->
                TrackingEvents.RecordInteractionSaveEngagement.ScreenEnum.COMPANY

            crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId ->
                TrackingEvents.RecordInteractionSaveEngagement.ScreenEnum.DEAL

            crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId ->
                TrackingEvents.RecordInteractionSaveEngagement.ScreenEnum.CONTACT

            crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId ->
                TrackingEvents.RecordInteractionSaveEngagement.ScreenEnum.TICKET

            else ->
                TrackingEvents.RecordInteractionSaveEngagement.ScreenEnum.CUSTOM
        }

        // The type comes from the engagement's runtime class, not from an EngagementType value.
        // For example, a Meeting saved on a deal record enqueues screen DEAL with type MEETING.
        val typeEnum = when (engagement) {
            is Note -> TrackingEvents.RecordInteractionSaveEngagement.TypeEnum.NOTE
            is Call -> TrackingEvents.RecordInteractionSaveEngagement.TypeEnum.CALL
            is Meeting -> TrackingEvents.RecordInteractionSaveEngagement.TypeEnum.MEETING
            else -> null
        }

        // The let block runs only for a non-null type, so this method enqueues at most one event.
        typeEnum?.let {
            TrackingEvents.RecordInteractionSaveEngagement(
                screen = screenEnum,
                type = typeEnum,
            ).enqueue()
        }
    }

    /**
     * The caller passes the event type directly, and the object type id may be null.
     */
    fun trackEngagementCreated(
        crmObjectTypeId: String?,
        typeEnum: TrackingEvents.RecordInteractionCreateEngagement.TypeEnum,
    ) {
        // A null id is compared with == like any other value, so it reaches CUSTOM whenever it
        // equals none of the four ids.
        val screenEnum = when {
            crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId ->
                TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.CONTACT

            crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId ->
                TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.COMPANY

            crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId ->
                TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.DEAL

            crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId ->
                TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.TICKET

            else ->
                TrackingEvents.RecordInteractionCreateEngagement.ScreenEnum.CUSTOM
        }

        // There is no null check here, because the type enum is already non-null, so every call
        // enqueues exactly one event.
        TrackingEvents.RecordInteractionCreateEngagement(
            screen = screenEnum,
            type = typeEnum,
        ).enqueue()
    }

    /**
     * Unlike trackEngagementEdited, this maps from EngagementType, so EMAIL and TASK also produce
     * events. Any other EngagementType gives null and no event.
     */
    fun trackEngagementEditClicked(engagementType: EngagementType, crmObjectTypeId: String) {
        val typeEnum = when (engagementType) {
            EngagementType.EMAIL -> TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum.EMAIL
            EngagementType.CALL -> TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum.CALL
            EngagementType.MEETING -> TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum.MEETING
            EngagementType.NOTE -> TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum.NOTE
            EngagementType.TASK -> TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum.TASK
            else -> null
        }

        // Same id-to-screen mapping as the other tracking methods, using the ScreenEnum of this
        // event.
        val screenEnum = when {
            crmObjectTypeId == CrmItemType.CONTACT.crmObjectTypeId ->
                TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum.CONTACT

            crmObjectTypeId == CrmItemType.COMPANY.crmObjectTypeId ->
                TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum.COMPANY

            crmObjectTypeId == CrmItemType.DEAL.crmObjectTypeId ->
                TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum.DEAL

            crmObjectTypeId == CrmItemType.TICKET.crmObjectTypeId ->
                TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum.TICKET

            else ->
                TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum.CUSTOM
        }

        typeEnum?.let {
            TrackingEvents.RecordInteractionClickedEditEngagement(screen = screenEnum, type = typeEnum).enqueue()
        }
    }

    /**
     * internal makes this callable only from inside the same module. The option enum is passed
     * through as given, and only the engagement type is mapped.
     */
    internal fun trackCreateEngagementOptionClicked(
        engagementType: EngagementType,
        option: TrackingEvents.CreateEngagementOption.OptionEnum,
    ) {
        val typeEnum = when (engagementType) {
            EngagementType.EMAIL -> TrackingEvents.CreateEngagementOption.TypeEnum.EMAIL
            EngagementType.CALL -> TrackingEvents.CreateEngagementOption.TypeEnum.CALL
            EngagementType.MEETING -> TrackingEvents.CreateEngagementOption.TypeEnum.MEETING
            EngagementType.NOTE -> TrackingEvents.CreateEngagementOption.TypeEnum.NOTE
            EngagementType.TASK -> TrackingEvents.CreateEngagementOption.TypeEnum.TASK
            else -> null
        }

        // Types with no CreateEngagementOption mapping send nothing. For example, CALL with any
        // option enqueues one event with type CALL.
        typeEnum?.let {
            TrackingEvents.CreateEngagementOption(option = option, type = typeEnum).enqueue()
        }
    }
}
