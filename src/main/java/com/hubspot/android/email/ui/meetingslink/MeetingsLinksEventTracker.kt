/*
 * Records user actions on meeting links for analytics: each method builds one tracking event with
 * a fixed action or type and enqueues it, holding no state of its own.
 */
package com.hubspot.android.email.ui.meetingslink

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.events.TrackingEvents.MeetingLinks.ActionEnum
import com.hubspot.android.events.TrackingEvents.MeetingLinksSent.TypeEnum
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class MeetingsLinksEventTracker @Inject constructor() {

    fun trackOpenedMeetingLinks() {
        TrackingEvents
            .MeetingLinks(ActionEnum.TAP_MEETING_LINKS)
            .enqueue()
    }

    fun trackClickedCopyLink() {
        TrackingEvents
            .MeetingLinks(ActionEnum.COPY_MEETING_LINK)
            .enqueue()
    }

    fun trackSelectedMeetingLink() {
        TrackingEvents
            .MeetingLinks(ActionEnum.SELECT_MEETING_LINK)
            .enqueue()
    }

    /**
     * Logs a sent-email event of type NOT_EDITED; it takes no arguments, so callers cannot report
     * any other type.
     */
    fun trackSentEmailWithMeetingLink() {
        TrackingEvents
            .MeetingLinksSent(TypeEnum.NOT_EDITED)
            .enqueue()
    }
}
