package com.hubspot.android.crm.network.engagement.comments

/**
 * A batch request for Engagement comments.
 * Contains a list of engagement objectIds.
 */
data class CommentsBatchRequest(
    val objectIds: List<Long>
)
