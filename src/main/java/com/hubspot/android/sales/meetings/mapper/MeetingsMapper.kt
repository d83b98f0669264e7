package com.hubspot.android.sales.meetings.mapper

import android.content.Context

import com.hubspot.android.sales.meetings.LocalizedStrings
import com.hubspot.android.sales.meetings.LocalizedStrings.Sales.Meetings.Today.Time
import com.hubspot.android.sales.meetings.R
import com.hubspot.android.sales.meetings.data.model.EventRaw
import com.hubspot.android.sales.meetings.domain.model.Event
import com.hubspot.android.sales.meetings.ui.model.AttendeeUiModel
import com.hubspot.android.sales.meetings.ui.model.EventUiModel
import com.hubspot.util.extensions.toDateTime
import com.hubspot.util.extensions.toDateTimeAtEndOfDay
import com.hubspot.util.extensions.toLocalizedDateTime
import com.hubspot.util.extensions.toLocalizedTime

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime

class MeetingsMapper @Inject constructor(
    private val context: Context,
    private val attendeeMapper: AttendeeMapper
) {
    fun toDomain(events: List<EventRaw>): List<Event> = events.map { toDomain(it) }

    /**
     * A null start becomes the start of today's local date and a null end becomes today's end of
     * day. Null location and webConferenceLink become empty strings, so later code never sees null
     * for them.
     */
    private fun toDomain(eventRaw: EventRaw): Event =
        Event(
            id = eventRaw.id,
            title = eventRaw.title,
            crmAttendees = eventRaw.crmAttendees.map { attendeeMapper.toDomain(it) },
            nonCrmAttendees = eventRaw.nonCrmAttendees.map { attendeeMapper.toDomain(it) },
            start =
                eventRaw.start?.let { Date(it) } ?: DateTime().toLocalDate().toDateTimeAtStartOfDay()
                    .toDate(),
            end =
                eventRaw.end?.let { Date(it) } ?: DateTime().toLocalDate().toDateTimeAtEndOfDay()
                    .toDate(),
            isAllDay = eventRaw.allDay,
            body = eventRaw.body,
            location = eventRaw.location ?: "",
            webConferenceLink = eventRaw.webConferenceLink ?: ""
        )

    /**
     * CRM attendees are placed before non-CRM ones, so the summary names the first CRM attendee
     * when there is one. hasEnded is true only once the current time is past the end.
     */
    fun toUi(event: Event): EventUiModel {
        val crmAttendees = event.crmAttendees.map { attendeeMapper.toUi(it) }
        val nonCrmAttendees = event.nonCrmAttendees.map { attendeeMapper.toUi(it) }
        return EventUiModel(
            startTime = event.start.time.toLocalizedTime(),
            eventTimeExtended =
                getTimeExtended(
                    event.isAllDay,
                    event.start,
                    event.end
                ),
            endTime = event.end.time.toLocalizedTime(),
            formattedAttendees = formatAttendees(crmAttendees + nonCrmAttendees),
            title = event.title,
            isAllDay = event.isAllDay,
            timeToStart = getTimeToStart(event.isAllDay, event.start, event.end),
            hasEnded = DateTime().isAfter(event.end.toDateTime()),
            description = event.body,
            location = event.location,
            webConferenceLink = event.webConferenceLink,
            crmAttendees = crmAttendees,
            nonCrmAttendees = nonCrmAttendees
        )
    }

    private fun getTimeExtended(
        isAllDay: Boolean,
        start: Date,
        end: Date
    ): String = when {
        // All-day events show a fixed resource string. Other events pass the end time and then the
        // start date-time, in that order, to meetingDuration.
        isAllDay ->
            context.getString(R.string.sales_meetings_today_allDayMeetingTime)
        else ->
            LocalizedStrings.Sales.Meetings.Details.meetingDuration(
                end.time.toLocalizedTime(),
                start.time.toLocalizedDateTime()
            )
    }

    /**
     * The summary names only the first attendee and counts the others. For example, four attendees
     * give a count of "3" plus the first name.
     */
    private fun formatAttendees(attendees: List<AttendeeUiModel>): String = when {
        attendees.isEmpty() -> ""
        attendees.size == 1 -> LocalizedStrings.Sales.Meetings.Today.singleAttendee(attendees.first().formattedName())
        else ->
            LocalizedStrings.Sales.Meetings.Today.multipleAttendees(
                (attendees.size - 1).toString(),
                attendees.first().formattedName()
            )
    }

    /**
     * Builds the countdown text shown before a meeting starts, using the current time as now.
     */
    private fun getTimeToStart(
        isAllDay: Boolean,
        startTime: Date,
        endTime: Date
    ): String {
        val now = DateTime().toDate()
        // Both comparisons are strict, so a meeting at exactly its start instant does not count as
        // now. All-day events always show the now text.
        if ((now.after(startTime) && now.before(endTime)) || isAllDay) {
            return context.getString(R.string.sales_meetings_today_meetingTimeNow)
        }
        val diff = startTime.time - now.time

        // toMinutes truncates, and the +1 rounds the partial minute up. For example, 90 minutes 30
        // seconds gives 90, then 91.
        val diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(diff) + 1
        val diffInHours = diffInMinutes / 60
        // This is the remainder after whole hours. For example, 91 minutes gives diffInHours 1 and
        // diffInMinutesLeft 31.
        val diffInMinutesLeft = diffInMinutes - (diffInHours * 60)

        // The plural form is chosen only when more than one minute remains, so 0 and 1 both use
        // the singular form.
        val minutesText =
            if (diffInMinutesLeft > 1) {
                Time.minutes
            } else {
                Time.minute
            }

        // Exactly 60 minutes stays on the minutes-only branch. At 91 minutes the hours branch is
        // used, with the singular hour (1), 1 hour and 31 minutes.
        return if (diffInMinutes > 60) {
            LocalizedStrings.Sales.Meetings.Today.meetingTimeHrMin(
                hr = if (diffInHours > 1) Time.hours else Time.hour,
                min = minutesText,
                remainingHours = diffInHours.toString(),
                remainingMinutes = diffInMinutesLeft.toString()
            )
        } else {
            LocalizedStrings.Sales.Meetings.Today.meetingTimeMin(min = minutesText, remainingMinutes = diffInMinutes.toString())
        }
    }
}
