/*
 * Models a lead-assignment feed entry that reads no metadata: its description is a fixed string
 * resource and it offers no tap action.
 */
package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.R
import com.hubspot.android.sales.activity.network.model.ActivityType
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Tag
import com.hubspot.util.string.ViewString

internal class LeadAssignedFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {

    init {
        // Apart from this check, the constructor's activity is only used by the FeedActivity base,
        // which takes origin, device and date from it.
        require(activity.activityType == ActivityType.LEAD_ASSIGNED) { "LeadAssignedFeedActivity should be created with a LEAD_ASSIGNED activity" }
    }

    override val tag = Tag(
        R.string.sales_activityFeed_leadAssigned_tag,
        R.color.lead_assigned_tag,
        R.color.lead_assigned_tag_border
    )

    /**
     * Typed as ResourceString, narrower than the base ViewString, since no formatted argument is
     * involved.
     */
    override val description: ViewString.ResourceString = ViewString.ResourceString(R.string.sales_activityFeed_leadAssigned_description)

    override val activityAction: ActivityAction = ActivityAction.None

    override val trackingParameter = TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum.LEADASSIGNED
}
