/*
 * Shows a horizontal, scrollable strip of file attachments with a count header above it. Each
 * constructor inflates the layout into this view and then calls setUpView, which installs the
 * AttachmentsAdapter. The listener setters and setAttachments all cast the RecyclerView's adapter,
 * so they rely on setUpView having installed it; setUpView skips that step in layout preview.
 * setAttachments turns each FileUpload into an AttachmentsItem and submits the list to the
 * adapter, which diffs it and binds the rows.
 */
package com.hubspot.android.crm.attachments.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.hubspot.android.crm.attachments.LocalizedStrings
import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.attachments.databinding.ViewUploadAttachmentsBinding
import com.hubspot.android.crm.attachments.models.FileUpload
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsAdapter
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsItem
import com.hubspot.android.crm.attachments.view.adapter.AttachmentsItem.Companion.toAttachmentsItem
import com.hubspot.android.files.models.File

/**
 * The controller between the internal adapter and the external callers of this class.
 *
 * View that displays a list of file attachments that can be edited, retried and deleted.
 * Use [setAttachmentClickedListener] and other similar methods to set callbacks.
 * Use [setAttachments] to set the attachment items in the view.
 */
class UploadAttachmentsView : LinearLayout {

    /**
     * Every constructor assigns this before calling setUpView, because setUpView reads the
     * RecyclerView from it.
     */
    private val binding: ViewUploadAttachmentsBinding

    constructor(context: Context) : super(context) {
        binding = ViewUploadAttachmentsBinding.inflate(LayoutInflater.from(context), this)

        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        binding = ViewUploadAttachmentsBinding.inflate(LayoutInflater.from(context), this)

        setUpView()
    }

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(
        context,
        attributes,
        defStyle
    ) {
        binding = ViewUploadAttachmentsBinding.inflate(LayoutInflater.from(context), this)

        setUpView()
    }

    /**
     * The adapter reads this property when a row is clicked, so a new listener also applies to
     * rows that are already bound.
     */
    fun setAttachmentClickedListener(listener: (File) -> Unit) {
        (binding.recyclerView.adapter as AttachmentsAdapter).attachmentClickedListener = listener
    }

    fun setRetryButtonListener(listener: (File) -> Unit) {
        (binding.recyclerView.adapter as AttachmentsAdapter).retryButtonClickedListener = listener
    }

    fun setDeleteButtonListener(listener: (File) -> Unit) {
        (binding.recyclerView.adapter as AttachmentsAdapter).deleteButtonClickedListener = listener
    }

    private fun setUpView() {
        // This is set before the preview check so that the header still stacks above the list in
        // layout preview.
        orientation = LinearLayout.VERTICAL
        // In layout preview no layout manager or adapter is installed.
        if (isInEditMode) return
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
            adapter = AttachmentsAdapter()
            // With no item animator, resubmitted rows, such as an upload that changes from loading
            // to failed, update without animation.
            itemAnimator = null
        }
    }

    /**
     * For one file the header uses the singular string; for any other count, including 0 or 3, it
     * passes "0" or "3" to multiCount. An empty list also hides the whole view.
     */
    fun setAttachments(files: List<FileUpload>, editable: Boolean = true) {
        binding.attachmentsViewHeader.text = if (files.size == 1) {
            context.getString(R.string.crm_attachments_singleCount)
        } else {
            LocalizedStrings.Crm.Attachments.multiCount(files.size.toString())
        }

        visibility = if (files.isEmpty()) GONE else VISIBLE

        (binding.recyclerView.adapter as AttachmentsAdapter).submitList(
            files.map { convertToAttachmentType(it, editable) }
        )
    }

    /**
     * loading is true only for an InProgressUpload and error only for a FailedUpload, so any other
     * subtype gets both flags false; editable is applied to every item in the list.
     */
    private fun convertToAttachmentType(
        fileUpload: FileUpload,
        editable: Boolean
    ) = fileUpload.file.toAttachmentsItem(
        AttachmentsItem.AttachmentsItemParams(
            file = fileUpload.file,
            editable = editable,
            loading = fileUpload is FileUpload.InProgressUpload,
            error = fileUpload is FileUpload.FailedUpload
        )
    )
}
