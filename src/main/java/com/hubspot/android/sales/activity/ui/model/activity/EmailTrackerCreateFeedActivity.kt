/*
 * Wraps a hydrated email-tracker-create activity for the feed, with no tap action and a
 * description formed from the email subject. The type check in init runs before the tag and
 * description initializers, so a mismatch throws IllegalArgumentException. A missing subject or a
 * non-email metadata type makes the description fall back to a resource string.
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

class EmailTrackerCreateFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        require(activity.activityType == ActivityType.EMAIL_TRACKER_CREATE) {
            "EmailTrackerCreateFeedActivity should be created with a EMAIL_TRACKER_CREATE activity"
        }
    }

    /**
     * Always None, so tapping this activity never triggers an action.
     */
    override val activityAction: ActivityAction
        get() = ActivityAction.None

    override val trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum
        get() = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.EMAILTRACKERCREATE

    override val tag: Tag = Tag(
        title = R.string.sales_activityFeed_emailTrackerCreate_tag,
        color = R.color.email_tracker_create_tag,
        borderColor = R.color.email_tracker_create_tag_border
    )

    /**
     * Follows the same subject-or-fallback pattern as the email-open description, but uses the
     * tracker-create template and fallback resource. A null from the safe-call chain picks the
     * resource string; otherwise the sanitized subject is formatted into a raw string.
     */
    override val description: ViewString = run {
        val subject = (activity.activityMeta as? ActivityMetadata.ActivityEmailMetadata)?.emailSubject?.sanitized()

        if (subject == null) {
            ViewString.ResourceString(R.string.sales_activityFeed_emailTrackerCreate_emptyDescription)
        } else {
            val description = LocalizedStrings.Sales.ActivityFeed.EmailTrackerCreate.description(subject)
            ViewString.RawString(description)
        }
    }
}
