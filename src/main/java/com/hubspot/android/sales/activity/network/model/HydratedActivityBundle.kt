/*
 * Groups the latest activity for one origin with an integer count.
 */
package com.hubspot.android.sales.activity.network.model

data class HydratedActivityBundle(
    val count: Int,
    val latestActivityForOrigin: HydratedActivity
)
