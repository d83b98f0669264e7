/*
 * One event as parsed from the cached JSON. Start, end, external link, location and conference
 * link may be null. Attendees are split into CRM and non-CRM lists.
 */
package com.hubspot.android.sales.meetings.data.model

data class EventRaw(val id: String,
                    val title: String,
                    val body: String,
                    val start: Long?,
                    val end: Long?,
                    val allDay: Boolean,
                    val cancelled: Boolean,
                    val externalLink: String?,
                    val location: String?,
                    val webConferenceLink: String?,
                    val crmAttendees: List<AttendeeRaw>,
                    val nonCrmAttendees: List<AttendeeRaw>)
