/*
 * Drives a paged list of quotes for one CRM object: it checks access permission, loads the first
 * page and further pages by cursor, recalls and deletes quotes, and reports each step to the
 * monitor. The `quotes`, `loadingIds` and `loadingMore` properties are observable, so every
 * reassignment rebuilds `listItems` through `remapList`. Network work runs in `viewModelScope` on
 * the main dispatcher, so the LiveData `.value` writes happen on the main thread. Page state
 * (`hasMore`, `lastCursor`) is written only by `onFetchSuccess` and is read by `fetchNextPage`.
 */
package com.hubspot.android.crm.quotes.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.quote.Quote
import com.hubspot.android.crm.quotes.QuotesInteractor
import com.hubspot.android.crm.quotes.QuotesMonitor
import com.hubspot.android.crm.quotes.list.adapter.QuotesListItem
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.graphql.quotes.DealQuotePage
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuotesListViewModel @Inject constructor(private val params: QuotesListFragment.QuotesListFragmentParams,
                                              private val interactor: QuotesInteractor,
                                              private val monitor: QuotesMonitor) : ViewModel() {

    /**
     * Read from params on first use rather than at construction.
     */
    private val crmObjectId: Long by lazy { params.crmObjectId }

    private var hasMore: Boolean = false
    private var lastCursor: String? = null

    /**
     * The callback fires on every reassignment, even with an equal list, so the list must be
     * replaced rather than mutated for the UI to update; the initial value does not fire it.
     */
    private var quotes: List<Quote> by Delegates.observable(listOf()) { _, _, _ -> remapList() }
    private var loadingIds: List<Long> by Delegates.observable(listOf()) { _, _, _ -> remapList() }
    private var loadingMore: Boolean by Delegates.observable(false) { _, _, _ -> remapList() }

    val showPermissionStatus = MutableLiveData<Boolean>()
    val showLoadingState = MutableLiveData<Boolean>()
    val showErrorState = MutableLiveData<Boolean>()
    val listItems = MutableLiveData<List<QuotesListItem>>()
    val refreshFailedEvent = LiveEvent<Unit>()
    val recallEvent = LiveEvent<Boolean>()
    val deleteEvent = LiveEvent<Boolean>()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * the LiveData fields it writes to and that `remapList` writes to.
     */
    init {
        if (interactor.hasAccessPermissions()) {
            fetchInitialPage()
        } else {
            showPermissionStatus.value = true
        }
    }

    /**
     * Both abandon events are reported whenever the ViewModel is cleared, whatever state the loads
     * or deletes are in.
     */
    override fun onCleared() {
        monitor.trackQuotesListScreenLoadAbandon()
        monitor.trackQuoteDeleteAbandon()
        super.onCleared()
    }

    /**
     * Without permission this does nothing, and the permission status LiveData is left as it is.
     */
    fun retry() {
        if (!interactor.hasAccessPermissions()) return
        fetchInitialPage()
    }

    fun getQuoteUrl(publicKey: String): String = interactor.getQuoteUrl(publicKey)

    fun getQuoteApprovalUrl(quoteId: Long): String = interactor.getQuoteApprovalUrl(quoteId)

    fun fetchNextPage() {
        // Paging needs another page, no page request in flight and a cursor; the last two guards
        // stop a duplicate request from a repeated scroll callback.
        if (!hasMore) return
        if (loadingMore) return
        if (lastCursor.isNullOrEmpty()) return
        // Set synchronously before the launch so a second call returns early; through the delegate
        // it also adds the trailing Loading row.
        loadingMore = true

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in QuotesListViewModel")
        }) {
            try {
                val quotesPage = interactor.getQuotesPage(crmObjectId, lastCursor)
                onFetchSuccess(quotesPage)
                // Reset after the new quotes are appended, so the list is rebuilt twice: first
                // with the new quotes, then without the Loading row.
                loadingMore = false
            } catch (e: Exception) {
                loadingMore = false
                monitor.logException(e, From.CRM, "Failed to load additional page of quotes QuotesListViewModel")
            }
        }
    }

    fun quoteViewSelected(isDisplayed: Boolean) = monitor.trackQuoteView(isDisplayed)

    fun overflowMenuDisplayed(quoteStatus: Quote.QuoteStatus?) {
        // A null status skips tracking entirely.
        quoteStatus?.let { monitor.trackQuoteOverflowDisplayed(it) }
    }

    /**
     * Tracking an event for copying a quote's view link
     */
    fun copyLinkSelected(quoteId: Long) {
        val quoteStatus = getQuoteStatus(quoteId)
        quoteStatus?.let { monitor.trackQuoteCopyLink(it) }
    }

    /**
     * Tracking an event for copying a quote's approval link
     */
    fun copyApprovalLinkSelected(quoteId: Long) {
        val quoteStatus = getQuoteStatus(quoteId)
        quoteStatus?.let { monitor.trackQuoteCopyApprovalLink(it) }
    }

    /**
     * Posts recall success/failure to recallEvent
     * Sets the matching quote to "draft" state
     */
    fun recallQuote(quoteId: Long) {
        // Tracking happens before the request, so it records the attempt, not the outcome.
        val quoteStatus = getQuoteStatus(quoteId)
        quoteStatus?.let { monitor.trackQuoteRecall(it) }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in QuotesListViewModel")
        }) {
            try {
                interactor.recallQuote(quoteId)
                // The matching quote is replaced through `setStatus`, and reassigning the list
                // rebuilds the items; unlike delete, no row is marked as loading during a recall.
                quotes =
                        quotes.map {
                            if (it.id == quoteId) {
                                it.setStatus(Quote.QuoteStatus.DRAFT)
                            } else {
                                it
                            }
                        }
                recallEvent.value = true
            } catch (e: Exception) {
                recallEvent.value = false
                monitor.logException(e, From.CRM, "Failed to recall quote $quoteId QuotesListViewModel")
            }
        }
    }

    /**
     * Tracking an event for downloading a quote
     */
    fun downloadSelected(quoteId: Long) {
        val quoteStatus = getQuoteStatus(quoteId)
        quoteStatus?.let { monitor.trackQuoteDownload(it) }
    }

    /**
     * Deletes one of the fetched quotes
     *
     * Posts deletion success/failure to deleteEvent
     * Removes the quote from the local list on success
     */
    fun deleteQuote(quoteId: Long) {
        // The start event is tracked even when the quote id is not in the loaded list, while the
        // status-specific event then is not.
        monitor.trackQuoteDeleteStart()
        val quoteStatus = getQuoteStatus(quoteId)
        quoteStatus?.let { monitor.trackQuoteDelete(it) }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in QuotesListViewModel")
        }) {
            try {
                // Marks the row as loading before the request; on success the flag is cleared
                // before the quote is removed, which gives two list rebuilds.
                setQuoteLoading(quoteId, true)
                interactor.deleteQuote(quoteId)
                setQuoteLoading(quoteId, false)
                quotes = quotes.filter { it.id != quoteId }
                deleteEvent.value = true
                monitor.trackQuoteDeleteComplete()
            } catch (e: Exception) {
                // The loading flag is cleared on failure too, so the row returns to its normal
                // state and stays in the list.
                setQuoteLoading(quoteId, false)
                deleteEvent.value = false
                monitor.trackQuoteDeleteFail(e)
                monitor.logException(e, From.CRM, "Failed to delete quote $quoteId QuotesListViewModel")
            }
        }
    }

    /**
     * The loaded page is appended to what `quotes` already holds; a failed load leaves `quotes`
     * unchanged.
     */
    private fun fetchInitialPage() {
        monitor.trackQuotesListScreenLoadStart()

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler({ _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in QuotesListViewModel")
        })) {
            showLoadingState.value = true
            showErrorState.value = false

            try {
                val page = interactor.getQuotesPage(crmObjectId)
                // Loading is hidden before the items are published, so the spinner and the list do
                // not show together.
                showLoadingState.value = false
                onFetchSuccess(page)
                monitor.trackQuotesListScreenLoadComplete()
            } catch (e: Exception) {
                showErrorState.value = true
                showLoadingState.value = false
                monitor.trackQuotesListScreenLoadFail(e)
                monitor.logException(e, From.CRM, "Failed to load initial page of quotes QuotesListViewModel")
            }
        }
    }

    private fun onFetchSuccess(quotesPage: DealQuotePage) {
        // Cursor and flag are updated before `quotes`, so they are current when the list rebuild
        // fires.
        hasMore = quotesPage.hasNext
        lastCursor = quotesPage.nextPageCursor
        // Copying into a new list is what triggers the observable; for example, 20 held quotes
        // plus a 20-quote page gives 40.
        quotes = quotes.toMutableList().apply { addAll(quotesPage.quotes) }
    }

    /**
     * Ensures that quote list is remapped any time `quotes`, `loadingIds`, or `loadingMore` are updated
     */
    private fun remapList() {
        // For example, quotes with ids 1 and 2, loadingIds [2] and loadingMore true give
        // [QuoteItem(1, false), QuoteItem(2, true), Loading].
        val quoteItems = quotes.map { QuotesListItem.QuoteItem(it, loadingIds.contains(it.id)) }
        listItems.value = if (loadingMore) quoteItems + QuotesListItem.Loading else quoteItems
    }

    /**
     * Updates which quotes are currently loading
     */
    private fun setQuoteLoading(quoteId: Long, isLoading: Boolean) {
        if (isLoading) {
            // Going through a set keeps ids unique, so marking id 5 twice leaves a single entry.
            loadingIds = loadingIds.toMutableSet().apply { add(quoteId) }.toList()
        } else {
            // Removes every occurrence of the id; an absent id leaves the contents unchanged but
            // still triggers a rebuild.
            loadingIds = loadingIds.filter { it != quoteId }
        }
    }

    /**
     * Returns null for ids not in the loaded list, and callers then skip their tracking.
     */
    private fun getQuoteStatus(quoteId: Long) = quotes.firstOrNull { it.id == quoteId }?.status
}
