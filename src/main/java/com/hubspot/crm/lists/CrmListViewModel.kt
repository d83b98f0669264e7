/*
 * Backs a CRM object list screen by loading the list metadata for the bundle's object type, then
 * the filter header, pipeline selector and page data, and exposing each as LiveData for the
 * fragment. Every emission of the info flow stores listInfo, sets canView, updates the pipeline
 * selector and calls refresh. Refresh clears the tracked items, recomputes the filter header, and
 * then either fetches the first page in list mode or re-emits board mode with the stages. A
 * separate coroutine checks create permission, and the monitor records load start, failure and
 * abandonment.
 */
package com.hubspot.crm.lists

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.crm.models.customobjects.id
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.lists.CrmListFragment.CrmListViewMode.BoardView
import com.hubspot.crm.lists.CrmListFragment.CrmListViewMode.ListView
import com.hubspot.crm.lists.adapter.CrmListItem
import com.hubspot.crm.lists.usecase.CanCreateUseCase
import com.hubspot.crm.lists.usecase.GetCrmListDataUseCase
import com.hubspot.crm.lists.usecase.GetCrmListInfoUseCase
import com.hubspot.uicomponents.filter.FilterView
import com.hubspot.util.string.ViewString
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CrmListViewModel @Inject constructor(
    private val bundle: CrmListFragment.CrmListBundle,
    private val monitor: CrmListMonitor,
    private val mapper: CrmListItemMapper,
    private val getCrmListDataUseCase: GetCrmListDataUseCase,
    private val getCrmListInfoUseCase: GetCrmListInfoUseCase,
    private val canCreateUseCase: CanCreateUseCase
) : ViewModel() {

    /**
     * Null until the info flow first emits. Until then, sorting, filtering, filter updates and
     * pipeline updates do nothing, while fetchList still proceeds because null?.canView == false
     * is false.
     */
    private var listInfo: CrmListInfo? = null

    /**
     * Holds the pages fetched so far. fetchList appends to it and refresh clears it, so each
     * refresh starts again from page 0.
     */
    data class Tracker(
        var items: List<CrmListItem> = emptyList()
    ) {
        fun clear() {
            items = emptyList()
        }
    }

    val canCreate = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    val isErrorLoading = MutableLiveData<Boolean>()

    val listData = MutableLiveData<List<CrmListItem>>()
    val filterViewConfig = MutableLiveData<FilterView.FilterViewConfig>()
    val pipelineSelectorConfig = MutableLiveData<PipelineSelectorConfig>()
    val launchSort = LiveEvent<Int>()
    val launchFilter = LiveEvent<Int>()
    val launchPipelineSelector = LiveEvent<Unit>()

    private val tracker = Tracker()

    val listViewMode = MutableLiveData<CrmListFragment.CrmListViewMode>()
    val canView = MutableLiveData<Boolean>()

    data class PipelineSelectorConfig(val title: String?, val show: Boolean)

    init {
        monitor.startListScreenLoad()
        isLoading.value = true
        // Board mode starts with no stages; the first refresh replaces it with a BoardView
        // carrying listInfo's stages.
        listViewMode.value = if (bundle.viewType.isBoard) BoardView() else ListView
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmListViewModel")
        }) {
            // Each emitted info triggers refresh(false), so the initial load shows isLoading
            // rather than the pull-to-refresh indicator.
            getCrmListInfoUseCase.execute(bundle.crmObjectTypeId)
                .catch { e ->
                    isLoading.value = false
                    // A failure in loading info leaves the screen in the error state, and no list
                    // fetch follows.
                    isErrorLoading.value = true
                    monitor.failListScreenLoad(e)
                    monitor.logException(e, From.CRM, "Error loading list info in CrmListViewModel")
                }
                .collect { info ->
                    listInfo = info
                    canView.value = info.canView
                    updatePipelineSelector()
                    refresh(false)
                }
        }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmListViewModel")
        }) {
            try {
                // On failure canCreate keeps no value; the error is only logged.
                canCreate.value = canCreateUseCase.execute(bundle.crmObjectTypeId)
            } catch (e: Exception) {
                monitor.logException(e, From.CRM, "Error checking can create permissions in CrmListViewModel")
            }
        }
    }

    override fun onCleared() {
        // Called on every clear, whether or not the load has already finished or failed.
        monitor.abandonListScreenLoad()
        super.onCleared()
    }

    private fun fetchList(offset: Int = FIRST_PAGE_OFFSET) {
        // Only an explicit false from the info stops the fetch, and it also clears both progress
        // indicators so the screen does not spin.
        if (listInfo?.canView == false) {
            isLoading.value = false
            isRefreshing.value = false
            return
        }

        isLoading.value = true
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmListViewModel")
        }) {
            try {
                val response = getCrmListDataUseCase.execute(bundle.crmObjectTypeId, offset)
                // Appends rather than replaces, so a later offset extends the list; refresh clears
                // the tracker before fetching page 0.
                tracker.items += mapper.convert(response.results)
                updateListLiveData()
                isErrorLoading.value = false
            } catch (e: Exception) {
                isErrorLoading.value = true
                monitor.failListScreenLoad(e)
                monitor.logException(e, From.CRM, "Error loading crm list in CrmListViewModel")
            } finally {
                // Runs after success and failure alike, so both indicators always end up off.
                isLoading.value = false
                isRefreshing.value = false
            }
        }
    }

    fun refresh(shouldUpdateUI: Boolean = true) {
        // With shouldUpdateUI false the refreshing indicator is set off; isLoading carries the
        // progress instead.
        isRefreshing.value = shouldUpdateUI
        tracker.clear()
        updateFilter()
        // Board mode fetches no list page here. It re-emits BoardView with the current stages,
        // empty if no info has loaded, and ends the refresh at once.
        if (listViewMode.value is BoardView) {
            listViewMode.value = BoardView(listInfo?.stages ?: emptyList())
            isRefreshing.value = false
        } else {
            fetchList()
        }
    }

    fun pipelineClicked() {
        launchPipelineSelector.value = Unit
    }

    fun sortClicked() {
        listInfo?.sortOption?.let {
            launchSort.value = it.id
        }
    }

    fun filterClicked() {
        listInfo?.searchView?.let {
            launchFilter.value = it.viewId
        }
    }

    /**
     * Keeps only Item entries and groups them by header in first-appearance order, emitting each
     * header followed by its items; headers A, B, A become Header(A), A1, A3, Header(B), B2.
     */
    private fun updateListLiveData() {
        listData.value = tracker.items
            .filterIsInstance<CrmListItem.Item>()
            .groupBy { CrmListItem.Header(it.header) }
            .flatMap { (header, items) ->
                listOfNotNull(header) + items
            }
    }

    private fun updateFilter() {
        listInfo?.let { info ->
            viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
                Logger.logException(exception, From.INFRASTRUCTURE, "Error in CrmListViewModel")
            }) {
                // The count is null when the info denies viewing or the request fails; otherwise
                // it is the total from a separate page-0 request, independent of fetchList.
                val count = try {
                    if (!info.canView) {
                        null
                    } else {
                        getCrmListDataUseCase.execute(bundle.crmObjectTypeId, FIRST_PAGE_OFFSET).total.toInt()
                    }
                } catch (exception: Exception) {
                    monitor.logException(exception, From.CRM, "Error updating filter at: CrmListViewModel")
                    null
                }

                filterViewConfig.value =
                    FilterView.FilterViewConfig(
                        ViewString.RawString(info.getFilterName(bundle.objectName)),
                        count = count,
                        sort = info.sortOption?.label,
                        viewType = if (info.pipelineCount > 0 && bundle.enableViewSwitcher) FilterView.ViewType.LIST else FilterView.ViewType.BOARD
                    )
            }
        }
    }

    private fun updatePipelineSelector() {
        // The selector is shown only with more than one pipeline; a count of 1 sets show to false.
        listInfo?.let { info ->
            pipelineSelectorConfig.value =
                PipelineSelectorConfig(
                    info.pipelineName,
                    info.pipelineCount > 1
                )
        }
    }

    fun viewSwitchClicked(viewType: FilterView.ViewType) {
        val info = listInfo
        // Switching only changes the mode; choosing ListView does not fetch, so the list shows
        // whatever listData already holds.
        listViewMode.value = when (viewType) {
            FilterView.ViewType.LIST -> ListView
            FilterView.ViewType.BOARD -> BoardView(info?.stages ?: emptyList())
        }
    }

    companion object {
        /**
         * Offset of the first page, used by both fetchList and the filter count request.
         */
        const val FIRST_PAGE_OFFSET = 0
    }
}
