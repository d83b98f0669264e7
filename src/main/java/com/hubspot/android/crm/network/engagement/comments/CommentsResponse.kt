/*
 * Comments payload: the results list, alongside hasMore, offset and total.
 */
package com.hubspot.android.crm.network.engagement.comments

import java.util.Date

data class CommentsResponse(
    val hasMore: Boolean,
    val offset: Int,
    val results: List<Result>,
    val total: Int
){
    /**
     * One comment, whose created and updated timestamps arrive as Date values.
     */
    data class Result(
        val commentId: Long,
        val createdAt: Date,
        val message: String,
        val portalId: Int,
        val updatedAt: Date,
        val userId: Long
    )

}
