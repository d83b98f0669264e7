/*
 * Wraps a hydrated email-click activity for the feed. The init check rejects any other activity
 * type before the action, tag and description are computed from email metadata. The action opens
 * the clicked link externally when one is present. The description needs both the email subject
 * and the link text; if either is absent, a generic resource string is used.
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

class EmailClickFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        require(activity.activityType == ActivityType.EMAIL_CLICK) {
            "EmailClickFeedActivity should be created with a EMAIL_CLICK activity"
        }
    }

    /**
     * Computed once at construction from the link in the email metadata. Other metadata types or a
     * null link give None.
     */
    override val activityAction: ActivityAction = run {
        val link = (activity.activityMeta as? ActivityMetadata.ActivityEmailMetadata)?.link
        if (link != null) {
            ActivityAction.OpenExternally(link)
        } else {
            ActivityAction.None
        }
    }

    override val trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum
        get() = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.EMAILCLICK

    override val tag: Tag = Tag(
        title = R.string.sales_activityFeed_emailClick_tag,
        color = R.color.email_click_tag,
        borderColor = R.color.email_click_tag_border
    )

    /**
     * Both values are sanitized and both must be non-null. For example, a subject with a null
     * linkText still selects the empty-description resource rather than formatting with only one
     * value. When both are present, they go to the localized formatter in subject-then-text order.
     */
    override val description: ViewString = run {
        val subject = (activity.activityMeta as? ActivityMetadata.ActivityEmailMetadata)?.emailSubject?.sanitized()
        val text = (activity.activityMeta as? ActivityMetadata.ActivityEmailMetadata)?.linkText?.sanitized()

        if (subject == null || text == null) {
            ViewString.ResourceString(R.string.sales_activityFeed_emailClick_emptyDescription)
        } else {
            val description = LocalizedStrings.Sales.ActivityFeed.EmailClick.description(subject, text)
            ViewString.RawString(description)
        }
    }
}
