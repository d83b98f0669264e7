/*
 * Backs the company filter picker, which lists predefined and saved company search views, narrows
 * them by the typed query and saves the one picked. Each load fetches the filters and records
 * every SearchView in an id map. It then maps them to SelectionItems and publishes them to items
 * on the main thread. Picking an option looks it up in that map, saves it in a coroutine and then
 * sets finish. Monitor calls track the start, search, pick, cancel, completion and failure steps.
 */
package com.hubspot.android.crm.companies.filter

import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.companies.CompaniesInteractor
import com.hubspot.android.crm.companies.CompaniesMonitor
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.models.search.PredefinedSearchViews
import com.hubspot.android.crm.models.search.SearchView
import com.hubspot.android.crm.repositories.search.CachedSearchViewRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.views.selection.FilterItemMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CompanyFilterViewModel @Inject constructor(
    private val selectedSearchViewId: Int,
    private val interactor: CompaniesInteractor,
    private val cachedSearchViewRepository: CachedSearchViewRepository,
    private val mapper: FilterItemMapper,
    private val monitor: CompaniesMonitor
): SelectionViewModel() {

    /**
     * Keys are viewId as Long, and onOptionSelected looks ids up here. The map is concurrent
     * because doOnNext writes to it off the main thread while picks read it on the main thread.
     */
    private val viewTagToSearchView = ConcurrentHashMap<Long, SearchView>()

    /**
     * Holds the latest load only: a new query disposes the earlier one, so its results can't
     * overwrite the newer list.
     */
    private val loadDisposable = SerialDisposable().also { disposables += it }

    init {
        monitor.trackFilterStarted()
        monitor.trackFilterScreenStart()
        // Predefined views are recorded before any load, so they can be picked even if loading
        // fails.
        addSearchViewsToCollection(PredefinedSearchViews.predefinedCompanySearchViews)
        loadFilters()
    }

    override fun onCleared() {
        monitor.trackFilterScreenAbandon()
        super.onCleared()
    }

    override fun onOptionSelected(id: Long) {

        // An id never recorded by addSearchViewsToCollection throws here, before the coroutine and
        // its handler start.
        val filter = viewTagToSearchView[id]!!

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CompanyFilterViewModel")
        }) {
            try {
                interactor.saveFilter(filter.viewId)
                monitor.trackFilterSelected(id)
            } catch (ex: Exception) {
                monitor.logException(ex, From.CRM, "Error saving filter")
            } finally {
                // Finish is set whether saving succeeded or threw, so the screen closes either
                // way.
                finish.value = Unit
            }
        }
    }

    override fun onQueryChanged(query: String) {
        monitor.trackFiltersSearched()
        loadFilters(query)
    }

    override fun onBackPressed() {
        monitor.trackFilterCancelled()
    }

    /**
     * Init uses the default empty query. Each call replaces any load still running through
     * loadDisposable.
     */
    private fun loadFilters(query: String = "") {
        loadDisposable.set(cachedSearchViewRepository.getAllFilters(CrmItemType.COMPANY)
            .doOnNext { addSearchViewsToCollection(it) }
            .map {
                // runBlocking bridges the suspending mapper into the Rx map and blocks the
                // emitting thread until conversion ends. observeOn comes after map, so this
                // conversion runs before the hop to the main thread.
                runBlocking {
                    mapper.convertToFilterItems(
                        predefinedSearchViews = PredefinedSearchViews.predefinedCompanySearchViews,
                        searchViews = it,
                        query = query,
                        selectedFilterId = selectedSearchViewId.toLong()
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onLoadFilterSuccess, ::onLoadFilterError))
    }

    private fun onLoadFilterSuccess(filterList: List<SelectionItem>) {
        monitor.trackFilterScreenComplete()
        // Every emission replaces the whole list and is tracked as a completion.
        items.value = filterList
    }

    private fun onLoadFilterError(throwable: Throwable) {
        // An error ends the subscription, and items keep whatever list they last held.
        monitor.trackFilterScreenFail(throwable)
        monitor.logException(throwable, From.CRM, "Error loading company filters")
    }

    private fun addSearchViewsToCollection(list: List<SearchView>) {
        // A view whose viewId is already recorded replaces the earlier entry.
        list.forEach { searchView ->
            viewTagToSearchView[searchView.viewId.toLong()] = searchView
        }
    }
}
