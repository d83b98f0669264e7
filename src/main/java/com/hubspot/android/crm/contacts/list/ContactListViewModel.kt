package com.hubspot.android.crm.contacts.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.RxPagedListBuilder
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.contacts.ContactsInteractor
import com.hubspot.android.crm.contacts.ContactsMonitor
import com.hubspot.android.crm.contacts.R
import com.hubspot.android.crm.models.owner.Owner
import com.hubspot.android.crm.models.pipelines.PipelineStage
import com.hubspot.android.crm.persistence.properties.CrmObjectProperty
import com.hubspot.android.crm.persistence.search.CachedSearchView
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.crm.repositories.contact.ContactDataSourceFactory
import com.hubspot.android.logger.From
import com.hubspot.android.network.detector.NetworkDetector
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.uicomponents.status.NoItemsStatusPanelConfig
import com.hubspot.uicomponents.status.OfflineStatusPanelConfig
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
 * Contacts tab list. The work is split into the observers and handlers beside this class; each runs
 * in its own coroutine with its own exception handler, started from init.
 */
class ContactListViewModel @Inject constructor(
    internal val interactor: ContactsInteractor,
    internal val dataSourceFactory: ContactDataSourceFactory,
    private val itemMapper: ContactListItemMapper,
    internal val monitor: ContactsMonitor,
    internal val networkDetector: NetworkDetector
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

    val listData = MutableLiveData<PagedList<ContactListViewData>>()
    val filterSortConfig = MutableLiveData<FilterView.FilterViewConfig>()
    val showStatusPanel = MutableLiveData<OptionalRecord<StatusPanelView.StatusPanelConfig>>()
    val showCacheLoadingCover = MutableLiveData<Boolean>()
    val showCacheLoadingCoverError = MutableLiveData<Boolean>()
    val scrollToTop = LiveEvent<Unit>()

    internal var properties: Map<String, CrmObjectProperty> = emptyMap()
    internal var owners: List<Owner>? = null
    internal var currentPipelineStages: List<PipelineStage> = emptyList()
    internal var isConnected = true

    var sort = dataSourceFactory.sort
    internal var filter: CachedSearchView? = null

    /** The saved view in use; the data source's default view until the stored one arrives. */
    val filterId: Int
        get() = filter?.viewId ?: dataSourceFactory.filterId

    internal val sortString: ViewString
        get() = ViewString.ResourceString(
            when (sort) {
                1 -> R.string.crm_contacts_sorts_lastName
                2 -> R.string.crm_contacts_sorts_createDate
                3 -> R.string.crm_contacts_sorts_contactOwner
                4 -> R.string.crm_contacts_sorts_lastActivityDate
                5 -> R.string.crm_contacts_sorts_lastContactedDate
                6 -> R.string.crm_contacts_sorts_leadStatus
                7 -> R.string.crm_contacts_sorts_lifecycleStage
                else -> R.string.crm_contacts_sorts_firstName
            }
        )

    init {
        monitor.trackListScreenLoadTaskStart()
        interactor.initializeSearchViewCache()
        interactor.initializeContactCache()

        // Rows are mapped when they are loaded, with the sort, owners, properties and stages held
        // at that moment; reloadList makes a new data source so a change shows.
        disposables += RxPagedListBuilder(
            dataSourceFactory.map {
                itemMapper.convertToListItem(it, sort, owners, properties, currentPipelineStages)
            },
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
                updateStatusPanel()
                updateSortFilterConfig()
            }, {
                monitor.logException(it, From.CRM, "Error loading contact list")
            })

        viewModelScope.launch(Dispatchers.Main + DataLoadExceptionHandler(CoroutineExceptionHandler)) {
            DataLoader(this@ContactListViewModel)(this)
        }
        viewModelScope.launch(Dispatchers.Main + SortAndFilterExceptionHandler(CoroutineExceptionHandler)) {
            SortAndFilterObserver(this@ContactListViewModel)(this)
        }
        viewModelScope.launch(Dispatchers.Main + NetworkExceptionHandler(CoroutineExceptionHandler)) {
            NetworkObserver(this@ContactListViewModel)(this)
        }
        viewModelScope.launch(Dispatchers.Main + CacheStatusExceptionHandler(CoroutineExceptionHandler)) {
            CacheStatusObserver(this@ContactListViewModel)(this)
        }
    }

    override fun onCleared() {
        monitor.trackListScreenLoadTaskAbandon()
        disposables.clear()
        super.onCleared()
    }

    /** Rebuilds the cache from the server; the list follows the cache. */
    fun refresh() {
        interactor.initializeContactCache()
    }

    /**
     * Nothing is read before the stored sort and view are known. After that every call drops the
     * current data source (or the first list's, when that list has not arrived yet), and a new list
     * is loaded with the current sort and view.
     */
    internal fun reloadList() {
        dataSourceFactory.ready = filter != null
        if (listData.value == null) stale = true
        listData.value?.dataSource?.invalidate()
        updateSortFilterConfig()
    }

    /** Empty list: the offline panel without a connection, else the no-items panel. */
    internal fun updateStatusPanel() {
        val list = listData.value
        showStatusPanel.value = when {
            list == null || list.isNotEmpty() -> OptionalRecord.NotFound
            !isConnected -> OptionalRecord.Found(OfflineStatusPanelConfig)
            else -> OptionalRecord.Found(NoItemsStatusPanelConfig)
        }
    }

    internal fun onCacheStatusChanged(cacheStatus: CacheStatus) {
        when (cacheStatus) {
            CacheStatus.Building -> showCacheLoadingCover.value = true
            is CacheStatus.Error -> showCacheLoadingCoverError.value = true
            CacheStatus.Complete, CacheStatus.Refreshing -> showCacheLoadingCover.value = false
            CacheStatus.Unknown -> Unit
        }
    }

    private fun updateSortFilterConfig() {
        viewModelScope.launch(Dispatchers.Main + UpdateSortFilterConfigExceptionHandler(CoroutineExceptionHandler)) {
            UpdateSortFilterConfigUpdater(this@ContactListViewModel)(this)
        }
    }
}
