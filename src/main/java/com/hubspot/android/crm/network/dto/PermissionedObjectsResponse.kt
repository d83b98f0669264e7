/*
 * Lookup result holding objects keyed by Long id under hits, with the remaining ids listed as
 * misses.
 */
package com.hubspot.android.crm.network.dto

import com.hubspot.android.crm.models.PermissionedBasicCrmObject

data class PermissionedObjectsResponse(
    val hits: Map<Long, PermissionedBasicCrmObject>,
    val misses: List<Long>
)
