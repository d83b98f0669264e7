/*
 * Holds the core fields of one engagement; only ownerId and type are required, and timestamp and
 * lastUpdated default to the current time in epoch milliseconds when an instance is created.
 */
package com.hubspot.android.crm.models.engagement

import java.io.Serializable

data class OwnedEngagementData(
    val id: Long = 0,
    val ownerId: Int,
    val type: EngagementType,
    val timestamp: Long = System.currentTimeMillis(),
    val createdBy: Int = 0,
    val lastUpdated: Long = System.currentTimeMillis(),
    val active: Boolean? = null,
    val bodyPreview: String? = null,
    val activityType: String? = null,
    val createdAt: Long? = null,
    val modifiedBy: Int? = null,
    val portalId: Int? = null
) : EngagementData, Serializable
