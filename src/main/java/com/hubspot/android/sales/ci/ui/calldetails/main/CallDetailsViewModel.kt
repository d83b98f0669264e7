/*
 * Loads the details of the call whose id is in params as soon as it is created, and publishes the
 * mapped model and a view state through LiveData. The load runs in viewModelScope on RxJava's io
 * scheduler, so every result is sent with postValue. HTTP 403 and 404 failures become their own
 * error states, and any other failure becomes the generic error. Retry runs the same load again,
 * while the share, tab and playback handlers only emit events or report to the monitor.
 */
package com.hubspot.android.sales.ci.ui.calldetails.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.sales.ci.domain.mapper.CallDetailsMapper
import com.hubspot.android.sales.ci.domain.monitoring.CallMonitor
import com.hubspot.android.sales.ci.domain.usecase.GetCallDetailsUseCase
import com.hubspot.android.sales.ci.ui.calldetails.main.usecase.CallShareUseCase
import com.hubspot.android.sales.ci.ui.calldetails.main.viewstate.CallDetailsViewState
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

import retrofit2.HttpException

class CallDetailsViewModel @Inject constructor(
        val params: CallDetailsFragment.CallDetailsParams,
        private val callDetailsUseCase: GetCallDetailsUseCase,
        private val mapper: CallDetailsMapper,
        private val monitor: CallMonitor,
        private val callShareUseCase: CallShareUseCase) : ViewModel() {

    /**
     * Set once from params.id in init and never changed afterwards in this class.
     */
    val callIdLD = MutableLiveData<Long>()
    val callDataLD = MutableLiveData<CallDetailsUiModel>()
    val viewStateLD = MutableLiveData<CallDetailsViewState>()
    val navigateUpLD = LiveEvent<Unit>()
    val shareCallLD = LiveEvent<String>()

    init {
        // Assigning value updates synchronously, which LiveData only allows on the main thread,
        // unlike the postValue calls in the load.
        callIdLD.value = params.id
        loadCallDetails()
    }

    fun onBackClicked() {
        navigateUpLD.postValue(Unit)
    }

    /**
     * The handler receives any throwable that escapes the try below, such as an Error, which the
     * catch for Exception does not cover.
     */
    private fun loadCallDetails() = this.viewModelScope.launch(Schedulers.io().asCoroutineDispatcher() +
            CoroutineExceptionHandler { _, e ->
        Logger.logException(e, From.INFRASTRUCTURE, "Error in CallListViewModel")
    }) {
        try {
            monitor.onLoadCallStarted()
            // LOADING is posted before each fetch, including on retry, so an earlier error state
            // is replaced.
            viewStateLD.postValue(CallDetailsViewState.LOADING)
            val details = callDetailsUseCase.execute(params.id)
            // The model is posted even when canView is false, so it is present alongside the
            // permission error state.
            callDataLD.postValue(mapper.toUI(details))
            if (details.canView) {
                viewStateLD.postValue(CallDetailsViewState.LOADED)
            } else {
                // Gives the same state as an HTTP 403 in handleLoadCallsException.
                viewStateLD.postValue(CallDetailsViewState.ERROR_PERMISSION)
            }
            monitor.onLoadCallCompleted()
        } catch (e: Exception) {
            handleLoadCallsException(e)
        }
    }

    private fun handleLoadCallsException(error: Throwable) {
        monitor.logException(error, From.SALES, "Error when loading the call details")
        monitor.onLoadCallFailed(error, "Failed to load conv intelligence call details")
        // The safe cast gives null for non-HTTP errors: an IOException yields null and ERROR, and
        // an HttpException with code 500 also yields ERROR.
        when ((error as? HttpException)?.code()) {
            403 -> viewStateLD.postValue(CallDetailsViewState.ERROR_PERMISSION)
            404 -> viewStateLD.postValue(CallDetailsViewState.ERROR_NOT_FOUND)
            else -> viewStateLD.postValue(CallDetailsViewState.ERROR)
        }
    }

    fun onErrorRetryClicked() {
        // Each retry launches a new coroutine, and no earlier load is cancelled first.
        loadCallDetails()
    }

    fun onPageSelected(tab: CallDetailsTab.TabType) {
        // Only the transcript tab is reported; selecting COMMENTS does nothing.
        if (tab == CallDetailsTab.TabType.TRANSCRIPT) {
            monitor.onTranscriptTabSelected()
        }
    }

    fun onPlaybackInBackground() {
        monitor.onPlaybackInBackground()
    }

    fun onShareClicked() {
        // The link comes from params.id, not from the loaded details, so sharing works before
        // loading finishes.
        shareCallLD.postValue(callShareUseCase.generateCallDeepLink(params.id))
        monitor.onShareCallClicked()
    }

    override fun onCleared() {
        super.onCleared()
        // Abandonment is reported on every clear, whether the load completed, failed or was still
        // running.
        monitor.onLoadCallAbandoned()
    }

}
