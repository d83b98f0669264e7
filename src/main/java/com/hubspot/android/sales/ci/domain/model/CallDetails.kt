/*
 * Immutable value for one call's details; unlike Call, createdAt may be null, ownerDisplayName may
 * not, and both media URLs are optional.
 */
package com.hubspot.android.sales.ci.domain.model

import org.joda.time.DateTime

data class CallDetails(
    val id: Long,
    val title: String,
    val createdAt: DateTime?,
    val ownerDisplayName: String,
    val duration: Long,
    val videoUrl: String?,
    val audioUrl: String?,
    val canView: Boolean,
    val canEdit: Boolean,
)
