/*
 * Rows of the comment list: a loaded comment, or the single loading placeholder, which carries no
 * data.
 */
package com.hubspot.android.crm.comments.adapter

import java.util.Date

sealed class CommentListItem {

    data class CommentItem(
        val id: Long,
        val author: String,
        val avatar: String?,
        val message: String,
        val date: Date
    ) : CommentListItem()

    object LoadingNewComment : CommentListItem()
}
