/*
 * Models a revisit of a tracked page, taking the page text and link from ActivityVisitMetadata for
 * its description and action.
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

internal class HubSpotRevisitFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        // Checked before any metadata is read, since the properties below are initialized after
        // this block.
        require(activity.activityType == ActivityType.HUBSPOT_REVISIT) { "HubSpotRevisitFeedActivity should be created with a HUBSPOT_REVISIT activity" }
    }

    override val tag = Tag(
        R.string.sales_activityFeed_visit_tag,
        R.color.visit_page_tag,
        R.color.visit_page_tag_border
    )

    /**
     * The description uses page while the action below uses pageLink, so one can be present
     * without the other, and each falls back on its own.
     */
    override val description: ViewString =
        (activity.activityMeta as? ActivityMetadata.ActivityVisitMetadata)
            ?.page
            ?.sanitized()
            ?.let { ViewString.RawString(LocalizedStrings.Sales.ActivityFeed.Visit.description(it)) }
            ?: ViewString.ResourceString(R.string.sales_activityFeed_visit_emptyDescription)

    /**
     * With a pageLink the action opens it externally; with no link or with non-visit metadata the
     * action is None.
     */
    override val activityAction: ActivityAction =
        (activity.activityMeta as? ActivityMetadata.ActivityVisitMetadata)
            ?.pageLink
            ?.let { ActivityAction.OpenExternally(it) }
            ?: ActivityAction.None

    override val trackingParameter = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.HUBSPOTREVISIT
}
