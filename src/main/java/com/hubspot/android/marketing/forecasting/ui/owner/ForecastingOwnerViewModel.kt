/*
 * Drives the owner forecast screen. On creation it collects the pipeline flow, keeps the latest
 * list in pipelines, publishes a filter summary, and starts a data load for each emission. Refresh
 * and retry start further loads, and the submit action turns the selected pipeline into an event
 * for the submit screen. Because loadJob is shared, a new load cancels the one before it, so a
 * newer load's result is not overwritten by an older one. Failures become either a permission
 * error or a general error state.
 */
package com.hubspot.android.marketing.forecasting.ui.owner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.LocalizedStrings
import com.hubspot.android.marketing.forecasting.domain.model.Cadence
import com.hubspot.android.marketing.forecasting.domain.model.ForecastEntityId
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.domain.model.getTimePeriod
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingOwnerDataUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.mapper.ForecastingListMapper
import com.hubspot.android.marketing.forecasting.ui.ForecastingErrorState
import com.hubspot.android.marketing.forecasting.ui.list.PipelineFilterConfig
import com.hubspot.android.marketing.forecasting.ui.list.adapter.ForecastingListItem.OverviewItem
import com.hubspot.android.marketing.forecasting.ui.owner.ForecastingOwnerFragment.ForecastingOwnerBundle
import com.hubspot.android.marketing.forecasting.ui.submit.SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ForecastingOwnerViewModel @Inject constructor(
    private val bundle: ForecastingOwnerBundle,
    private val monitor: ForecastingMonitor,
    private val mapper: ForecastingListMapper,
    private val getForecastingOwnerDataUseCase: GetForecastingOwnerDataUseCase,
    private val getForecastingPipelinesUseCase: GetForecastingPipelinesUseCase,
) : ViewModel() {

    /**
     * Latest list from the pipelines flow. It stays empty until the first emission, and loads read
     * their selection and time period from it.
     */
    private var pipelines: List<PipelineWithCadence> = emptyList()
    /**
     * Job of the load now running. Each call to loadData cancels this job and replaces it.
     */
    private var loadJob: Job? = null

    val titleLD = MutableLiveData<String>()
    val launchPipelineSelectorLD = LiveEvent<Unit>()
    val pipelineFilterConfigLD = MutableLiveData<PipelineFilterConfig>()
    val isRefreshingLD = MutableLiveData<Boolean>()
    val isLoadingLD = MutableLiveData<Boolean>()
    val ownerDataLD = MutableLiveData<OverviewItem>()
    val errorStateLD = MutableLiveData<ForecastingErrorState>()
    val launchSubmitForecastLE = LiveEvent<SubmitForecastBundle>()

    init {
        monitor.onOwnerScreenStart()
        titleLD.value = bundle.ownerName
        // Cleared in the finally block of loadData once a load ends.
        isLoadingLD.value = true

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in " + "ForecastingOwnerViewModel")
        }) {
            getForecastingPipelinesUseCase.execute()
                .catch {
                    monitor.onOwnerScreenError(it)
                    handleError(it)
                }.collect { pipelines ->
                    this@ForecastingOwnerViewModel.pipelines = pipelines
                    updatePipelineSelectorConfig(pipelines)
                    // Each emission starts a new load, which cancels any earlier load.
                    loadData()
                }
        }

        // The launch above returns without waiting, so this call runs before any pipelines arrive.
        monitor.onOwnerScreenLoaded()
    }

    override fun onCleared() {
        monitor.onOwnerScreenClear()
        super.onCleared()
    }

    fun pipelineClicked() {
        launchPipelineSelectorLD.value = Unit
    }

    fun onRefresh() {
        // Reset in the finally block of loadData.
        isRefreshingLD.value = true
        loadData()
    }

    fun onRetry() {
        isLoadingLD.value = true
        // Hides the error view before reloading, so it does not show during the new attempt.
        errorStateLD.value = ForecastingErrorState.Hidden
        loadData()
    }

    fun onSubmitForecastClicked() {
        // Needs at least one selected pipeline, because first throws NoSuchElementException
        // otherwise.
        val pipeline = pipelines.first { it.isSelected }

        launchSubmitForecastLE.value = SubmitForecastBundle(
            ForecastEntityId.OwnerId(bundle.ownerId),
            pipeline.id,
            when (pipeline.cadence) {
                Cadence.QUARTER -> TimePeriod.ThisQuarter
                Cadence.MONTH -> TimePeriod.ThisMonth
            }.id,
        )
    }

    private fun loadData() = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in " + "ForecastingOwnerViewModel")
    }) {
        // Cancels the earlier load before recording this one. Both run on Main, so the swap cannot
        // interleave.
        loadJob?.cancel()
        // Stores this coroutine's own Job, so the next call can cancel it.
        loadJob = coroutineContext[Job]
        try {
            // Sends every selected pipeline, so two selected pipelines give two ids.
            val selectedPipelineIds = pipelines.filter { it.isSelected }.map { it.id }
            val owner = getForecastingOwnerDataUseCase.execute(bundle.ownerId, selectedPipelineIds, pipelines.getTimePeriod())

            titleLD.value = owner.name
            ownerDataLD.value = mapper.convertToOverview(owner)
            errorStateLD.value = ForecastingErrorState.Hidden
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleError(e)
            monitor.onOwnerScreenError(e)
        } finally {
            // Runs on success, failure and cancellation, so both spinners are always cleared.
            isRefreshingLD.value = false
            isLoadingLD.value = false
        }
    }

    private fun updatePipelineSelectorConfig(pipelines: List<PipelineWithCadence>) {
        val selectedPipelines = pipelines.filter { it.isSelected }
        // Builds the accessibility text from the labels. For example, "Sales" and "Renewals" give
        // "Sales,Renewals".
        val selectedPipelineValues = selectedPipelines.joinToString(",") { it.label }

        pipelineFilterConfigLD.value = PipelineFilterConfig(
            LocalizedStrings.Forecasting.PipelineSelection.pipelines,
            LocalizedStrings.Forecasting.PipelineSelection.pipelinesSelected(selectedPipelines.size.toString()),
            LocalizedStrings.Forecasting.ContentDescription.selectedPipeline(selectedPipelineValues),
        )
    }

    private fun handleError(throwable: Throwable) {
        // Only an HTTP 403 gives PermissionError. Other HTTP codes and all other throwables give
        // the general Error state.
        if (throwable is HttpException && throwable.code() == 403) {
            errorStateLD.value = ForecastingErrorState.PermissionError
        } else {
            errorStateLD.value = ForecastingErrorState.Error
        }
    }
}
