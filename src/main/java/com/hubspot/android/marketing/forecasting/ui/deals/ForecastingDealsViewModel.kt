/*
 * Drives a paged deals list for one owner, filtered by the selected pipelines and categories. The
 * init block combines the pipeline flow and the selected-category flow. On each combined emission
 * it stores both values, resets paging and loads from offset 0. Later pages are requested through
 * onLoadMore using the offset and has-more flag returned by the last response. While a later page
 * loads or fails, a single load-more marker item is kept at the end of the deal list.
 */
package com.hubspot.android.marketing.forecasting.ui.deals

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingDealsUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetSelectedCategoryIdsUseCase
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper
import com.hubspot.android.marketing.forecasting.ui.deals.adapter.ForecastingDealListItem
import com.hubspot.util.string.ViewString
import com.hubspot.util.test.TestSupport

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ForecastingDealsViewModel @Inject constructor(
    private val monitor: ForecastingMonitor,
    private val bundle: ForecastingDealsFragment.ForecastingDealsBundle,
    private val mapper: ForecastingListMapper,
    private val getForecastingPipelinesUseCase: GetForecastingPipelinesUseCase,
    private val getForecastingDealsUseCase: GetForecastingDealsUseCase,
    private val getSelectedCategoryIdsUseCase: GetSelectedCategoryIdsUseCase
) : ViewModel() {

    /**
     * Mapped deals, optionally followed by one LoadMoreListItem; removeLoadMore relies on that
     * marker being the last element.
     */
    val dealListDataLD = MutableLiveData<List<ForecastingDealListItem>>()
    val categoryCountLD = MutableLiveData<Int>()
    /**
     * Only set true while loading the first page (offset 0); later pages show a Loading marker in
     * the list instead.
     */
    val isLoadingLD = MutableLiveData<Boolean>()
    val launchStagesSelectorLE = LiveEvent<Unit>()

    private var hasMoreDeals = false
    /**
     * Offset taken from the last successful response; 0 means the next loadDeals is a first-page
     * load, which decides how loading and errors are shown.
     */
    private var moreDealsOffset = 0
    private var pipelines: List<PipelineWithCadence> = emptyList()
    private var categories: List<String> = emptyList()
    /**
     * Kept so clearDeals can cancel an in-flight load before resetting the offset, so a stale page
     * is not appended to the fresh list.
     */
    private var loadDealsJob: Job? = null

    init {
        monitor.onDealsScreenStart()
        monitor.onDealsScreenLoaded()
        viewModelScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
                Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ForecastingViewModel")
            }
        ) {
            // combine emits only after both flows have emitted once, then again on every later
            // emission of either. The lambda just stores the latest values. catch reports an
            // upstream error and ends collection without emitting.
            getForecastingPipelinesUseCase.execute()
                .combine(getSelectedCategoryIdsUseCase.execute()) { pipelines, categories ->
                    this@ForecastingDealsViewModel.pipelines = pipelines
                    this@ForecastingDealsViewModel.categories = categories
                }.catch { throwable ->
                    monitor.onDealsLoadError(throwable)
                }.collect {
                    // Every pipeline or category change restarts paging from an empty list.
                    monitor.trackSelectedCategoryCount(categories.size)
                    clearDeals()
                    categoryCountLD.value = categories.size
                    loadDeals()
                }
        }
    }

    override fun onCleared() {
        monitor.onDealsScreenClear()
        super.onCleared()
    }

    fun onRefresh() {
        clearDeals()
        loadDeals()
    }

    fun onDealClicked() {
        monitor.trackDealClick()
    }

    fun onLoadMore() {
        if (!hasMoreDeals) return
        // isLoadingLD covers the first page; isLoadingMore detects a Loading marker, so a visible
        // Error marker still lets the user retry.
        if (isLoadingLD.value == true || isLoadingMore()) {
            // if on initial load or already loading more, do nothing
            return
        }
        monitor.trackDealPagination(moreDealsOffset)
        loadDeals()
    }

    fun onCategorySelectorClicked() {
        launchStagesSelectorLE.value = Unit
    }

    private fun loadDeals() = viewModelScope.launch(
        Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            Logger.logException(throwable, From.INFRASTRUCTURE, "Error in ForecastingViewModel")
        }
    ) {
        try {
            showDealsLoading()
            val pipelineIds = pipelines.filter(PipelineWithCadence::isSelected).map(PipelineWithCadence::id)
            // A cancellable 500 ms pause; a refresh or filter change within it cancels this job
            // before any request is made. The pause is skipped under tests.
            delay(if (TestSupport.isRunningTests()) 0 else 500)

            val data = getForecastingDealsUseCase.execute(
                ownerId = bundle.ownerId,
                pipelineIds = pipelineIds,
                categoryIds = categories,
                offset = moreDealsOffset
            )
            // Drops the Loading marker before appending, so the new deals follow the old ones
            // directly.
            removeLoadMore()
            hasMoreDeals = data.hasMore
            moreDealsOffset = data.offset

            val currentData = dealListDataLD.value.orEmpty()
            dealListDataLD.value = currentData + mapper.convertDeals(data.deals)
            isLoadingLD.value = false
        } catch (err: Exception) {
            // A cancelled job rethrows without touching the list, leaving the state clearDeals has
            // already reset.
            if (err is CancellationException) throw err
            isLoadingLD.value = false
            // On a first-page failure the list is emptied. Otherwise loaded deals stay and an
            // Error marker is appended. The offset is unchanged, so onLoadMore retries the same
            // page.
            if (moreDealsOffset == 0) {
                showErrorState()
            } else {
                addLoadMoreError()
            }
            monitor.onDealsLoadError(err)
        } finally {
            // Runs on cancellation too, so the spinner never stays on after clearDeals.
            isLoadingLD.value = false
        }
    }.also { loadDealsJob = it }

    private fun showDealsLoading() {
        if (moreDealsOffset == 0) {
            isLoadingLD.value = true
        } else {
            // addLoadMoreLoading first removes any existing marker, for example a previous Error,
            // so only one marker remains.
            addLoadMoreLoading()
        }
    }

    private fun showErrorState() {
        dealListDataLD.value = emptyList()
    }

    private fun addLoadMoreLoading() {
        removeLoadMore()
        dealListDataLD.value = dealListDataLD.value.orEmpty() + ForecastingDealListItem.LoadMoreListItem.Loading
    }

    private fun addLoadMoreError() {
        removeLoadMore()
        dealListDataLD.value = dealListDataLD.value.orEmpty() + ForecastingDealListItem.LoadMoreListItem.Error(
            errorMessage = ViewString.ResourceString(R.string.forecasting_loadMoreError)
        )
    }

    private fun removeLoadMore() {
        // Returns early when no marker exists; otherwise it drops the last item, assuming that is
        // the marker.
        dealListDataLD.value.orEmpty().filterIsInstance<ForecastingDealListItem.LoadMoreListItem>().firstOrNull() ?: return
        dealListDataLD.value = dealListDataLD.value?.dropLast(1)
    }

    private fun isLoadingMore(): Boolean =
        dealListDataLD.value.orEmpty().contains(ForecastingDealListItem.LoadMoreListItem.Loading)

    private fun clearDeals() {
        loadDealsJob?.cancel()
        // Resetting to 0 makes the following loadDeals use the first-page loading indicator and
        // the first-page error handling.
        moreDealsOffset = 0
        hasMoreDeals = false
        dealListDataLD.value = emptyList()
    }
}
