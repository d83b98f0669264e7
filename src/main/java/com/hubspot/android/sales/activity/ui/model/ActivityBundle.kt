/*
 * Holds one list entry keyed by origin id and type, with its latest activity, a description text
 * and a count.
 */
package com.hubspot.android.sales.activity.ui.model

import com.hubspot.android.sales.activity.network.model.ActivityOriginType
import com.hubspot.android.sales.activity.ui.model.activity.FeedActivity

data class ActivityBundle(
    val originId: String,
    val originType: ActivityOriginType,
    val latestActivity: FeedActivity,
    val activitiesDescription: String,
    val count: Int
)
