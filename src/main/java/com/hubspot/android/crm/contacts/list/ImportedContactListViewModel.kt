/*
 * Builds the paged, searchable list of contacts that came from one import and publishes it through
 * listData. On creation it walks the repository's import search page by page, adding each page's
 * contact IDs to the data source factory. Each time it invalidates the current list and rebuilds a
 * new one. Search text is debounced, set on the same factory, and triggers the same
 * invalidate-and-rebuild. All subscriptions live in disposables and are dropped in onCleared.
 */
package com.hubspot.android.crm.contacts.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.hubspot.android.crm.contacts.ContactsMonitor
import com.hubspot.android.crm.repositories.contact.ContactsRepository
import com.hubspot.android.logger.From
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ImportedContactListViewModel @Inject constructor(
    private val params: ImportedContactListFragment.ImportedContactListParams,
    private val contactsRepository: ContactsRepository,
    private val contactListItemMapper: ContactListItemMapper,
    private val dataSourceFactory: ImportedContactListDataSourceFactory,
    private val monitor: ContactsMonitor,
) : ViewModel() {

    companion object {
        private const val PAGE_SIZE: Int = 30
        private const val INITIAL_PROPERTY_LOAD_LIMIT: Int = 3

        /**
         * Pages are 30 items with no placeholders; the first load asks for 30 × 3 = 90 items.
         */
        private val LIST_CONFIG = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(PAGE_SIZE * INITIAL_PROPERTY_LOAD_LIMIT)
            .build()
    }

    private val disposables = CompositeDisposable()
    private val listData: MutableLiveData<PagedList<ContactListViewData>> = MutableLiveData()
    /**
     * Starts with an empty query, so the debounced subscription below fires once with "" after 200
     * ms, which builds the first list even before any IDs arrive.
     */
    private val queryProcessor: BehaviorProcessor<String> = BehaviorProcessor.createDefault("")

    init {
        monitor.trackImportedContactScreenStart()
        fetchContactsMatchingImport(0)
        // Three keystrokes within 200 ms produce a single setQuery with the last text.
        disposables += queryProcessor
            .debounce(200, TimeUnit.MILLISECONDS)
            .subscribe({
                dataSourceFactory.setQuery(it)
                // The old data source is invalidated before a new list is built, so the previous
                // PagedList stops loading against stale query state.
                listData.value?.dataSource?.invalidate()
                getContacts()
            }, {
                monitor.logException(it, From.CRM, "Error observing imported contacts search query")
            })
    }

    fun observeListData(): LiveData<PagedList<ContactListViewData>> {
        return listData
    }

    override fun onCleared() {
        monitor.trackImportedContactScreenAbandon()
        // Disposing also cancels any in-flight page request, which ends the recursive paging.
        disposables.dispose()
        super.onCleared()
    }

    fun onQueryChanged(query: String) {
        queryProcessor.onNext(query)
    }

    /**
     * Recursive paging: when a response reports hasMore, the next request starts at the offset it
     * returned, such as 30. That request is issued before this page's IDs are added, and every
     * page causes its own rebuild.
     */
    private fun fetchContactsMatchingImport(offset: Int) {
        disposables += contactsRepository
            .searchByImport(
                offset,
                params.importId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Keep requesting the next page while the search reports more results
                if (it.hasMore) fetchContactsMatchingImport(it.offset)
                // A null searchItems becomes an empty list, which still invalidates and rebuilds.
                updateImportedIds(it.searchItems?.map { contact -> contact.id }.orEmpty())
            }, {
                monitor.logException(it, From.CRM, "Error finding contacts matching import")
            })
    }

    /**
     * Each call adds a new subscription and marks the screen complete on every list it emits.
     */
    private fun getContacts() {
        disposables += getDataSourceFactory()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                monitor.trackImportedContactScreenComplete()
                listData.value = it
            }, {
                monitor.trackImportedContactScreenFail(it)
                monitor.logException(it, From.CRM, message = "Error loading imported Contact list")
            })
    }

    /**
     * Each raw item is mapped to ContactListViewData; LATEST keeps only the newest list if the
     * main thread falls behind.
     */
    private fun getDataSourceFactory(): Flowable<PagedList<ContactListViewData>> {
        return RxPagedListBuilder(
            dataSourceFactory.map(contactListItemMapper::convertImportedContactToListItem),
            LIST_CONFIG
        ).buildFlowable(BackpressureStrategy.LATEST)
    }

    private fun updateImportedIds(ids: List<Long>) {
        dataSourceFactory.addImportedContactIds(ids)
        // Invalidation here happens on the main thread, after observeOn in
        // fetchContactsMatchingImport.
        listData.value?.dataSource?.invalidate()
        getContacts()
    }
}
