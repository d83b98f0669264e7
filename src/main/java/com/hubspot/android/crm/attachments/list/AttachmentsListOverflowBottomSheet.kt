/*
 * Shows the overflow menu for one attachment row as an option-list bottom sheet and forwards the
 * chosen option to an AttachmentOverflowListener. The sheet registers itself as the base sheet's
 * listener and builds its option list once its view is created. When an item is tapped, it maps
 * the item id back to a callback carrying either the engagement id or the file. View is offered
 * only when there is an engagement type, and Delete only with delete permission.
 */
package com.hubspot.android.crm.attachments.list

import android.os.Bundle
import android.view.View

import com.hubspot.android.crm.attachments.R
import com.hubspot.android.crm.models.engagement.EngagementType
import com.hubspot.android.files.models.File
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

class AttachmentsListOverflowBottomSheet(
    private val file: File,
    private val engagementId: Long,
    private val engagementType: EngagementType?,
    private val hasDeletePermission: Boolean
) : OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {

    /**
     * This stays null until setListener is called, so taps made before then are dropped by the
     * safe calls.
     */
    private var listener: AttachmentOverflowListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The options use getString, so they are built after the view exists rather than at
        // construction.
        setOptions()
    }

    override fun onActionButtonClicked(item: OptionListBottomSheetItem, requestCode: Int) {
        // Any id not listed here is ignored.
        when (item.id) {
            SHARE_ENGAGEMENT_ID -> listener?.onShareEngagementSelected(engagementId)
            VIEW_ENGAGEMENT_ID -> listener?.onViewEngagementSelected(engagementId)
            DOWNLOAD_ENGAGEMENT_ID -> listener?.onDownloadEngagementSelected(file)
            DELETE_ID -> listener?.onDeleteSelected(file)
        }
    }

    fun setListener(listener: AttachmentOverflowListener) {
        // Registers this sheet with the base class so taps reach onActionButtonClicked, which then
        // forwards them to the given listener. It must be called before the user can tap an
        // option.
        setListener(this)
        this.listener = listener
    }

    private fun setOptions() {
        val options = arrayOf(
            engagementType?.let {
                OptionListBottomSheetItem(
                    VIEW_ENGAGEMENT_ID,
                    getString(R.string.crm_attachments_list_overflow_view),
                    iconResourceId = R.drawable.ic_visibility
                )
            },
            OptionListBottomSheetItem(
                SHARE_ENGAGEMENT_ID,
                getString(R.string.crm_attachments_list_overflow_share),
                iconResourceId = R.drawable.ic_share
            ),
            OptionListBottomSheetItem(
                DOWNLOAD_ENGAGEMENT_ID,
                getString(R.string.crm_attachments_list_overflow_download),
                iconResourceId = R.drawable.ic_download
            ),
            if (hasDeletePermission) OptionListBottomSheetItem(
                DELETE_ID,
                getString(R.string.crm_attachments_list_overflow_delete),
                iconResourceId = R.drawable.ic_trash
            ) else null
        )

        // filterNotNull drops the optional entries. For example, with no engagement type and no
        // delete permission, only Share and Download remain, in that order.
        setContent(options.filterNotNull())
    }

    interface AttachmentOverflowListener {
        fun onShareEngagementSelected(engagementId: Long)
        fun onViewEngagementSelected(engagementId: Long)
        fun onDownloadEngagementSelected(file: File)
        fun onDeleteSelected(file: File)
    }

    private companion object {
        /**
         * The ids only need to be distinct, since onActionButtonClicked matches on them. The
         * display order comes from setOptions, not from these values.
         */
        private const val SHARE_ENGAGEMENT_ID = 1L
        private const val VIEW_ENGAGEMENT_ID = 2L
        private const val DELETE_ID = 3L
        private const val DOWNLOAD_ENGAGEMENT_ID = 4L
    }
}
