/*
 * Loads one engagement's transcript as paged data, re-highlights it as the player position
 * changes, and turns paging load states into view states. listFlow caches the pages in
 * viewModelScope and combines them with currentMediaPositionFlow, so each position from
 * onCurrentMediaPositionChanged reruns highlighting on the cached data. The view reports refresh
 * load states through onListRefreshLoadStateChanged, which posts to viewStateLD and reports to the
 * monitor. Clicks, retries and refresh requests go back to the view as one-shot LiveEvents.
 */
package com.hubspot.android.sales.ci.ui.calldetails.transcript

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.transcript.GetTranscriptUseCase
import com.hubspot.android.sales.ci.ui.calldetails.transcript.usecase.TranscriptHighlightUseCase
import com.hubspot.android.sales.ci.ui.calldetails.transcript.viewstate.TranscriptViewState
import com.hubspot.android.sales.ci.ui.model.TranscriptUiModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import retrofit2.HttpException

class TranscriptViewModel @Inject constructor(
    params: TranscriptFragment.TranscriptParams,
    useCase: GetTranscriptUseCase,
    highlightUseCase: TranscriptHighlightUseCase,
    private val monitor: CallMonitor
) : ViewModel() {

    /**
     * Starts at 0 so combine can emit as soon as the first page arrives, before the player reports
     * any position.
     */
    internal val currentMediaPositionFlow = MutableStateFlow(0L)

    val viewStateLD = MutableLiveData<TranscriptViewState>()
    /**
     * One-shot events for the view: a seek target, a list refresh and a list retry.
     */
    val requestPlayerSeekToLD = LiveEvent<Long>()
    val refreshListLD = LiveEvent<Unit>()
    val retryListLD = LiveEvent<Unit>()

    init {
        // Init runs before listFlow is initialised, so the start is recorded before the use case
        // is called.
        monitor.onLoadTranscriptStarted()
    }

    val listFlow: Flow<PagingData<TranscriptUiModel>> =
        useCase.execute(params.engagementId)
                .cachedIn(viewModelScope)
                .combine(currentMediaPositionFlow) { data, position ->
                    highlightUseCase.highlightTranscript(data, position)
                }

    fun onListRefreshLoadStateChanged(loadStateItemCount: Pair<LoadState, Int>) {
        val (loadState, itemCount) = loadStateItemCount
        when (loadState) {
            is LoadState.Loading -> {
                viewStateLD.postValue(TranscriptViewState.LOADING)
            }
            is LoadState.Error -> {
                handleListLoadError(loadState.error)
            }
            is LoadState.NotLoading -> {
                // Example: a NotLoading refresh with 0 items posts LOADED_EMPTY and reports false;
                // with 12 items it posts LOADED and reports true.
                val loadedAny = itemCount > 0
                viewStateLD.postValue(if (loadedAny) TranscriptViewState.LOADED else TranscriptViewState.LOADED_EMPTY)
                monitor.onLoadTranscriptCompleted(loadedAny)
            }
        }
    }

    /**
     * Errors on later pages are only logged; the view state stays unchanged.
     */
    fun onListPageLoadError(throwable: Throwable) {
        monitor.logException(throwable, From.SALES, "Failed to load additional CI transcripts page")
    }

    private fun handleListLoadError(error: Throwable) {
        monitor.onLoadTranscriptFailed(error, "Failed to load CI transcripts")

        // Only an HTTP 403 maps to ERROR_PERMISSION; any other error, including non-HTTP ones
        // where the cast gives null, maps to ERROR.
        if ((error as? HttpException)?.code() == 403) {
            viewStateLD.postValue(TranscriptViewState.ERROR_PERMISSION)
        } else {
            viewStateLD.postValue(TranscriptViewState.ERROR)
        }
    }

    /**
     * @param position the player's current position
     * @return the launched Job
     */
    fun onCurrentMediaPositionChanged(position: Long): Job = viewModelScope.launch(
            Schedulers.io().asCoroutineDispatcher() + object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    Logger.logException(exception, From.INFRASTRUCTURE, "Error in TranscriptViewModel")
                }
    }) {
        // Runs on RxJava's io scheduler, and failures are logged by the handler above. StateFlow
        // skips equal values, so repeating a position does not re-highlight.
        currentMediaPositionFlow.emit(position)
    }

    /**
     * Posts the item's startTime for the view to seek the player to.
     */
    fun onItemClicked(item: TranscriptUiModel) = requestPlayerSeekToLD.postValue(item.startTime)

    fun onRetryClicked() = retryListLD.postValue(Unit)

    fun onRefreshRequested() = refreshListLD.postValue(Unit)

    override fun onCleared() {
        super.onCleared()
        // Reports the load as abandoned on every clear, even after it completed or failed.
        monitor.onLoadTranscriptAbandoned()
    }
}
