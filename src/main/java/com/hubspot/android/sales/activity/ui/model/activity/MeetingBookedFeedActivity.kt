/*
 * Models a booked-meeting feed entry, walking ActivityMeetingMetadata down through
 * meeting.eventBooking to get the subject for its description and the link for its action.
 */
package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.LocalizedStrings
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.network.model.ActivityMetadata
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Tag
import com.hubspot.android.sales.activity.util.sanitized
import com.hubspot.util.string.ViewString

internal class MeetingBookedFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        require(activity.activityType == ActivityType.MEETING_BOOKED) { "MeetingBookedFeedActivity should be created with a MEETING_BOOKED activity" }
    }

    override val tag = Tag(
        R.string.sales_activityFeed_meetingBooked_tag,
        R.color.meeting_booked_tag,
        R.color.meeting_booked_tag_border
    )

    /**
     * Any null along meeting, eventBooking or subject, or metadata of another type, ends the chain
     * and selects the empty-description resource; otherwise the subject goes through the localized
     * MeetingBooked description and is wrapped as a RawString.
     */
    override val description: ViewString =
        (activity.activityMeta as? ActivityMetadata.ActivityMeetingMetadata)
            ?.meeting
            ?.eventBooking
            ?.subject
            ?.sanitized()
            ?.let(LocalizedStrings.Sales.ActivityFeed.MeetingBooked::description)
            ?.let { ViewString.RawString(it) }
            ?: ViewString.ResourceString(R.string.sales_activityFeed_meetingBooked_emptyDescription)

    /**
     * Follows the same path as the description but reads link, so a booking with a subject and no
     * link still shows its subject with ActivityAction.None.
     */
    override val activityAction: ActivityAction =
        (activity.activityMeta as? ActivityMetadata.ActivityMeetingMetadata)
            ?.meeting
            ?.eventBooking
            ?.link
            ?.let { ActivityAction.OpenExternally(it) }
            ?: ActivityAction.None

    override val trackingParameter = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.MEETINGBOOKED

}
