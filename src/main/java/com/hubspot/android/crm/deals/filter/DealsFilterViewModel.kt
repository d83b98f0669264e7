/*
 * Drives the deal filter picker: filter options load through the interactor and are published to
 * the selection screen, and the chosen filter is saved in the repository, with each step recorded
 * by the monitor. Loads run on the main dispatcher and a generation counter drops superseded
 * results, while selection writes run on IO threads through RxJava.
 */
package com.hubspot.android.crm.deals.filter

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.deals.DealsInteractor
import com.hubspot.android.crm.deals.DealsMonitor
import com.hubspot.android.crm.repositories.deals.DealsRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DealsFilterViewModel @Inject constructor(
        private val dealsRepository: DealsRepository,
        private val monitor: DealsMonitor,
        internal val interactor: DealsInteractor)
    : SelectionViewModel() {

    /**
     * Counts started loads; only the newest one may publish its result, and it is read and written
     * only on the main dispatcher.
     */
    private var loadGeneration = 0

    init {
        monitor.trackFilterStarted()
        monitor.trackFilterScreenStart()
        loadFilters()
    }

    override fun onCleared() {
        monitor.trackFilterScreenAbandon()
        super.onCleared()
    }

    private fun loadFilters(query: String = "") {

        // Uncaught coroutine failures are logged as infrastructure errors
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in " + DealsFilterViewModel::class.java.simpleName)
        }) {
            // Example: querying a and then ab starts generations 1 and 2; if the load for a
            // returns last, 1 differs from 2 and its list is discarded.
            val generation = ++loadGeneration
            try {
                val list = interactor.loadFilters(query)
                if (generation != loadGeneration) return@launch
                // If the monitor throws while tracking completion, the items stay unpublished and
                // the catch below records a failure instead.
                onLoadFilterSuccess(list)
            } catch (e: Throwable) {
                onLoadFilterError(e)
            }
        }
    }

    override fun onOptionSelected(id: Long) {
        // The id is narrowed to Int for the repository; the write and both callbacks run on IO
        // threads.
        disposables += Completable.fromCallable { dealsRepository.selectFilter(id.toInt()) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ monitor.trackFilterSelected(id) }
                ) { monitor.logException(it, From.CRM, "Error selecting deal filter") }

        // Finishing does not wait for the write, so the screen may close before the filter is
        // saved or its failure logged.
        finish.value = Unit
    }

    override fun onQueryChanged(query: String) {
        monitor.trackFiltersSearched()
        loadFilters(query)
    }

    override fun onBackPressed() {
        monitor.trackFilterCancelled()
    }

    @VisibleForTesting
    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    internal fun onLoadFilterSuccess(filterList: List<SelectionItem>) {
        monitor.trackFilterScreenComplete()
        items.value = filterList
    }

    @VisibleForTesting
    internal fun onLoadFilterError(throwable: Throwable) {
        monitor.trackFilterScreenFail(throwable)
        monitor.logException(throwable, From.CRM, "Error loading deals filters")
    }
}
