/*
 * Holds a meeting's stored fields; startTime and endTime default to time when they are not given.
 */
package com.hubspot.android.crm.models.engagement.meeting

import com.hubspot.android.crm.models.engagement.EngagementMetadata
import java.io.Serializable

data class MeetingMetadata(
    var body: String,
    val time: Long?,
    val title: String? = null,
    val startTime: Long? = time,
    val endTime: Long? = time,
    val meetingOutcome: String? = null,
    val internalMeetingNotes: String? = null
) : EngagementMetadata, Serializable {

    init {
        // Runs on every construction, including copy, so each new instance wraps body in <p> tags
        // again.
        body = "<p>$body</p>"
    }
}
