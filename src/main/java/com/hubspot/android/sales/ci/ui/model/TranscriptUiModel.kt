/*
 * One transcript line's display data with its time span and highlight flag.
 */
package com.hubspot.android.sales.ci.ui.model

data class TranscriptUiModel(
    val displayName: String,
    val avatarUrl: String?,
    val content: String,
    val formattedTime: String,
    val startTime: Long,
    val endTime: Long,
    val highlighted: Boolean = false
) {
    /**
     * Ignores avatarUrl, formattedTime and highlighted, so a highlight toggle reads as the same
     * item changed.
     */
    fun areItemsTheSame(newItem: TranscriptUiModel): Boolean =
        newItem.displayName == displayName &&
            newItem.content == content &&
            newItem.startTime == startTime &&
            newItem.endTime == endTime
}
