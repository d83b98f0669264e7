/*
 * Carries one page of a change feed: objects to update, ids to remove, and a
 * timestamp-plus-object-id offset for fetching the next page.
 */
package com.hubspot.android.crm.network.dto

import com.hubspot.android.crm.models.PermissionedBasicCrmObject

data class CacheInvalidationResponse(
    val updatedObjects: List<PermissionedBasicCrmObject>,
    val objectIdsToRemove: List<Long>,
    val hasMore: Boolean = false,
    val offsetTimestamp: Long,
    val offsetObjectId: Long,
    val changeLogLengthEstimate: ChangeLogLengthEstimate? = null
)
