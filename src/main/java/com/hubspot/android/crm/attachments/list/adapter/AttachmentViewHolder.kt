/*
 * Fills one attachment row from an Attachment item: its name, formatted size, thumbnail or generic
 * file icon, overflow button and delete spinner. bind() casts the item, so only Attachment items
 * may reach it. Clicks go through two listener fields that the adapter assigns after bind(). The
 * row and overflow click lambdas read those fields only when clicked, so a later assignment still
 * takes effect.
 */
package com.hubspot.android.crm.attachments.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.attachments.databinding.ListItemAttachmentBinding
import com.hubspot.android.crm.attachments.list.adapter.AttachmentsListItem.Attachment
import com.hubspot.android.files.models.File
import com.hubspot.android.image.ImageData
import com.hubspot.android.image.loadImage
import com.hubspot.util.extensions.dpToPixel
import com.hubspot.util.string.AttachmentUtil

class AttachmentViewHolder(binding: ListItemAttachmentBinding) : AttachmentsListItemViewHolder(binding.root) {

    /**
     * Defaults to a no-op, so a click before the adapter assigns a handler does nothing.
     */
    var attachmentClickedListener: ((File) -> Unit) = {}
    var attachmentOverflowListener: ((Attachment) -> Unit) = {}

    private val attachmentImage: ImageView = binding.attachmentImage
    private val attachmentName: TextView = binding.attachmentName
    private val attachmentSize: TextView = binding.attachmentSize
    private val overflowIcon: ImageButton = binding.overflowIcon
    private val deleteProgress: ProgressBar = binding.deleteProgress

    override fun bind(item: AttachmentsListItem) {
        // Smart cast for the rest of bind(); any other item type throws ClassCastException here.
        item as Attachment
        attachmentName.text = item.file.getDisplayName()
        attachmentSize.text = AttachmentUtil.createFileSizeString(item.file.attributes.size)
        deleteProgress.isVisible = item.deleting
        setOverflowIcon(item)
        setThumbnail(item.file)
        itemView.setOnClickListener { attachmentClickedListener(item.file) }
        // This must come after setOnClickListener, because setting a listener also makes the view
        // clickable; this line then decides the final state.
        itemView.isClickable = isClickable(item)
    }


    private fun setThumbnail(file: File) {
        // A remote image is loaded only for a HubSpotFile in a supported image format with a
        // non-empty URL; every other file gets the drawable.
        if (file is File.HubSpotFile && file.isSupportedImageFormat() && file.url.isNotEmpty()) {
            // Padding is reset because a recycled view may still carry the 10dp padding from an
            // icon row.
            attachmentImage.setPadding(0, 0, 0, 0)
            attachmentImage.loadImage(ImageData.UrlImageData(file.url, showProgressIndicator = true))
        } else {
            val padding = itemView.resources.dpToPixel(10)
            attachmentImage.setPadding(padding, padding, padding, padding)
            attachmentImage.setImageResource(R.drawable.ic_file)
        }
    }

    private fun setOverflowIcon(item: Attachment) {
        // Gone while deleting, the inverse of the deleteProgress visibility set in bind().
        overflowIcon.isGone = item.deleting
        overflowIcon.setOnClickListener { attachmentOverflowListener(item) }
    }

    // Supported images without a URL can't be opened; loading items are never clickable.
    private fun isClickable(item: Attachment) =
        (item.file !is File.HubSpotFile || !item.file.isSupportedImageFormat() || item.file.url.isNotEmpty())
                && !item.loading

    companion object {

        /**
         * Inflates without attaching to the parent, since RecyclerView attaches the view itself.
         */
        fun create(viewGroup: ViewGroup): AttachmentViewHolder {
            return AttachmentViewHolder(
                ListItemAttachmentBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            )
        }
    }
}
