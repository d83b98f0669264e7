/*
 * Read-only horizontal strip of file attachments under a count title. Every constructor runs init,
 * which gives the recycler an AttachmentsAdapter. setAttachments and setAttachmentClickedListener
 * cast the recycler's adapter to that type, so both depend on init having installed it. In the
 * layout editor, init returns early and no adapter is set.
 */
package com.hubspot.android.crm.attachments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.crm.attachments.LocalizedStrings
import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.attachments.databinding.ViewAttachmentsBinding
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsAdapter
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsItem
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsItem.Companion.toAttachmentsItem
import com.hubspot.android.files.models.File

class ReadOnlyAttachmentsView : LinearLayout, AttachmentsView<File> {
    /**
     * This is inflated with this view as parent. The layout's views are attached during property
     * initialization, which runs before any constructor body calls init.
     */
    private val binding = ViewAttachmentsBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = VERTICAL

        if (isInEditMode) {
            return
        }

        binding.recyclerView.apply {
            // Nested scrolling is off so the strip does not join the parent's nested scrolling.
            // With no item animator, list updates appear without animation.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = AttachmentsAdapter()
            itemAnimator = null
        }
    }

    override fun setAttachmentClickedListener(listener: (File) -> Unit) {
        with(binding.recyclerView) {
            (adapter as AttachmentsAdapter).attachmentClickedListener = listener
        }
    }

    override fun setAttachments(attachments: List<File>) {
        // Exactly one file uses the fixed singular string. Any other count, zero included, goes
        // through the multiCount template with the count as text; for example, 3 files gives
        // multiCount("3").
        val attachmentCountText =
            if (attachments.size == 1) context.getString(R.string.crm_attachments_singleCount) else LocalizedStrings.Crm.Attachments.multiCount(
                attachments.size.toString()
            )

        with(binding) {
            titleText.text = attachmentCountText
        }

        with(binding.recyclerView) {
            (adapter as AttachmentsAdapter).submitList(attachments.map { convertToAttachmentType(it) })
        }
    }

    private fun convertToAttachmentType(attachment: File): AttachmentsItem {
        val params = AttachmentsItem.AttachmentsItemParams(attachment)
        return attachment.toAttachmentsItem(params)
    }
}
