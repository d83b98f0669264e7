/*
 * Sends meetings click events to the tracking queue and times three screen loads as monitoring
 * tasks: the today-view meetings list, the full meetings list and a single meeting. Each load
 * keeps one nullable SystemTask field. Its started call replaces the field with a new task and
 * starts it, and its completed, failed or abandoned call finishes that task and clears the field.
 * An end call without a matching start does nothing. A second start before an end replaces the
 * earlier task without finishing it.
 */
package com.hubspot.android.sales.meetings

import com.hubspot.android.events.TrackingEvents.ClickedLogMeeting
import com.hubspot.android.events.TrackingEvents.ClickedMeeting
import com.hubspot.android.events.TrackingEvents.ClickedViewAllMeetings
import com.hubspot.android.events.TrackingEvents.MeetingAttendeeClicked
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskCompleteStatus
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.sales.meetings.ui.details.MeetingOverlaySource
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class MeetingsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : ExceptionLogger {
    /**
     * Holds the in-flight task for one screen load; null means no load is being timed.
     */
    private var screenLoadAllMeetingsList: SystemTask? = null
    private var screenLoadTodayViewMeetingsList: SystemTask? = null
    private var screenLoadShowMeeting: SystemTask? = null

    fun onMeetingClicked(screen: ClickedMeeting.ScreenEnum) {
        ClickedMeeting(screen).enqueue()
    }

    fun onViewAllMeetingsClicked() {
        ClickedViewAllMeetings().enqueue()
    }

    fun onLogMeetingClicked() {
        ClickedLogMeeting().enqueue()
    }

    fun trackTodayViewListMeetingsStarted() {
        // Shares the name "list-meetings" with the all-meetings task; only the module tells the
        // two apart.
        screenLoadTodayViewMeetingsList = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "list-meetings",
            module = SystemTaskModule.TODAY_VIEW,
            monitoringLogger = monitoringLogger,
        )
        screenLoadTodayViewMeetingsList?.start()
    }

    fun trackTodayViewListMeetingsCompleted(reason: String, status: SystemTaskCompleteStatus) {
        screenLoadTodayViewMeetingsList?.complete(reason, status = status)
        // Clearing after finishing keeps a later end call from reporting the same task a second
        // time.
        screenLoadTodayViewMeetingsList = null
    }

    fun trackTodayViewListMeetingsFailed(message: String, error: Throwable) {
        screenLoadTodayViewMeetingsList?.fail(error, message)
        screenLoadTodayViewMeetingsList = null
    }

    fun trackTodayViewListMeetingsAbandoned() {
        screenLoadTodayViewMeetingsList?.abandon()
        screenLoadTodayViewMeetingsList = null
    }

    fun trackListAllMeetingsStarted() {
        screenLoadAllMeetingsList = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "list-meetings",
            module = SystemTaskModule.MEETINGS,
            monitoringLogger = monitoringLogger,
        )
        screenLoadAllMeetingsList?.start()
    }

    fun trackListAllMeetingsCompleted(reason: String, status: SystemTaskCompleteStatus) {
        screenLoadAllMeetingsList?.complete(reason, status = status)
        screenLoadAllMeetingsList = null
    }

    fun trackListAllMeetingsFailed(message: String, error: Throwable) {
        screenLoadAllMeetingsList?.fail(error, message)
        screenLoadAllMeetingsList = null
    }

    fun trackListAllMeetingsAbandoned() {
        screenLoadAllMeetingsList?.abandon()
        screenLoadAllMeetingsList = null
    }

    fun trackShowMeetingStarted() {
        screenLoadShowMeeting = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "show-meeting",
            module = SystemTaskModule.MEETINGS,
            monitoringLogger = monitoringLogger,
        )
        screenLoadShowMeeting?.start()
    }

    fun trackShowMeetingCompleted() {
        // Unlike the list tasks, this one completes with no reason or status.
        screenLoadShowMeeting?.complete()
        screenLoadShowMeeting = null
    }

    fun trackShowMeetingFailed(throwable: Throwable, reason: String) {
        // Takes the throwable first, then the reason, the reverse of the list fail methods'
        // message-then-error order.
        screenLoadShowMeeting?.fail(throwable, reason)
        screenLoadShowMeeting = null
    }

    fun trackShowMeetingAbandoned() {
        screenLoadShowMeeting?.abandon()
        screenLoadShowMeeting = null
    }

    fun trackAttendeeClicked(source: MeetingOverlaySource, type: MeetingAttendeeClicked.TypeEnum) {
        // This when is used as a value, so it must cover every source; a new source needs a
        // mapping here.
        val screen = when (source) {
            MeetingOverlaySource.TODAY_VIEW -> MeetingAttendeeClicked.ScreenEnum.TODAY_VIEW
            MeetingOverlaySource.MEETING_LIST -> MeetingAttendeeClicked.ScreenEnum.MEETING_LIST
        }
        MeetingAttendeeClicked(screen, type).enqueue()
    }
}
