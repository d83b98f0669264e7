/*
 * Shows a mixed list of attachment rows, section headers and a loading row, which ListAdapter
 * diffs using each item's own sameness rules. getItemViewType maps the item subclass to an int,
 * onCreateViewHolder maps that int to a holder, and onBindViewHolder binds the item and, for
 * attachment rows, wires the callbacks. The row click callback adds the holder's current adapter
 * position, and the overflow callback passes the Attachment unchanged.
 */
package com.hubspot.android.crm.attachments.list.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem.Attachment
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem.SectionHeader
import com.hubspot.android.files.models.File

class AttachmentsListAdapter(
    private val attachmentClickedListener: (file: File, position: Int) -> Unit,
    private val attachmentOverflowListener: (attachment: Attachment) -> Unit
) : ListAdapter<AttachmentsListItem, AttachmentsListItemViewHolder>(DIFF_UTIL) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentsListItemViewHolder {
        // Only the three constants returned by getItemViewType arrive here; any other value
        // throws.
        return when (viewType) {
            ATTACHMENT -> AttachmentViewHolder.create(parent)
            SECTION_HEADER -> SectionHeaderViewHolder.create(parent)
            LOADING -> LoadingViewHolder.create(parent)
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: AttachmentsListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        if (holder is AttachmentViewHolder) {
            // The reported position is the one at click time. Setting these after bind() works
            // because the click handlers read these fields only when clicked.
            holder.attachmentClickedListener = { file ->
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // When the holder has no position, for example while it is being removed, the
                    // click is dropped.
                    attachmentClickedListener(file, currentPosition)
                }
            }
            holder.attachmentOverflowListener = attachmentOverflowListener
        }
    }

    /**
     * The when is exhaustive over the sealed class, so a new subclass will not compile until it is
     * mapped here.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is Attachment -> ATTACHMENT
            is SectionHeader -> SECTION_HEADER
            is AttachmentsListItem.LoadingAttachment -> LOADING
        }

    companion object {
        private const val ATTACHMENT = 0
        private const val SECTION_HEADER = 1
        private const val LOADING = 2

        /**
         * Delegates to the items, so each subclass decides identity and content equality. For
         * example, two HubSpotFile attachments with the same id but a different deleting flag
         * count as the same item with changed contents, and the row is rebound in place.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<AttachmentsListItem>() {
            override fun areItemsTheSame(
                oldItem: AttachmentsListItem, newItem: AttachmentsListItem
            ): Boolean = oldItem.areItemsTheSame(newItem)

            override fun areContentsTheSame(
                oldItem: AttachmentsListItem, newItem: AttachmentsListItem
            ): Boolean = oldItem.areContentsTheSame(newItem)
        }
    }
}
