/*
 * One call in a list page; hasTranscript tells whether its engagementId has a transcript to fetch.
 */
package com.hubspot.android.sales.ci.data.network.models.response.calllist

data class CallRaw(
    val engagementId: Long,
    val title: String,
    val subtitle: String?,
    val createdAt: Long,
    val ownerDisplayName: String?,
    val duration: Long,
    val hasTranscript: Boolean
)
