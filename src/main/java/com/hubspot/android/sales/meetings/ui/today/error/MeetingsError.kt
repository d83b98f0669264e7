/*
 * Failures the meetings screen tells apart: no calendar connected, or anything else.
 */
package com.hubspot.android.sales.meetings.ui.today.error

sealed class MeetingsError {
    object CalendarNotConnected : MeetingsError()
    object GenericError : MeetingsError()
}
