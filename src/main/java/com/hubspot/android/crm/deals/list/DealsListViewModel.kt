/*
 * Drives the deals list for one stage. It loads a stage report and pages of deals, then merges
 * them into a header followed by every loaded deal in page order. The merged list, plus loading,
 * empty-state and stage-name flags, is published as LiveData. Each page adds its items to a map
 * held in a BehaviorProcessor, and combineLatest pairs that map with the latest report, so every
 * new page rebuilds the whole list. All subscriptions live in one CompositeDisposable that is
 * cleared along with the ViewModel.
 */
package com.hubspot.android.crm.deals.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.crm.deals.DealsInteractor
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.deals.list.adapter.DealListItem
import com.hubspot.android.logger.From
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DealsListViewModel @Inject constructor(
    private val params: DealsListFragment.DealsListParams,
    private val dealsInteractor: DealsInteractor,
    private val monitor: DealsMonitor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Holds page items keyed by zero-based page index; the processor keeps the latest map, which
     * addDealItemsToList reads back before adding a page.
     */
    private val pagesOfDeals = BehaviorProcessor.create<Map<Int, List<DealListItem.DealItem>>>()

    private val dealListItems = MutableLiveData<List<DealListItem>>()
    private val stage = MutableLiveData<String>()

    private val showEmptyState = MutableLiveData<Boolean>()
    private val isLoading = MutableLiveData<Boolean>()

    init {
        monitor.trackDealsListLoadStart()
        // The first page is requested before the report subscription below, but combineLatest
        // waits for both sources, so nothing is shown until the report and at least one page have
        // emitted.
        loadPageOfDeals(1)
        stage.value = params.stageName
        isLoading.value = true

        disposables += dealsInteractor
            .loadDealStageReport(params.stageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let { reportFlowable ->
                Flowables.combineLatest(reportFlowable, pagesOfDeals)
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { (report, pageMap) ->
                val dealList = pageMap.toSortedMap().values.flatten()
                val header = report.orNull() as? DealListItem.DealHeader
                onDealsLoadSuccess(
                    listOf(
                        DealListItem.DealHeader(
                            header?.dealsCount,
                            header?.displayAmount,
                            stageName = params.stageName
                        )
                    )
                            + dealList
                )
            }, onError = ::onDealsLoadError)
    }

    override fun onCleared() {
        disposables.clear()
        monitor.trackDealsListLoadAbandon()
        super.onCleared()
    }

    fun loadMore(pageNumber: Int) {
        loadPageOfDeals(pageNumber)
    }

    private fun loadPageOfDeals(pageNumber: Int) {
        // Callers count pages from 1 while the request and the page map count from 0, so
        // loadMore(2) asks for and stores page 1.
        val pageForRequest = pageNumber - 1
        // A failed later page is only logged. Loading state and failure tracking are left alone,
        // and that page is missing from the list. A failed first page is reported as a load failure.
        disposables += dealsInteractor
            .loadPageOfDeals(pageForRequest, params.stageId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    monitor.logException(
                        it,
                        From.CRM,
                        "Error getting association avatars for deal stage"
                    )
                    if (pageForRequest == 0) onDealsLoadError(it)
                },
                onNext = {
                    addDealItemsToList(it, pageForRequest)
                }
            )
    }

    private fun addDealItemsToList(items: List<DealListItem.DealItem>, pageNumber: Int) {
        // Copies the current map rather than changing the one already emitted; loading the same
        // page again replaces its items.
        val pageMap = pagesOfDeals.value?.toMutableMap() ?: mutableMapOf()
        pageMap[pageNumber] = items
        pagesOfDeals.onNext(pageMap)
    }

    private fun onDealsLoadSuccess(dealListItems: List<DealListItem>) {
        isLoading.value = false
        this.dealListItems.value = dealListItems
        // The list always starts with the header, so a size of one means the stage has no deal
        // rows.
        showEmptyState.value = dealListItems.size <= 1 // just header
        // Runs on every combined emission, so each later page reports completion again.
        monitor.trackDealsListLoadComplete()
    }

    private fun onDealsLoadError(throwable: Throwable) {
        isLoading.value = false
        monitor.trackDealsListLoadFail(throwable)
        monitor.logException(
            throwable,
            From.CRM,
            "Error loading deals for stage in DealsListViewModel"
        )
    }

    fun observeDealListItems(): LiveData<List<DealListItem>> = dealListItems

    fun observeStage(): LiveData<String> = stage

    fun observeShowEmptyState(): LiveData<Boolean> = showEmptyState

    fun observeIsLoading(): LiveData<Boolean> = isLoading
}
