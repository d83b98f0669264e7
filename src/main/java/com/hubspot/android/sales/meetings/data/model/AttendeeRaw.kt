/*
 * One meeting attendee as parsed from JSON; name and vid may be null.
 */
package com.hubspot.android.sales.meetings.data.model

data class AttendeeRaw(val emailAddress: String, val name: String?, val responseStatus: String,
          val organizer: Boolean, val vid: Long?)
