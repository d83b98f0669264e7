/*
 * Runs a search screen's queries through the interactor and exposes tab selection, tab visibility,
 * loading state and chosen spelling corrections as LiveData for the UI. Query changes, refresh
 * events and spelling-selection events all lead to updateSearch, which loads results on an IO
 * thread and reports back on the main thread. The interactor's useLocal and extendTimeout flags
 * are set for refreshes and reset in onCleared. The monitor records each query's start,
 * completion, failure and abandonment, and every subscription is held in one CompositeDisposable.
 */
package com.hubspot.crm.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.core.search.CrmSearchMonitor
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.From
import com.hubspot.crm.search.list.CrmSearchListType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.properties.Delegates

class CrmSearchViewModel @Inject constructor(
    private val crmSearchInteractor: CrmSearchInteractor,
    private val monitor: CrmSearchMonitor
) : ViewModel() {

    private val disposables = CompositeDisposable()
    
    val selectTab = LiveEvent<CrmSearchListType>()

    val showTabs = MutableLiveData<Boolean>()
    val showLoading = MutableLiveData<Boolean>()
    val spellingCorrections = MutableLiveData<String>()

    /**
     * Lets a failed query be retried by assigning the same text again; a new load clears it when
     * it subscribes.
     */
    private var searchFailed = false

    /**
     * Setting "acme" twice searches once, unless the first search failed, in which case the second
     * assignment searches again.
     */
    var searchQuery: String by Delegates.observable("") { _, old, new ->
        if (old != new || searchFailed) {
            updateSearch()
        }
    }

    init {

        // The query is still empty here, so this hides tabs and clears results.
        updateSearch()

        disposables += crmSearchInteractor.page
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                selectTab.value = it
            }

        disposables += crmSearchInteractor.refreshData
            .delay(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // A refresh after the delay forces a non-local search with the extended timeout.
                crmSearchInteractor.apply {
                    extendTimeout = true
                    useLocal = false
                }
                updateSearch()
            }

        disposables += crmSearchInteractor.selectSpelling
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                correctQuery(it)
            }
    }

    override fun onCleared() {
        // Recorded on every clear, whether or not a search is still running.
        trackQueryAbandoned()
        crmSearchInteractor.apply {
            useLocal = false
            extendTimeout = false
        }
        disposables.clear()
        super.onCleared()
    }

    fun correctQuery(spellingCorrection: String) {
        spellingCorrections.value = spellingCorrection
        // Must follow the line above, so updateSearch sees the query equal to the correction and
        // forces the search.
        searchQuery = spellingCorrection
    }

    private fun updateSearch() {
        showTabs.value = searchQuery.isNotEmpty()

        if (searchQuery.isEmpty()) {
            crmSearchInteractor.clearResults()
            return
        }

        // After correctQuery("smith") the query is "smith", so this is true; typing any other text
        // makes it false.
        val forceSearch = (searchQuery == spellingCorrections.value)
        disposables += crmSearchInteractor.loadSearchResults(searchQuery, forceSearch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                trackQueryStart()
                searchFailed = false
                showLoading.value = true
            }
            .doOnComplete {
                trackQueryEnd()
                showLoading.value = false
            }
            .subscribeBy(onError = ::onSearchError)
    }

    private fun onSearchError(throwable: Throwable) {
        searchFailed = true
        showLoading.value = false
        trackQueryFailed(throwable)

        monitor.logException(throwable, From.CRM, "Crm search error")
    }

    private fun trackQueryStart() {
        // Only non-local searches count as a started query.
        if (!crmSearchInteractor.useLocal) {
            monitor.trackCrmSearchQueryStart()
        }
    }

    private fun trackQueryEnd() {
        monitor.trackCrmSearchQueryComplete()
    }

    private fun trackQueryFailed(throwable: Throwable) {
        monitor.trackCrmSearchQueryFail(throwable)
    }

    private fun trackQueryAbandoned() {
        monitor.trackCrmSearchQueryAbandon()
    }
}
