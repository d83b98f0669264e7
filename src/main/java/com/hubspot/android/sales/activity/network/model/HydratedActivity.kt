/*
 * Carries one activity with its nullable origin detail, portal and user ids, timestamps, per-type
 * thread counts, source, metadata and lifecycle stage; deletedAt and restoredAt stay null unless
 * set.
 */
package com.hubspot.android.sales.activity.network.model

data class HydratedActivity(
    val activityOriginDetail: ActivityOriginDetail?,
    val portalId: Int,
    val userId: Int,
    val createdAt: Long,
    val updatedAt: Long,
    val activityThreadCount: Map<ActivityType, Int>,
    val activityOriginId: String,
    val activityOriginType: ActivityOriginType,
    val activityType: ActivityType,
    val activitySource: ActivitySource,
    val activityMeta: ActivityMetadata,
    val deletedAt: Long?,
    val restoredAt: Long?,
    val activityLifecycleStage: ActivityLifecycleStage
)
