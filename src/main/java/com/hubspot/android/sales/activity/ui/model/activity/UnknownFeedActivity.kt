/*
 * Represents unrecognized activities in the feed type hierarchy but cannot be instantiated,
 * because its initializer always throws IllegalAccessException. The lateinit overrides exist only
 * to satisfy the abstract members.
 */
package com.hubspot.android.sales.activity.ui.model.activity

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.sales.activity.network.model.HydratedActivity
import com.hubspot.android.sales.activity.ui.model.ActivityAction
import com.hubspot.android.sales.activity.ui.model.Tag
import com.hubspot.util.string.ViewString

class UnknownFeedActivity(private val activity: HydratedActivity) : FeedActivity(activity) {
    init {
        // This block runs before the property initializers declared below it, so no instance is
        // ever returned to a caller.
        throw IllegalAccessException("Should not reach here")
    }


    // Never initialized: construction always throws.
    override lateinit var trackingParameter: TrackingEvents.ActivitiesActivityClicked.ActivityTypeEnum
    override lateinit var tag: Tag
    override lateinit var description: ViewString
    override val activityAction: ActivityAction = ActivityAction.None
}
