/*
 * Wraps a hydrated email-open activity for the feed, with no tap action and a description built
 * from the email subject. The init check runs before the tag and description are initialized, so a
 * mismatched activity type fails at construction. Without email metadata or a subject, the
 * description falls back to a fixed resource string.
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

class EmailOpenFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        require(activity.activityType == ActivityType.EMAIL_OPEN) {
            "EmailOpenFeedActivity should be created with a EMAIL_OPEN activity"
        }
    }

    /**
     * The getter always returns None, so opens are never actionable, unlike the click and revisit
     * activities, which may carry a link.
     */
    override val activityAction: ActivityAction
        get() = ActivityAction.None

    override val trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum
        get() = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.EMAILOPEN

    override val tag: Tag = Tag(
        title = R.string.sales_activityFeed_emailOpen_tag,
        color = R.color.email_open_tag,
        borderColor = R.color.email_open_tag_border
    )

    /**
     * The sanitized subject fills the localized template. A null result, from another metadata
     * type or a missing subject, selects the empty-description resource instead.
     */
    override val description: ViewString = run {
        val subject = (activity.activityMeta as? ActivityMetadata.ActivityEmailMetadata)?.emailSubject?.sanitized()

        if (subject != null) {
            val description = LocalizedStrings.Sales.ActivityFeed.EmailOpen.description(subject)

            ViewString.RawString(description)
        } else {
            ViewString.ResourceString(R.string.sales_activityFeed_emailOpen_emptyDescription)
        }
    }
}
