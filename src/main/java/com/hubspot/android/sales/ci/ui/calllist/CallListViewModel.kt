/*
 * Loads a page of calls when created and exposes the list, the screen state and one-shot
 * navigation events to the UI through LiveData. Loading runs in a coroutine on the RxJava IO
 * scheduler. It posts LOADING, maps domain calls to UI models, then posts LOADED or LOADED_EMPTY,
 * and reports start, completion, failure and abandonment to the monitor. Refresh and retry repeat
 * the first-page load, while onLoadMore posts later pages flagged as not first.
 */
package com.hubspot.android.sales.ci.ui.calllist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.di.AssistedViewModelFactory
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.ci.domain.mapper.CallMapper
import com.hubspot.android.sales.ci.domain.model.Call
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.GetCallListUseCase
import com.hubspot.android.sales.ci.ui.calllist.viewstate.CallListViewState
import com.hubspot.android.sales.ci.ui.model.CallUiModel
import com.hubspot.android.util.SupportedLanguage
import com.hubspot.util.url.KnowledgeBaseUrlBuilder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class CallListViewModel @AssistedInject constructor(
    private val useCase: GetCallListUseCase,
    private val monitor: CallMonitor,
    private val mapper: CallMapper,
    private val knowledgeBaseUrlBuilder: KnowledgeBaseUrlBuilder,
    @Assisted val savedState: SavedStateHandle
) : ViewModel() {

    val callListLD = MutableLiveData<ListViewData>()
    val viewStateLD = MutableLiveData<CallListViewState>()
    val openCallRecordingKBArticleLD = LiveEvent<String>()
    val navigateUpLD = LiveEvent<Unit>()
    val navigateToCallLD = LiveEvent<CallUiModel>()

    init {
        loadCalls()
    }

    /**
     * Exceptions from the load are caught inside and become the ERROR state, so this handler only
     * logs what escapes the try, such as a throw from the monitor in the catch block.
     */
    private fun loadCalls() = viewModelScope.launch(
        Schedulers.io().asCoroutineDispatcher() + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CallListViewModel")
        }
    ) {
        try {
            monitor.onLoadCallListStarted()

            viewStateLD.postValue(CallListViewState.LOADING)
            val callList = useCase.load()
            callList.list.toListViewData(true).also {
                callListLD.postValue(it)

                // Emptiness is judged on the mapped page that was just posted, not on
                // callList.total.
                if (it.calls.isEmpty()) {
                    viewStateLD.postValue(CallListViewState.LOADED_EMPTY)
                } else {
                    viewStateLD.postValue(CallListViewState.LOADED)
                }
            }

            // Reached only if loading and posting succeeded, and it reports the total count rather
            // than the size of this page.
            monitor.onLoadCallListCompleted(callList.total)
        } catch (exception: Exception) {
            monitor.onLoadCallListFailed(exception, "Failed to load conv intelligence call list")
            viewStateLD.postValue(CallListViewState.ERROR)
        }
    }

    /**
     * A pagination failure is only logged: viewStateLD is left unchanged, so the screen keeps
     * whatever list it already shows.
     */
    private fun loadMoreCalls() = viewModelScope.launch(
        Schedulers.io().asCoroutineDispatcher() + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in CallListViewModel")
        }
    ) {
        try {
            // firstPage is false here, so observers can tell this page from a fresh first load.
            callListLD.postValue(useCase.loadMore().toListViewData(false))
        } catch (exception: Exception) {
            monitor.logException(exception, From.SALES, "Failed to load more calls (pagination)")
        }
    }

    fun onSwipeToRefresh() {
        loadCalls()
    }

    fun onItemClicked(item: CallUiModel) {
        monitor.onViewCallItemClicked()
        navigateToCallLD.postValue(item)
    }

    fun onBackClicked() {
        navigateUpLD.postValue(Unit)
    }

    fun onLoadMore() {
        loadMoreCalls()
    }

    fun onErrorRetryClicked() {
        loadCalls()
    }

    fun onCallRecordingLearnMoreClicked() {
        openCallRecordingKBArticleLD.postValue(KBArticle)
    }

    /**
     * Abandonment is reported on every clearing, even after a load has already completed.
     */
    override fun onCleared() {
        super.onCleared()
        monitor.onLoadCallListAbandoned()
    }

    @AssistedFactory
    interface Factory : AssistedViewModelFactory<CallListViewModel> {
        override fun create(savedState: SavedStateHandle): CallListViewModel
    }

    /**
     * Both load paths use this, and the flag records whether the page came from loadCalls (true)
     * or loadMoreCalls (false).
     */
    private fun List<Call>.toListViewData(firstPage: Boolean) =
        ListViewData(mapper.toUi(this), firstPage)

    data class ListViewData(
        val calls: List<CallUiModel>,
        val firstPage: Boolean
    )

    /**
     * The getter rebuilds the localized URL on each read, passing English, Dutch and Italian as
     * the languages.
     */
    val KBArticle: String
        get() = knowledgeBaseUrlBuilder.getLocalizedKnowledgeBaseUrl(
            "mobile/review-calls-on-the-hubspot-mobile-app",
            listOf(SupportedLanguage.EN, SupportedLanguage.NL, SupportedLanguage.IT)
        )
}
