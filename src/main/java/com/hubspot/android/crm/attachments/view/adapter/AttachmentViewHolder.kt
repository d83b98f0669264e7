/*
 * Base holder shared by the attachment row types. It styles the corner button, the border and the
 * size text from an item's editable and error flags. The adapter calls bind and then
 * bindButtonListeners for every row it binds. Subclasses supply the views through the constructor
 * and may extend bind.
 */
package com.hubspot.android.crm.attachments.view.adapter

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hubspot.android.crm.attachments.R
import com.hubspot.util.extensions.getColor
import com.hubspot.util.extensions.getString
import com.hubspot.util.string.AttachmentUtil

abstract class AttachmentViewHolder(
    itemView: View,
    private val cornerButton: ImageButton,
    private val border: FrameLayout,
    private val sizeTextView: TextView
) : RecyclerView.ViewHolder(itemView) {

    open fun bind(item: AttachmentsItem) {
        bindColors(item)
        bindSizeText(item)
    }

    fun bindButtonListeners(
        item: AttachmentsItem,
        onRetry: () -> Unit,
        onDelete: () -> Unit
    ) {
        // A failed item's corner button retries and any other item's deletes; setting the listener
        // replaces the one left on a reused holder.
        if (item.attributes.error) {
            cornerButton.setOnClickListener { onRetry() }
        } else {
            cornerButton.setOnClickListener { onDelete() }
        }

        (itemView as ViewGroup).post {
            // This is posted so that the hit rect is read after layout. The rect grows by 50
            // pixels on each side; for example, (100,10)-(148,58) becomes (50,-40)-(198,108).
            val cornerButtonRect = Rect().apply {
                cornerButton.getHitRect(this)
                left -= 50
                top -= 50
                right += 50
                bottom += 50
            }

            // A view holds only one touch delegate, so each bind replaces the one set for the
            // holder's previous item.
            itemView.touchDelegate = TouchDelegate(cornerButtonRect, cornerButton)
        }
    }

    /**
     * Defaults are restored first because holders are reused. editable then shows the button with
     * the editing border, and error overrides the icon and border. An item with error but not
     * editable keeps the button GONE and shows the error border.
     */
    private fun bindColors(item: AttachmentsItem) {
        cornerButton.setImageResource(R.drawable.ic_close_circle)
        cornerButton.visibility = View.GONE
        border.setBackgroundResource(R.drawable.shape_attachment_border)

        if (item.attributes.editable) {
            cornerButton.visibility = View.VISIBLE
            border.setBackgroundResource(R.drawable.shape_attachment_border_editing)
        }

        if (item.attributes.error) {
            cornerButton.setImageResource(R.drawable.ic_retry_circle)
            border.setBackgroundResource(R.drawable.shape_attachment_border_error)
        }
    }

    private fun bindSizeText(item: AttachmentsItem) {
        // A failed item shows the failure message in the error color instead of its size.
        sizeTextView.text = if (item.attributes.error) getString(R.string.crm_attachments_attachmentFailed) else AttachmentUtil.createFileSizeString(
            getFileSize(item)
        )

        sizeTextView.setTextColor(
            if (item.attributes.error) getColor(R.color.attachments_name_color_error)
            else getColor(R.color.text_secondary)
        )
    }

    private fun getFileSize(item: AttachmentsItem): Long {
        return item.attributes.file.attributes.size
    }
}
