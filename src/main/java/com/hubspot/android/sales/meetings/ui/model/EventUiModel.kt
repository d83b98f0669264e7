/*
 * Bundles an event's preformatted text fields and flags, with its attendees held in two separate
 * lists.
 */
package com.hubspot.android.sales.meetings.ui.model

/**
 * Unlike AttendeeUiModel it is not Serializable, and all of its text fields are non-null.
 */
data class EventUiModel(
    val startTime: String,
    val eventTimeExtended: String,
    val endTime: String,
    val isAllDay: Boolean,
    val title: String,
    val description: String,
    val formattedAttendees: String,
    val timeToStart: String,
    val crmAttendees: List<AttendeeUiModel>,
    val nonCrmAttendees: List<AttendeeUiModel>,
    val hasEnded: Boolean,
    val location: String,
    val webConferenceLink: String
)
