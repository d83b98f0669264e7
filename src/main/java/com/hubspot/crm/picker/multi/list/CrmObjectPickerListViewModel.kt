/*
 * Drives a CRM object picker list. On creation it starts a load-tracking task, seeds the checked
 * ids from pre-selected items, starts the cache build and subscribes to a paged data source from
 * the interactor. Each paged emission updates listData and the status panel, which first waits on
 * an async create-permission check. Cache status updates from a coroutine channel toggle the
 * loading-cover flags. Clicks toggle ids in a private list that is republished through
 * selectedIds, and RX subscriptions are cleared in onCleared.
 */
package com.hubspot.crm.picker.multi.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.crm.repositories.CacheStatus
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.picker.CrmObjectPickerInteractor
import com.hubspot.crm.picker.CrmObjectPickerMonitor
import com.hubspot.crm.picker.adapter.CrmObjectPickerViewData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class CrmObjectPickerListViewModel @Inject constructor(
    private val crmObjectPickerInteractor: CrmObjectPickerInteractor,
    private val monitor: CrmObjectPickerMonitor,
    private val params: CrmObjectPickerListFragment.CrmObjectPickerListParams
) : ViewModel() {

    val disposables = CompositeDisposable()
    val listData = MutableLiveData<PagedList<CrmObjectPickerViewData>>()
    val selectedIds = MutableLiveData<List<Long>>()
    /**
     * The only list that is ever changed; selectedIds receives a copy of it, so observers never
     * see later changes.
     */
    private val checkedIds: MutableList<Long> = mutableListOf()
    val showStatusPanel = MutableLiveData<StatusPanelStatus>()
    val showCacheLoadingCover = MutableLiveData<Boolean>()
    val showCacheLoadingCoverError = MutableLiveData<Boolean>()

    init {
        monitor.startCrmObjectPickerScreenLoadTask(params.crmObjectTypeId)
        // Pre-selected items start checked only when they are shown and multi-select is on; hidden
        // ones are left out of the list and never checked.
        if (!params.hidePreSelectedItems && params.isMultiSelect) {
            checkedIds.addAll(params.preSelectedItems)
        }

        crmObjectPickerInteractor.initializeCache(type = params.crmObjectTypeId)

        // Exceptions from reading the channel are logged rather than crashing. An unknown type id
        // returns early, so no cache status is observed.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, message = "Error in ${CrmObjectPickerListViewModel::class.java.simpleName}")
        }) {
            val crmItemType = CrmItemType.find(params.crmObjectTypeId) ?: return@launch
            // consumeEach suspends on the main dispatcher until the channel closes; a null channel
            // means the cover flags never change.
            crmObjectPickerInteractor.getCacheStatus(crmItemType)?.consumeEach {
                onCacheStatusChanged(cacheStatus = it)
            }
        }

        // Hidden pre-selected items are left out of the list entirely.
        val hideCheckedCrmObjectIds = if (params.hidePreSelectedItems) params.preSelectedItems else listOf()
        disposables += crmObjectPickerInteractor.getDataSourceFactory(params.crmObjectTypeId, hideCheckedCrmObjectIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { notification ->
                    val pagedList = notification.value
                    // doOnEach also fires for errors and completion, where the value is null, so
                    // those count as an empty list. An empty or null list for a non-custom type
                    // gives show=true; custom object types always get show=false.
                    updateStatusPanel(list = pagedList?.isEmpty() != false && !CrmItemType.isCustomObject(params.crmObjectTypeId))
                }
                .subscribe({ list ->
                    listData.value = list
                    // The null check publishes the pre-selection only on the first emission, so
                    // later reloads (for example after a query change) keep the user's toggles.
                    if (!params.hidePreSelectedItems && params.isMultiSelect && selectedIds.value == null) {
                        selectedIds.value = params.preSelectedItems
                    }

                    // Called on every successful emission, not only the first.
                    monitor.completeCrmObjectPickerScreenLoadTask()
                }, { error ->
                    monitor.failCrmObjectPickerScreenLoadTask(error)
                    monitor.logException(error, from = From.CRM, message = "Error loading list in ${CrmObjectPickerListViewModel::class.java.simpleName}")
                })
    }

    override fun onCleared() {
        monitor.abandonCrmObjectPickerScreenLoadTask()
        disposables.clear()
        super.onCleared()
    }

    fun updateQuery(query: String) {
        crmObjectPickerInteractor.setQuery(query)
        // Invalidating the current data source makes the paging library build a new list that uses
        // the updated query.
        listData.value?.dataSource?.invalidate()
    }

    fun onItemClicked(crmObjectId: Long) {
        if (checkedIds.contains(crmObjectId)) checkedIds.remove(crmObjectId) else checkedIds.add(crmObjectId)
        updateCheckedItems()
    }

    fun addSelectedId(crmObjectTypeId: String, crmObjectId: Long) {
        // -1 is treated as no id, and other object types are ignored. Because this toggles, an id
        // that is already checked becomes unchecked.
        if (crmObjectTypeId == params.crmObjectTypeId && crmObjectId != -1L) {
            onItemClicked(crmObjectId)
        }
    }

    fun onRetryCacheClicked() {
        crmObjectPickerInteractor.initializeCache(params.crmObjectTypeId)
    }

    /**
     * The list argument means "the list is empty". hasQuery can be true only then, and each call
     * adds another subscription to disposables.
     */
    private fun updateStatusPanel(list: Boolean) {
        disposables += crmObjectPickerInteractor.hasPermissionToCreate(params.crmObjectTypeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasPermissionToCreate ->
                    showStatusPanel.value = StatusPanelStatus.StatusPanelSuccess(
                            hasQuery = list && crmObjectPickerInteractor.hasQuery(),
                            show = list,
                            hasEditPermission = hasPermissionToCreate
                    )
                }, { error ->
                    showStatusPanel.value = StatusPanelStatus.StatusPanelError()
                    monitor.logException(error, from = From.CRM, message = "Error loading edit permission in ${CrmObjectPickerListViewModel::class.java.simpleName}")
                })
    }

    private fun updateCheckedItems() {
        selectedIds.value = checkedIds.toList()
    }

    /**
     * Error sets only the error flag and leaves the cover as it is. Complete hides the cover but
     * does not reset the error flag.
     */
    internal fun onCacheStatusChanged(cacheStatus: CacheStatus) {
        when (cacheStatus) {
            CacheStatus.Building -> showCacheLoadingCover.value = true
            is CacheStatus.Error -> showCacheLoadingCoverError.value = true
            CacheStatus.Complete -> showCacheLoadingCover.value = false
            else -> Unit
        }
    }

    /**
     * Error status defaults to show=true, so an error panel is visible unless the caller passes
     * otherwise.
     */
    sealed class StatusPanelStatus {
        abstract val show: Boolean
        data class StatusPanelSuccess(val hasQuery: Boolean = false, override val show: Boolean, val hasEditPermission: Boolean) : StatusPanelStatus()
        data class StatusPanelError(override val show: Boolean = true) : StatusPanelStatus()
    }
}
