/*
 * Shows one comment row: author, optional avatar, the message parsed as HTML with at-mentions made
 * bold, and a localized date. create inflates the row, and bind fills it each time the row is
 * reused.
 */
package com.hubspot.android.crm.comments.adapter

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hubspot.android.crm.comments.adapter.CommentListItem.CommentItem
import com.hubspot.android.crm.comments.databinding.ListItemCommentBinding
import com.hubspot.android.crm.editor.view.AtMentionEditable
import com.hubspot.android.image.avatars.AvatarView
import com.hubspot.util.extensions.toLocalizedDateTime

class CommentViewHolder(
    binding: ListItemCommentBinding
) : CommentsAdapter.CommentItemViewHolder(binding.root) {
    private val author: TextView = binding.commentAuthor
    private val avatar: AvatarView = binding.commentAvatar
    private val message: TextView = binding.commentMessage
    private val date: TextView = binding.commentDate

    override fun bind(data: CommentListItem) {
        // Throws ClassCastException for any other item; the adapter binds this holder only to
        // COMMENT rows.
        data as CommentItem
        this.author.text = data.author
        // With no avatar the view is hidden but keeps its space, so no earlier author's image is
        // shown.
        this.avatar.visibility = if (data.avatar == null) View.INVISIBLE else View.VISIBLE
        data.avatar?.let { this.avatar.setFromUrl(it) }
        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24; older
        // devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.message.text = Html.fromHtml(
                AtMentionEditable.replaceAtMentionWithBold(data.message),
                Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            this.message.text = Html.fromHtml(AtMentionEditable.replaceAtMentionWithBold(data.message))
        }
        // Formats from the date's epoch milliseconds.
        this.date.text = data.date.time.toLocalizedDateTime()
    }

    companion object {
        /**
         * attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
         * layout params.
         */
        fun create(parent: ViewGroup): CommentViewHolder {
            val view = ListItemCommentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
            return CommentViewHolder(view)
        }
    }
}
