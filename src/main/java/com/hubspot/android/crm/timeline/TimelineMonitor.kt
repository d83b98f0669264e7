/*
 * Reports timeline screen-load monitoring and timeline analytics events. A single nullable
 * SystemTask covers the screen load: trackTimelineStart creates and starts it, and complete, fail
 * or abandon closes it and clears the field. The other methods turn user actions into tracking
 * events and call enqueue on them. Engagement and object types are mapped to the event enums, and
 * any object type id not listed falls back to CUSTOM.
 */
package com.hubspot.android.crm.timeline

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.crm.models.timeline.TimelineFilter
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedCreateEngagement
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedCreateEngagement.ScreenEnum
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedCreateEngagement.TypeEnum
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedEditEngagement
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedEditEngagement.ScreenEnum as EditScreenEnum
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedEditEngagement.TypeEnum as EditTypeEnum
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedViewEngagement
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedViewEngagement.ScreenEnum as ViewScreenEnum
import com.hubspot.android.events.TrackingEvents.RecordInteractionClickedViewEngagement.TypeEnum as ViewTypeEnum
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class TimelineMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {
    /**
     * Holds the screen load that has started but not finished. After any end call it is null, so
     * further end calls do nothing until trackTimelineStart runs again.
     */
    private var screenLoadSystemTask: SystemTask? = null

    /**
     * Monitor timeline screen loads
     */

    fun trackTimelineStart() {
        // apply runs start() on the new task before it is stored, so the field never holds a task
        // that has not been started.
        screenLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "timeline-v2",
            SystemTaskModule.TIMELINE,
            monitoringLogger
        ).apply { start() }
    }

    fun trackTimelineScreenComplete() {
        screenLoadSystemTask?.complete()
        // Clearing the field means only the first outcome reported after a start reaches the task.
        screenLoadSystemTask = null
    }

    fun trackTimelineScreenFail(throwable: Throwable) {
        screenLoadSystemTask?.fail(throwable)
        screenLoadSystemTask = null
    }

    fun trackTimelineScreenAbandon() {
        screenLoadSystemTask?.abandon()
        screenLoadSystemTask = null
    }

    /**
     * Track timeline events
     */

    fun trackTimelineFilterButtonClicked() {
        TrackingEvents.ClickedTimelineFilter().enqueue()
    }

    /**
     * Track when a task is toggled in the timeline
     */
    fun trackTaskToggleClicked() {
        TrackingEvents.ToggleTimelineTask().enqueue()
    }

    /**
     * Only the filter names go into the event, in the same order as the list. An empty list sends
     * an event with no names.
     */
    fun trackTimelineFiltersUpdated(filters: List<TimelineFilter>) {
        val filterNames = filters.map { it.filterName }
        TrackingEvents.FilteredTimeline(filterNames).enqueue()
    }

    fun trackTaskStatusUpdate(isChecked: Boolean) {
        // Only checking a task off sends an event. Unchecking it records nothing.
        if (isChecked) {
            TrackingEvents.MarkTaskComplete(
                source = TrackingEvents.MarkTaskComplete.SourceEnum.TIMELINE
            ).enqueue()
        }
    }

    fun trackEngagementCreateClicked(engagementType: EngagementType, crmObjectTypeId: String) {
        // Every engagement type produces a create event: NOTE and TASK keep their own value, and
        // any other type, CALL for example, is reported as ACTIVITY.
        val type = when (engagementType) {
            EngagementType.NOTE -> TypeEnum.NOTE
            EngagementType.TASK -> TypeEnum.TASK
            else -> TypeEnum.ACTIVITY
        }
        // find maps the type id to a known item type. CONTACT, COMPANY, DEAL and TICKET have their
        // own screen values, and any other result, including a custom object's id, becomes CUSTOM.
        val screen = when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT -> ScreenEnum.CONTACT
            CrmItemType.COMPANY -> ScreenEnum.COMPANY
            CrmItemType.DEAL -> ScreenEnum.DEAL
            CrmItemType.TICKET -> ScreenEnum.TICKET
            else -> ScreenEnum.CUSTOM
        }
        RecordInteractionClickedCreateEngagement(
            screen,
            type
        ).enqueue()
    }

    fun trackEngagementEditClicked(engagementType: EngagementType, crmObjectTypeId: String) {
        // Unlike the create event, a type not listed here returns from the method early, so no
        // edit event is sent for it.
        val type = when (engagementType) {
            EngagementType.CALL -> EditTypeEnum.CALL
            EngagementType.EMAIL -> EditTypeEnum.EMAIL
            EngagementType.MEETING -> EditTypeEnum.MEETING
            EngagementType.NOTE -> EditTypeEnum.NOTE
            EngagementType.TASK -> EditTypeEnum.TASK
            else -> return
        }
        val screen = when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT -> EditScreenEnum.CONTACT
            CrmItemType.COMPANY -> EditScreenEnum.COMPANY
            CrmItemType.DEAL -> EditScreenEnum.DEAL
            CrmItemType.TICKET -> EditScreenEnum.TICKET
            else -> EditScreenEnum.CUSTOM
        }

        RecordInteractionClickedEditEngagement(
            screen,
            type
        ).enqueue()
    }

    fun trackEngagementViewClicked(engagementType: EngagementType, crmObjectTypeId: String) {
        // The listed types and the early return for the others mirror trackEngagementEditClicked,
        // but use the view event's own enums.
        val type = when (engagementType) {
            EngagementType.CALL -> ViewTypeEnum.CALL
            EngagementType.EMAIL -> ViewTypeEnum.EMAIL
            EngagementType.MEETING -> ViewTypeEnum.MEETING
            EngagementType.NOTE -> ViewTypeEnum.NOTE
            EngagementType.TASK -> ViewTypeEnum.TASK
            else -> return
        }
        val screen = when (CrmItemType.find(crmObjectTypeId)) {
            CrmItemType.CONTACT -> ViewScreenEnum.CONTACT
            CrmItemType.COMPANY -> ViewScreenEnum.COMPANY
            CrmItemType.DEAL -> ViewScreenEnum.DEAL
            CrmItemType.TICKET -> ViewScreenEnum.TICKET
            else -> ViewScreenEnum.CUSTOM
        }

        // The screen and type values come from the two mappings above.
        RecordInteractionClickedViewEngagement(
            screen,
            type
        ).enqueue()
    }
}
