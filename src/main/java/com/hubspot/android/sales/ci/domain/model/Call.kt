/*
 * Immutable value for one call entry, in which only subtitle and ownerDisplayName may be null.
 */
package com.hubspot.android.sales.ci.domain.model

import org.joda.time.DateTime

data class Call(
    val id: Long,
    val title: String,
    val subtitle: String?,
    val createdAt: DateTime,
    val ownerDisplayName: String?,
    val duration: Long,
    val hasTranscript: Boolean,
)
