/*
 * Root object of the cached JSON, holding the list of events.
 */
package com.hubspot.android.sales.meetings.data.model

data class EventResponse(val events: List<EventRaw>)
