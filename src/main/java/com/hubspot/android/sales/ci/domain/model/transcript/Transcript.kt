/*
 * Immutable value with a display name, an optional avatar URL, Long start and end times, and
 * content.
 */
package com.hubspot.android.sales.ci.domain.model.transcript

data class Transcript(
    val displayName: String,
    val avatarUrl: String?,
    val startTime: Long,
    val endTime: Long,
    val content: String,
)
