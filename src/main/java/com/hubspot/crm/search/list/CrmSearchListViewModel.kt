/*
 * Loads one tab of CRM search results and publishes them to the list fragment through LiveData.
 * init picks a stream by list type. RECENT pairs one-shot recent results with a fixed
 * no-suggestion value, while other types pair live search results with spelling suggestions. Each
 * pair reaches onSearchSuccess or onSearchError on the main thread. User actions are pushed into
 * the interactor's streams, and disposables holds every subscription until onCleared.
 */
package com.hubspot.crm.search.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.events.TrackingEvents.SearchResultSelected
import com.hubspot.android.events.TrackingEvents.SearchResultSelected.TabEnum
import com.hubspot.android.logger.From
import com.hubspot.android.sales.callerid.integration.CallerIdOnboarding
import com.hubspot.crm.search.CrmSearchInteractor
import com.hubspot.crm.search.adapter.CrmSearchItem
import com.hubspot.crm.search.adapter.CrmSearchItem.SearchListItem
import com.hubspot.crm.search.adapter.CrmSearchItem.SpellingCorrectionData
import com.hubspot.crm.search.list.CrmSearchListType.ACTIVITIES
import com.hubspot.crm.search.list.CrmSearchListType.ALL
import com.hubspot.crm.search.list.CrmSearchListType.COMPANIES
import com.hubspot.crm.search.list.CrmSearchListType.CONTACTS
import com.hubspot.crm.search.list.CrmSearchListType.DEALS
import com.hubspot.crm.search.list.CrmSearchListType.RECENT
import com.hubspot.crm.search.list.CrmSearchListType.TASKS
import com.hubspot.crm.search.list.CrmSearchListType.TICKETS
import com.hubspot.util.optional.OptionalRecord
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CrmSearchListViewModel @Inject constructor(
    private val crmSearchListType: CrmSearchListType,
    private val interactor: CrmSearchInteractor,
    private val monitor: CrmSearchMonitor,
    private val callerIdOnboarding: CallerIdOnboarding
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val listData = MutableLiveData<List<CrmSearchItem>>()
    val showEmptyState = MutableLiveData<Boolean>()
    /**
     * Holds the latest suggestion result, set on every successful emission, including when the
     * list is shown empty.
     */
    val spellingCorrection = MutableLiveData<OptionalRecord<SpellingCorrectionData>>()
    val showLoading = MutableLiveData<Boolean>()

    /**
     * Read from the interactor on each access, not cached.
     */
    val isLocalSearch
        get() = interactor.useLocal

    init {
        // Recent searches offer no spelling suggestion
        val loadAction = if (crmSearchListType == RECENT){
            // Load timing and the loading spinner cover only the RECENT tab; other tabs never set
            // showLoading to true here.
            monitor.trackCrmSearchScreenLoadStart()
            showLoading.value = true
            val searchResults = loadRecentSearches()
            val spellingCorrectionResults = Flowable.just(OptionalRecord.NotFound)
            // combineLatest emits only after both sources have emitted once, then again whenever
            // either emits, pairing it with the other's latest value.
            Flowables.combineLatest(searchResults, spellingCorrectionResults)
        } else {
            val searchResults = loadSearchResults()
            val spellingCorrectionResults = loadSpellingSuggestion()
            Flowables.combineLatest(searchResults, spellingCorrectionResults)
        }

        // Work runs on the io scheduler and results are delivered on the main thread, where
        // LiveData values must be set. showLoading clears on error, or on completion, which needs
        // both combined sources to complete.
        disposables += loadAction
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { showLoading.value = false }
            .doOnError { showLoading.value = false }
            .subscribe({ (data, spellingCorrectionOptional) ->
                onSearchSuccess(data, spellingCorrectionOptional)
            }, { throwable ->
                onSearchError(throwable)
            })
    }

    fun onTypeSelected(type: CrmSearchListType) {
        interactor.page.onNext(type)
    }

    fun onRefreshClicked() {
        interactor.refreshData.onNext(Unit)
    }

    /**
     * position and typeEnum are passed to the monitor as given, together with this tab's TabEnum
     * and the local-search flag.
     */
    fun trackResultClicked(position: Int, typeEnum: SearchResultSelected.TypeEnum) {

        // This when is an exhaustive expression over the enum, so adding a CrmSearchListType
        // constant won't compile until it is mapped to a TabEnum.
        val te = when(crmSearchListType) {
            CONTACTS -> TabEnum.CONTACTS
            COMPANIES -> TabEnum.COMPANIES
            DEALS -> TabEnum.DEALS
            TICKETS -> TabEnum.TICKETS
            TASKS -> TabEnum.TASKS
            ACTIVITIES -> TabEnum.ACTIVITIES
            RECENT -> TabEnum.RECENT
            ALL -> TabEnum.ALL
        }
        monitor.trackGlobalSearchResultClicked(position, typeEnum, te, interactor.useLocal)
    }

    fun onItemClicked(item: SearchListItem) {
        // Feedback is posted only for items that have metadata. A failure is only logged and does
        // not affect the click.
        item.metadata?.let { metadata ->
            disposables += interactor
                .postFeedback(item.correlationId, metadata)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { throwable ->
                        monitor.logException(throwable, From.CRM, "Unable to send recent feedback from search interaction")
                    }
                )
        }
        // Any click outside the RECENT tab sets the onboarding flag, whatever the item's type.
        if (crmSearchListType != RECENT) {
            callerIdOnboarding.setHasSelectedContactFromSearch(true)
        }
    }

    fun onSelectSpellingCorrection(spellingCorrection: String) {
        interactor.selectSpelling.onNext(spellingCorrection)
    }

    private fun loadSearchResults(): Flowable<List<CrmSearchItem>> {
        return interactor.getSearchResults(crmSearchListType)
    }

    private fun loadRecentSearches(): Flowable<List<CrmSearchItem>> {
        return interactor.getRecentSearchResults().toFlowable()
    }

    private fun loadSpellingSuggestion(): Flowable<OptionalRecord<SpellingCorrectionData>> {
        return interactor.getSpellingSuggestion()
    }

    private fun onSearchSuccess(data: List<CrmSearchItem>, spellingCorrectionData: OptionalRecord<SpellingCorrectionData>) {

        if (crmSearchListType == RECENT){
            monitor.trackCrmSearchScreenLoadComplete()
        }

        // The empty state is disabled for RECENT. Example: a non-recent tab with 0 results and a
        // Found suggestion gives isEmpty true, an empty list and showEmptyState true. With 3
        // results and Found, the list has 4 items, the suggestion first. With NotFound, the list
        // is just the results.
        val isEmpty = data.isEmpty() && isEmptyStateEnabled
        listData.value = when {
            isEmpty || spellingCorrectionData !is OptionalRecord.Found -> data.toList()
            else -> listOf(spellingCorrectionData.value) + data.toList()
        }
        spellingCorrection.value = spellingCorrectionData
        showEmptyState.value = isEmpty
    }

    /**
     * Errors are only tracked and logged; listData, spellingCorrection and showEmptyState keep
     * their previous values.
     */
    private fun onSearchError(throwable: Throwable) {
        if (crmSearchListType == RECENT) {
            monitor.trackCrmSearchScreenLoadFail(throwable)
        }
        monitor.logException(throwable, From.CRM, "Crm search error")
    }

    private val isEmptyStateEnabled: Boolean
        get() = crmSearchListType != RECENT

    /**
     * The abandon event is sent whenever a RECENT model is cleared, even if its load already
     * finished. clear() then disposes pending loads and feedback posts.
     */
    override fun onCleared() {
        if (crmSearchListType == RECENT) {
            monitor.trackCrmSearchScreenLoadAbandon()
        }
        disposables.clear()
        super.onCleared()
    }
}
