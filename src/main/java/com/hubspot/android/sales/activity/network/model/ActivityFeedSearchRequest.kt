/*
 * Body of both activity feed searches, carrying paging, filters, allowed types and a cutoff time.
 */
package com.hubspot.android.sales.activity.network.model

data class ActivityFeedSearchRequest(
    val limit: Int,
    val offset: Int,
    val filters: List<ActivityFeedSearchFilter>,
    val supportedActivityTypes: List<ActivityType>,
    val query: String = "",
    val createdBefore: Long
)
