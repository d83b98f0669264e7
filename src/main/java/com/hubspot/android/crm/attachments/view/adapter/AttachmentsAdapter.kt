/*
 * Diffs submitted lists of AttachmentsItem, creates one of three holder types from each item's
 * subclass, and binds each row. Row, retry and delete clicks go to three replaceable listener
 * properties, and each is passed the item's File.
 */
package com.hubspot.android.crm.attachments.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.hubspot.android.files.models.File

class AttachmentsAdapter : ListAdapter<AttachmentsItem, AttachmentViewHolder>(DIFF_UTIL) {

    /**
     * Each listener defaults to a no-op, so a click before the view sets a listener does nothing.
     */
    var attachmentClickedListener: (File) -> Unit = {}
    var retryButtonClickedListener: (File) -> Unit = {}
    var deleteButtonClickedListener: (File) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // getItemViewType returns only these three constants, so the else branch is never reached
        // from the adapter itself.
        return when (viewType) {
            IMAGE_ATTACHMENT_PORTRAIT -> ImageAttachmentPortraitViewHolder.create(parent)
            IMAGE_ATTACHMENT_LANDSCAPE -> ImageAttachmentLandscapeViewHolder.create(parent)
            TEXT_ATTACHMENT -> TextAttachmentViewHolder.create(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
        // The lambdas read the listener properties when they are clicked, not when they are bound,
        // so setting a listener later needs no rebind.
        holder.bindButtonListeners(
            item,
            { retryButtonClickedListener(item.attributes.file) },
            { deleteButtonClickedListener(item.attributes.file) }
        )

        holder.itemView.apply {
            isClickable = true
            setOnClickListener { attachmentClickedListener(item.attributes.file) }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it must cover every AttachmentsItem subtype.
        return when (getItem(position)) {
            is AttachmentsItem.ImageAttachmentPortrait -> IMAGE_ATTACHMENT_PORTRAIT
            is AttachmentsItem.ImageAttachmentLandscape -> IMAGE_ATTACHMENT_LANDSCAPE
            is AttachmentsItem.TextAttachment -> TEXT_ATTACHMENT
        }
    }

    companion object {
        private const val IMAGE_ATTACHMENT_PORTRAIT = 0
        private const val IMAGE_ATTACHMENT_LANDSCAPE = 1
        private const val TEXT_ATTACHMENT = 2

        private val DIFF_UTIL = object : DiffUtil.ItemCallback<AttachmentsItem>() {
            // Because identity is full equality, an item whose data changes counts as a removal
            // plus an insertion. areContentsTheSame is consulted only for items that are already
            // equal.
            override fun areItemsTheSame(
                oldItem: AttachmentsItem,
                newItem: AttachmentsItem
            ): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(
                oldItem: AttachmentsItem,
                newItem: AttachmentsItem
            ): Boolean =
                oldItem.areContentsTheSame(newItem)
        }
    }
}
