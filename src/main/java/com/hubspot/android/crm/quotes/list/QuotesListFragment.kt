/*
 * Shows a paged list of quotes and routes each user action on a quote to QuotesListViewModel.
 * onSessionLoaded builds the RecyclerView and subscribes to the view model's LiveData, which drive
 * the list, the loading panel, the shared status panel and snackbar feedback. Row taps and
 * overflow-menu choices come back through the adapter callbacks and the QuoteViewSelectedListener
 * methods. Destructive actions (recall, delete) ask for confirmation in a dialog first, and their
 * outcome comes back later as a Boolean event. Copy actions put a URL from the view model on the
 * clipboard.
 */
package com.hubspot.android.crm.quotes.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hubspot.android.architecture.autoCleared
import com.hubspot.android.architecture.viewmodel.HsFragment
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.quotes.QuotesInteractor
import com.hubspot.android.crm.quotes.R
import com.hubspot.android.crm.quotes.databinding.FragmentQuotesListBinding
import com.hubspot.android.crm.quotes.list.adapter.QuotesListAdapter
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem
import com.hubspot.android.crm.quotes.snackbar.DeleteFailedSnackbarAction
import com.hubspot.android.crm.quotes.snackbar.DeleteSuccessSnackbarAction
import com.hubspot.android.crm.quotes.snackbar.LinkCopiedSnackbarAction
import com.hubspot.android.crm.quotes.snackbar.RecallFailedSnackbarAction
import com.hubspot.android.crm.quotes.snackbar.RecallSuccessSnackbarAction
import com.hubspot.android.crm.quotes.snackbar.RefreshFailedSnackbarAction
import com.hubspot.android.crm.quotes.view.QuotesViewBottomSheet
import com.hubspot.uicomponents.dialog.AlertDialogBuilder
import com.hubspot.uicomponents.status.ErrorStatusPanelConfig
import com.hubspot.uicomponents.status.PermissionViewErrorStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.uicomponents.toast.ToastSnackBar
import com.hubspot.util.FragmentParams
import com.hubspot.util.extensions.openBrowserWithURL
import com.hubspot.util.scrolling.EndlessRecyclerViewScrollListener
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class QuotesListFragment : HsFragment<QuotesListViewModel>(R.layout.fragment_quotes_list),
        QuotesOverflowBottomSheet.QuoteViewSelectedListener {

    /**
     * Built from requireView() on first access, so it may only be read while the fragment has a
     * view, that is, from onSessionLoaded onward.
     */
    private val binding by autoCleared { FragmentQuotesListBinding.bind(requireView()) }

    @Inject
    lateinit var interactor: QuotesInteractor

    override fun onSessionLoaded(view: View, savedInstanceState: Bundle?) {
        super.onSessionLoaded(view, savedInstanceState)
        // The view model must be assigned before setupRecyclerView and the observers below,
        // because both of them read viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuotesListViewModel::class.java)

        setupRecyclerView()

        // The permission, error and empty-state handlers all toggle the same statusPanel, so
        // whichever of them runs last decides whether it is visible and which config it shows.
        viewModel.showPermissionStatus.observe(viewLifecycleOwner, this::handleShowPermissionStatus)
        viewModel.showLoadingState.observe(viewLifecycleOwner, this::handleShowLoadingState)
        viewModel.showErrorState.observe(viewLifecycleOwner, this::handleShowErrorState)
        viewModel.listItems.observe(viewLifecycleOwner, this::handleListItems)
        // The emitted value is ignored; each emission only shows the refresh-failed snackbar.
        viewModel.refreshFailedEvent.observe(viewLifecycleOwner) { handleRefreshFailedEvent() }
        viewModel.recallEvent.observe(viewLifecycleOwner, this::handleRecallEvent)
        viewModel.deleteEvent.observe(viewLifecycleOwner, this::handleDeleteEvent)

    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            layoutManager = linearLayoutManager
            addOnScrollListener(
                    object : EndlessRecyclerViewScrollListener(linearLayoutManager, VISIBLE_THRESHOLD) {
                        // page and totalItemsCount are ignored; the view model tracks paging
                        // itself and is only asked for the next page.
                        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                            viewModel.fetchNextPage()
                        }
                    })
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Row taps and overflow taps are handed back to this fragment as function references.
            adapter = QuotesListAdapter(::onRowClick, ::onOverflowClick)
        }
    }

    private fun onRowClick(quote: Quote) {
        // Only APPROVED and APPROVAL_NOT_NEEDED quotes can be opened in the view sheet. Any other
        // status gets an informational dialog instead, and the Boolean passed to quoteViewSelected
        // records which of the two paths was taken.
        when (quote.status) {
            Quote.QuoteStatus.APPROVED, Quote.QuoteStatus.APPROVAL_NOT_NEEDED -> {
                viewModel.quoteViewSelected(true)
                val bottomSheet = QuotesViewBottomSheet(quote)
                bottomSheet.show(parentFragmentManager, "QuotesViewBottomSheet")
            }
            else -> {
                viewModel.quoteViewSelected(false)
                // The dialog has only a close button; its null listener just dismisses it.
                AlertDialogBuilder.builder(requireContext())
                        .setTitle(R.string.crm_quotes_previewDialog_title)
                        .setMessage(R.string.crm_quotes_previewDialog_body)
                        .setNegativeButton(R.string.crm_quotes_previewDialog_close, null)
                        .create()
                        .show()
            }
        }
    }

    private fun onOverflowClick(quote: Quote) {
        // The quote's status is reported before the sheet opens.
        viewModel.overflowMenuDisplayed(quote.status)
        // Create permission is read on every tap, so the sheet reflects the current permission
        // rather than a cached value.
        val canCreateQuoteForContact = interactor.hasCreatePermissions()
        val bottomSheet = QuotesOverflowBottomSheet(quote, canCreateQuoteForContact)
        // The overflow sheet is shown on childFragmentManager, while the view sheet uses
        // parentFragmentManager. The listener is attached right after show, so menu choices reach
        // the on*Selected methods below.
        bottomSheet.show(childFragmentManager, "QuotesOverflowBottomSheet")
        bottomSheet.setListener(this)
    }

    private fun handleShowPermissionStatus(show: Boolean) {
        binding.statusPanel.apply {
            isVisible = show
            if (show) {
                show(PermissionViewErrorStatusPanelConfig)
            }
        }
    }

    private fun handleShowLoadingState(show: Boolean) {
        binding.loadingPanel.apply {
            isVisible = show
        }
    }

    /**
     * The retry listener is attached on every emission, whether the panel is shown or hidden, so
     * the panel button always calls viewModel.retry().
     */
    private fun handleShowErrorState(show: Boolean) {
        binding.statusPanel.apply {
            isVisible = show
            setButtonClickListener {
                viewModel.retry()
            }
            if (show) {
                show(ErrorStatusPanelConfig)
            }
        }
    }

    /**
     * An empty list hides the RecyclerView and shows the zero state. A non-empty list does the
     * reverse and diffs the new items into the adapter.
     */
    private fun handleListItems(attachments: List<QuotesListItem>) {
        showEmptyState(attachments.isEmpty())

        binding.recyclerView.apply {
            isVisible = attachments.isNotEmpty()
            (adapter as QuotesListAdapter).submitList(attachments)
        }
    }

    private fun handleRefreshFailedEvent() {
        ToastSnackBar
                .make(binding.snackbarContainer,
                        RefreshFailedSnackbarAction(requireContext()).config)
                .show()
    }

    /**
     * A true value comes after a successful recallQuote call and false after a failed one; each
     * value maps to its own snackbar config.
     */
    private fun handleRecallEvent(successful: Boolean) {
        when (successful) {
            true -> {
                ToastSnackBar
                        .make(binding.snackbarContainer,
                                RecallSuccessSnackbarAction(requireContext()).config)
                        .show()
            }
            false -> {
                ToastSnackBar
                        .make(binding.snackbarContainer,
                                RecallFailedSnackbarAction(requireContext()).config)
                        .show()
            }
        }
    }

    /**
     * Works the same way as handleRecallEvent, but for the result of deleteQuote.
     */
    private fun handleDeleteEvent(successful: Boolean) {
        when (successful) {
            true -> {
                ToastSnackBar
                        .make(binding.snackbarContainer,
                                DeleteSuccessSnackbarAction(requireContext()).config)
                        .show()
            }
            false -> {
                ToastSnackBar
                        .make(binding.snackbarContainer,
                                DeleteFailedSnackbarAction(requireContext()).config)
                        .show()
            }
        }
    }

    private fun showEmptyState(show: Boolean) {
        binding.statusCaption.apply {
            // Visibility is read before it changes, so the fade runs only on a hidden-to-shown
            // transition; repeated empty emissions do not restart it.
            val wasVisible = visibility == View.VISIBLE
            isVisible = show
            if (show && !wasVisible) {
                // Example: the caption starts fully transparent, waits 500 ms, then fades in over
                // 250 ms, so it is fully opaque 750 ms after becoming visible.
                alpha = 0f
                animate()
                        .setStartDelay(500)
                        .setDuration(250)
                        .alpha(1f)
            }
        }
        // Hiding the panel here also clears any error or permission state it was showing.
        binding.statusPanel.apply {
            isVisible = show
            if (show) {
                show(
                        StatusPanelView.StatusPanelConfig(
                                R.drawable.illustration_no_quotes,
                                ViewString.ResourceString(R.string.crm_quotes_zeroState_title),
                                ViewString.ResourceString(R.string.crm_quotes_zeroState_body),
                        )
                )
            }
        }
    }

    /**
     * Nothing is recalled unless the positive button is pressed; the result arrives later through
     * recallEvent.
     */
    override fun onRecallSelected(quoteId: Long) {
        AlertDialogBuilder.builder(requireContext())
                .setTitle(R.string.crm_quotes_recallDialog_title)
                .setMessage(R.string.crm_quotes_recallDialog_body)
                .setNegativeButton(R.string.common_ui_common_cancel, null)
                .setPositiveButton(R.string.crm_quotes_recallDialog_button) { _, _ ->
                    viewModel.recallQuote(quoteId)
                }
                .create()
                .show()
    }

    override fun onDownloadSelected(quoteId: Long, pdfDownloadUrl: String) {
        // The download is recorded first. The browser is opened only if the fragment still has a
        // context, because context? skips the call when it is null.
        viewModel.downloadSelected(quoteId)
        context?.openBrowserWithURL(pdfDownloadUrl)
    }

    /**
     * Delete follows the same confirm-then-act pattern as recall; its result arrives through
     * deleteEvent.
     */
    override fun onDeleteSelected(quoteId: Long) {
        AlertDialogBuilder.builder(requireContext())
                .setTitle(R.string.crm_quotes_deleteDialog_title)
                .setMessage(R.string.crm_quotes_deleteDialog_body)
                .setNegativeButton(R.string.common_ui_common_cancel, null)
                .setPositiveButton(R.string.common_ui_common_ok) { _, _ ->
                    viewModel.deleteQuote(quoteId)
                }
                .create()
                .show()
    }

    override fun onCopyLinkSelected(quoteId: Long, publicKey: String) {
        viewModel.copyLinkSelected(quoteId)
        // The shareable URL is built by the view model from the quote's publicKey; the approval
        // link below is built from quoteId instead.
        copyLinkToClipboard(viewModel.getQuoteUrl(publicKey))
    }

    override fun onCopyApprovalLinkSelected(quoteId: Long) {
        viewModel.copyApprovalLinkSelected(quoteId)
        copyLinkToClipboard(viewModel.getQuoteApprovalUrl(quoteId))
    }

    /**
     * Places the URL on the primary clip as a URI, labelled with the quote-link string, then
     * confirms the copy with a snackbar.
     */
    private fun copyLinkToClipboard(url: String) {
        requireContext().apply {
            val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newUri(
                    contentResolver,
                    getString(R.string.crm_quotes_viewSheet_quoteLink),
                    Uri.parse(url)
            )
            clipboard.setPrimaryClip(clipData)
        }
        ToastSnackBar
                .make(binding.snackbarContainer,
                        LinkCopiedSnackbarAction(requireContext()).config)
                .show()
    }

    @Parcelize
    data class QuotesListFragmentParams(val crmObjectId: Long) : FragmentParams

    companion object {
        /**
         * Passed to the endless scroll listener to tune when it calls onLoadMore.
         */
        const val VISIBLE_THRESHOLD = 10
    }

}
