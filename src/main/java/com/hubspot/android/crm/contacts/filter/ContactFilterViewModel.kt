/*
 * Drives a selection screen of contact filters. It seeds an id-to-view map with the predefined
 * views, then loads cached filters on an IO thread, adds each to that map, maps them to selection
 * items for the current query and publishes them on the main thread. Picking an option looks its
 * view up in the map by id, saves it through the interactor and sets finish even if saving fails.
 * Monitor calls record start, search, completion, failure, selection, cancel and abandon.
 */
package com.hubspot.android.crm.contacts.filter

import androidx.lifecycle.viewModelScope
import com.hubspot.android.common.selection.SelectionViewModel
import com.hubspot.android.common.selection.adapter.SelectionItem
import com.hubspot.android.crm.contacts.ContactsInteractor
import com.hubspot.android.crm.contacts.ContactsMonitor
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
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ContactFilterViewModel @Inject constructor(
  private val filterSelectedId: Int,
  private val contactsInteractor: ContactsInteractor,
  private val cachedSearchViewRepository: CachedSearchViewRepository,
  private val filterItemMapper: FilterItemMapper,
  private val monitor: ContactsMonitor
) : SelectionViewModel() {
  /**
   * Keyed by viewId as Long and read or written from both the IO-thread load and main-thread
   * selection, so every access locks on this map; a later view with the same id replaces the
   * earlier one.
   */
  private val viewTagToSearchView: HashMap<Long, SearchView> = HashMap()

  /**
   * Holds the latest load only: a new query disposes the earlier one, so its results can't
   * overwrite the newer list.
   */
  private val loadDisposable = SerialDisposable().also { disposables += it }

  /**
   * Predefined views are stored before any load, so they can be selected even if the cached load
   * has not finished or fails.
   */
  init {
    monitor.trackFilterStarted()
    monitor.trackFilterScreenStart()
    addSearchViewsToCollection(PredefinedSearchViews.predefinedContactSearchViews)
    loadFilters()
  }

  override fun onCleared() {
    monitor.trackFilterScreenAbandon()
    super.onCleared()
  }

  override fun onOptionSelected(id: Long) {
    // The id must belong to a stored view; an unknown id throws here, before any coroutine is
    // launched.
    val view = synchronized(viewTagToSearchView) { viewTagToSearchView[id] }!!
    viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, t ->
      Logger.logException(t, From.INFRASTRUCTURE, "Error in ContactFilterViewModel")
    }) {
      // The tracking call runs only after a successful save, while finally sets finish on both
      // paths so the screen closes either way.
      try {
        contactsInteractor.saveFilter(view.viewId)
        monitor.trackFilterSelected(id)
      } catch (e: Exception) {
        monitor.logException(e, From.CRM, "Error saving filter")
      } finally {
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
   * Fetching and mapping run on Schedulers.io(), where runBlocking waits for the suspending
   * mapper; the selected id is widened to Long so the mapper can mark the current filter.
   */
  private fun loadFilters(query: String = "") {
    val disposable = cachedSearchViewRepository.getAllFilters(CrmItemType.CONTACT)
      .map { views: List<SearchView> -> storeFilterIds(views) }
      .map {
       runBlocking {
            filterItemMapper.convertToFilterItems(
                predefinedSearchViews = PredefinedSearchViews.predefinedContactSearchViews,
                searchViews = it,
                query = query,
                selectedFilterId = filterSelectedId.toLong()
            )
        }
      }
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({ filterList: List<SelectionItem> ->
        onLoadFilterSuccess(
          filterList
        )
      }, { throwable: Throwable -> onLoadFilterError(throwable) })
    // Replaces the earlier load; loadDisposable is in disposables, so it is dropped when the view
    // model is cleared.
    loadDisposable.set(disposable)
  }

  /**
   * Runs on the main thread, replacing the whole item list.
   */
  private fun onLoadFilterSuccess(filterList: List<SelectionItem>) {
    monitor.trackFilterScreenComplete()
    items.value = filterList
  }

  /**
   * Only tracks and logs, so items keep whatever list was last published.
   */
  private fun onLoadFilterError(throwable: Throwable) {
    monitor.trackFilterScreenFail(throwable)
    monitor.logException(throwable, From.CRM, "Error loading contact filters")
  }

  /**
   * Stores ids before mapping, so any item shown can be found by onOptionSelected.
   */
  private fun storeFilterIds(views: List<SearchView>): List<SearchView> {
    addSearchViewsToCollection(views)
    return views
  }

  private fun addSearchViewsToCollection(list: List<SearchView>) {
    synchronized(viewTagToSearchView) {
      for (view in list) {
        viewTagToSearchView[view.viewId.toLong()] = view
      }
    }
  }
}
