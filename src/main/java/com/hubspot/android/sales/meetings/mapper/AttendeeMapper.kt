package com.hubspot.android.sales.meetings.mapper

import com.hubspot.android.sales.meetings.data.model.AttendeeRaw
import com.hubspot.android.sales.meetings.domain.model.Attendee
import com.hubspot.android.sales.meetings.ui.model.AttendeeUiModel

import javax.inject.Inject

class AttendeeMapper @Inject constructor() {
    fun toDomain(attendeeRaw: AttendeeRaw): Attendee =
        Attendee(
            attendeeRaw.name,
            attendeeRaw.emailAddress,
            attendeeRaw.organizer,
            attendeeRaw.vid
        )

    /**
     * The last argument is computed by Attendee.inCRM rather than copied from a stored field.
     */
    fun toUi(attendee: Attendee): AttendeeUiModel =
        AttendeeUiModel(
            attendee.vid,
            attendee.name,
            attendee.email,
            attendee.isOrganizer,
            attendee.inCRM()
        )
}
