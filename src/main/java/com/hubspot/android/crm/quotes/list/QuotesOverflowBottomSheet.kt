/*
 * Shows an overflow menu of actions for one quote and forwards the chosen action, with the quote
 * id and any link data, to a QuoteViewSelectedListener. The quote and the create-access flag are
 * kept in the fragment arguments. When the view is created, the sheet restores its listener from
 * the parent fragment if needed. It then builds the options from the quote's status, its PDF link
 * and the access flag.
 */
package com.hubspot.android.crm.quotes.list

import android.os.Bundle
import android.view.View

import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.models.quote.Quote.QuoteStatus
import com.hubspot.android.crm.quotes.R
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragment
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetDialogFragmentListener
import com.hubspot.uicomponents.bottomsheet.list.OptionListBottomSheetItem

class QuotesOverflowBottomSheet() : OptionListBottomSheetDialogFragment(), OptionListBottomSheetDialogFragmentListener {

    /**
     * The quote and access go in the arguments, so a sheet that the fragment manager recreates
     * keeps them.
     */
    constructor(quote: Quote, hasCreateAccess: Boolean) : this() {
        arguments = Bundle().apply {
            putSerializable(QUOTE, quote)
            putBoolean(HAS_CREATE_ACCESS, hasCreateAccess)
        }
    }

    /**
     * Both values are read from the arguments on every access. requireArguments throws if the
     * sheet was made with the no-arg constructor and given no arguments.
     */
    private val quote: Quote get() = requireArguments().getSerializable(QUOTE) as Quote
    private val hasCreateAccess: Boolean get() = requireArguments().getBoolean(HAS_CREATE_ACCESS)

    interface QuoteViewSelectedListener {
        fun onCopyLinkSelected(quoteId: Long, publicKey: String)
        fun onCopyApprovalLinkSelected(quoteId: Long)
        fun onDownloadSelected(quoteId: Long, pdfDownloadUrl: String)
        fun onRecallSelected(quoteId: Long)
        fun onDeleteSelected(quoteId: Long)
    }

    /**
     * This is held only in memory, so a sheet the system recreates starts with null here until
     * onViewCreated fills it from the parent fragment.
     */
    private var listener: QuoteViewSelectedListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated sheet gets its listener back from the fragment that showed it.
        if (listener == null) (parentFragment as? QuoteViewSelectedListener)?.let(::setListener)
        setOptions()
    }

    /**
     * Ids that match no option are ignored. A missing public key or PDF link is passed on as an
     * empty string rather than null.
     */
    override fun onActionButtonClicked(it: OptionListBottomSheetItem, forwardType: Int) {
        when (it.id) {
            COPY_LINK_ID -> listener?.onCopyLinkSelected(quote.id, quote.publicUrlKey.orEmpty())
            COPY_APPROVAL_LINK_ID -> listener?.onCopyApprovalLinkSelected(quote.id)
            DOWNLOAD_ID -> listener?.onDownloadSelected(quote.id, quote.pdfDownloadLink.orEmpty())
            RECALL_ID -> listener?.onRecallSelected(quote.id)
            DELETE_ID -> listener?.onDeleteSelected(quote.id)
        }
    }

    /**
     * Passes this sheet to the inherited overload as its
     * OptionListBottomSheetDialogFragmentListener, so item clicks can reach onActionButtonClicked.
     * It then stores the quote-level listener to forward to.
     */
    fun setListener(listener: QuoteViewSelectedListener) {
        setListener(this)
        this.listener = listener
    }

    /**
     * As a worked example, an APPROVED quote with a PDF link and create access gets copy,
     * download, recall and delete. A PENDING_APPROVAL quote gets only the approval link, plus
     * delete with access.
     */
    private fun setOptions() {
        val shareable = listOf(
            QuoteStatus.APPROVED,
            QuoteStatus.APPROVAL_NOT_NEEDED,
            QuoteStatus.REJECTED
        ).contains(quote.status)

        val recallable = listOf(
            QuoteStatus.APPROVED,
            QuoteStatus.APPROVAL_NOT_NEEDED
        ).contains(quote.status)

        val copyAsLink = shareable
        val copyWorkTailoredApproveLink = listOf(QuoteStatus.PENDING_APPROVAL).contains(quote.status)
        // A REJECTED quote can be copied as a link but never downloaded, because download also
        // needs a recallable status and a non-empty PDF link.
        val download = recallable && quote.pdfDownloadLink.isNullOrEmpty().not()

        val options = listOfNotNull(
            if (copyAsLink) OptionListBottomSheetItem(
                COPY_LINK_ID,
                getString(R.string.crm_quotes_viewSheet_copy)
            ) else null,
            if (copyWorkTailoredApproveLink) OptionListBottomSheetItem(
                COPY_APPROVAL_LINK_ID,
                getString(R.string.crm_quotes_viewSheet_copyApproval)
            ) else null,
            if (download) OptionListBottomSheetItem(
                DOWNLOAD_ID,
                getString(R.string.crm_quotes_viewSheet_download)
            ) else null,
            if (recallable && hasCreateAccess) OptionListBottomSheetItem(
                RECALL_ID,
                getString(R.string.crm_quotes_viewSheet_recall)
            ) else null,
            if (hasCreateAccess) OptionListBottomSheetItem(
                DELETE_ID,
                getString(R.string.common_ui_common_delete)
            ) else null
        )
        // listOfNotNull drops the hidden entries. Without create access, and with a status in none
        // of the lists, the sheet gets an empty list.
        setContent(options)
    }

    companion object {
        /**
         * These argument keys must match between the constructor's writes and the getters' reads.
         */
        private const val QUOTE = "quote"
        private const val HAS_CREATE_ACCESS = "has_create_access"
        /**
         * onActionButtonClicked matches on these item ids, so each one must stay distinct.
         */
        private const val COPY_LINK_ID = 1L
        private const val COPY_APPROVAL_LINK_ID = 2L
        private const val DOWNLOAD_ID = 3L
        private const val RECALL_ID = 4L
        private const val DELETE_ID = 5L
    }
}
