package com.hubspot.android.crm.companies.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.companies.CompaniesInteractor
import com.hubspot.android.crm.companies.CompaniesMonitor
import com.hubspot.android.crm.companies.R
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.companies.CompaniesDataSourceFactory
import com.hubspot.android.logger.From
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.uicomponents.status.NoItemsStatusPanelConfig
import com.hubspot.uicomponents.status.StatusPanelView
import com.hubspot.util.optional.OptionalRecord
import com.hubspot.util.string.ViewString
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Companies list. Sort and saved view come from the stored preference (SortAndFilterObserver), the
 * cache cover from the cache status (CacheStatusObserver); both start from init.
 */
class CompanyListViewModel @Inject constructor(
    internal val dataSourceFactory: CompaniesDataSourceFactory,
    internal val interactor: CompaniesInteractor,
    private val itemMapper: CompanyListItemMapper,
    internal val monitor: CompaniesMonitor
) : ViewModel() {

    companion object {
        private const val PAGE_SIZE = 30

        private val LIST_CONFIG = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .build()
    }

    private val disposables = CompositeDisposable()
    /** Set when reloadList runs before the first list has arrived; that list is dropped and rebuilt. */
    private var stale = false

    val listData = MutableLiveData<PagedList<CompaniesListViewData>>()
    val filterSortConfig = MutableLiveData<FilterView.FilterViewConfig>()
    val showStatusPanel = MutableLiveData<OptionalRecord<StatusPanelView.StatusPanelConfig>>()
    val showCacheLoadingCover = MutableLiveData<Boolean>()
    val showCacheLoadingCoverError = MutableLiveData<Boolean>()
    val scrollToTop = LiveEvent<Unit>()

    var sort = dataSourceFactory.sort
    internal var filter: CachedSearchView? = null

    /** The saved view in use; the data source's default view until the stored one arrives. */
    val filterId: Int
        get() = filter?.viewId ?: dataSourceFactory.filterId

    init {
        monitor.trackListScreenLoadStart()
        interactor.initializeCompanyCache()

        disposables += RxPagedListBuilder(
            dataSourceFactory.map { itemMapper.convertToListItem(it, sort) },
            LIST_CONFIG
        ).buildFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (stale) {
                    stale = false
                    it.dataSource.invalidate()
                    return@subscribe
                }
                listData.value = it
                showStatusPanel.value =
                    if (it.isEmpty()) OptionalRecord.Found(NoItemsStatusPanelConfig) else OptionalRecord.NotFound
                updateFilterSortConfig()
                // Only a list read with the stored sort and view completes the screen load.
                if (dataSourceFactory.ready) monitor.trackListScreenLoadComplete()
            }, {
                monitor.trackListScreenLoadFail(it)
                monitor.logException(it, From.CRM, "Error loading company list")
            })

        viewModelScope.launch(Dispatchers.Main + SortAndFilterErrorHandler(CoroutineExceptionHandler)) {
            SortAndFilterObserver(this@CompanyListViewModel).observe()
        }
        viewModelScope.launch(Dispatchers.Main + CacheStatusErrorHandler(CoroutineExceptionHandler)) {
            CacheStatusObserver(this@CompanyListViewModel).observe()
        }
    }

    override fun onCleared() {
        monitor.trackListScreenLoadAbandon()
        disposables.clear()
        super.onCleared()
    }

    /** Rebuilds the cache from the server; the list follows the cache. */
    fun refresh() {
        interactor.initializeCompanyCache()
    }

    /**
     * Drops the current data source (or the first list's, when that list has not arrived yet); the
     * new one reads with the current sort and view.
     */
    internal fun reloadList() {
        dataSourceFactory.ready = filter != null
        if (listData.value == null) stale = true
        listData.value?.dataSource?.invalidate()
        updateFilterSortConfig()
    }

    internal fun onCacheStatusChanged(cacheStatus: CacheStatus) {
        when (cacheStatus) {
            CacheStatus.Building -> showCacheLoadingCover.value = true
            is CacheStatus.Error -> showCacheLoadingCoverError.value = true
            CacheStatus.Complete, CacheStatus.Refreshing -> showCacheLoadingCover.value = false
            CacheStatus.Unknown -> Unit
        }
    }

    private fun updateFilterSortConfig() {
        filterSortConfig.value = FilterView.FilterViewConfig(
            filter = ViewString.RawString(filter?.name ?: ""),
            count = listData.value?.size,
            sort = ViewString.ResourceString(
                if (sort == 1) R.string.crm_companies_sorts_createDate else R.string.crm_companies_sorts_companyName
            )
        )
    }
}
