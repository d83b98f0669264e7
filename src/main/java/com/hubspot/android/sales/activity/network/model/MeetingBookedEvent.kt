/*
 * Wraps an optional event booking; the booking itself may be null.
 */
package com.hubspot.android.sales.activity.network.model

data class MeetingBookedEvent(
    val eventBooking: EventBooking?,
)
