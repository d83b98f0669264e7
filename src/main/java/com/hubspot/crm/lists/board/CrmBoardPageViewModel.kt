/*
 * Loads one stage's board page of CRM records in batches and exposes loading, error and item-list
 * state through LiveData for a screen to observe. Construction starts the monitor's screen load
 * and fetches offset 0. loadMore continues from the number of items already shown, and
 * onRetryClicked reloads from the start. Each fetch runs on the main dispatcher and hands the
 * results to the mapper, together with the current list unless it is a refresh. It then reports
 * success or failure to the monitor. shouldLoadMore, taken from each response's hasMore, stops
 * further non-refresh fetches once the server reports no more.
 */
package com.hubspot.crm.lists.board

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.crm.lists.CrmListMonitor
import com.hubspot.crm.lists.board.adapter.CrmBoardPageItem
import com.hubspot.crm.lists.usecase.GetCrmBoardListDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrmBoardPageViewModel @Inject constructor(
    private val bundle: CrmBoardPageBundle,
    private val monitor: CrmListMonitor,
    private val getCrmBoardDataUseCase: GetCrmBoardListDataUseCase,
    private val mapper: CrmBoardPageItemMapper
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val isErrorLoading = MutableLiveData<Boolean>()
    val listData: MutableLiveData<List<CrmBoardPageItem>> = MutableLiveData()

    /**
     * Starts true so the first fetch runs. Only a successful response changes it, and a refresh
     * ignores it.
     */
    private var shouldLoadMore = true

    init {
        monitor.startBoardPageScreenLoad()
        isLoading.value = true
        fetchListList(0)
    }

    override fun onCleared() {
        monitor.abandonBoardPageScreenLoad()
        super.onCleared()
    }

    /**
     * The count is used directly as the offset, so with 20 items shown the next request asks from
     * offset 20.
     */
    fun loadMore(totalItemsCount: Int) {
        fetchListList(totalItemsCount)
    }

    fun onRetryClicked() {
        // Cleared first so the failed state is not shown while the first page reloads.
        listData.value = emptyList()
        isLoading.value = true
        fetchListList(refresh = true)
    }

    private fun fetchListList(offset: Int = 0, refresh: Boolean = false) {
        if (!refresh && !shouldLoadMore) {
            // no need to make this call if we're not refreshing and we don't have more to load
            return
        }

        isErrorLoading.value = false
        // Exceptions are caught inside the block, so this handler only logs throwables that are
        // not Exceptions.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ${CrmBoardPageViewModel::class.simpleName}")
        }) {
            try {
                val crmBoardListData = getCrmBoardDataUseCase.execute(
                    bundle.crmObjectTypeId,
                    bundle.stageId,
                    offset
                )

                shouldLoadMore = crmBoardListData.hasMore
                // The previous list is passed in so the new results follow the ones already shown;
                // a refresh passes none so the mapper treats it as the first page.
                listData.value = mapper.convert(
                    if (refresh) null else listData.value,
                    crmBoardListData.results,
                    crmBoardListData.title,
                    crmBoardListData.subtitle
                )
                monitor.completeBoardPageScreenLoad()
                isErrorLoading.value = false
                isLoading.value = false
            } catch (e: Exception) {
                // On failure the list and shouldLoadMore keep their previous values, so a later
                // loadMore asks for the same offset again.
                isLoading.value = false
                isErrorLoading.value = true
                monitor.failBoardPageScreenLoad(e)
                monitor.logException(e, From.CRM, "Error loading data in board page in ${CrmBoardPageViewModel::class.simpleName}")
            }
        }
    }
}
