/*
 * Backs the forecast submission dialog: it loads pipelines, the selected time period and past
 * submissions, lets the user change pipeline, period and amount, and sends the submission. The
 * init block runs loadData, which fills the LiveData fields and stores forecastId for the later
 * submit. A pipeline or period click emits showSelectionScreenLE with a request code, and the
 * screen hands the choice back through onSelectionResult. enableSubmitLD is derived from the
 * loading flag, the error state and the three selections, and submit reads those same selections
 * when it runs.
 */
package com.hubspot.android.marketing.forecasting.ui.submit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.hubspot.android.architecture.allOf
import com.hubspot.android.architecture.combineLatest
import com.hubspot.android.architecture.not
import com.hubspot.android.architecture.notNull
import com.hubspot.android.architecture.viewmodel.LiveEvent
import com.hubspot.android.common.selection.integration.model.SelectableItem
import com.hubspot.android.common.selection.integration.model.SelectionConfig
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.marketing.forecasting.ForecastingMonitor
import com.hubspot.android.marketing.forecasting.R
import com.hubspot.android.marketing.forecasting.domain.model.Cadence
import com.hubspot.android.marketing.forecasting.domain.model.PipelineWithCadence
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriod
import com.hubspot.android.marketing.forecasting.domain.model.TimePeriodOption
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastSubmissionsUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.GetForecastingPipelinesUseCase
import com.hubspot.android.marketing.forecasting.domain.usecase.SubmitForecastUseCase
import com.hubspot.android.marketing.forecasting.ui.submit.adapter.SubmitForecastHistoryAdapter
import com.hubspot.util.string.ViewString
import com.hubspot.util.string.toViewString
import java.util.Currency
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SubmitForecastViewModel @Inject constructor(
    private val getForecastSubmissionsUseCase: GetForecastSubmissionsUseCase,
    private val getForecastingPipelinesUseCase: GetForecastingPipelinesUseCase,
    private val submitForecastUseCase: SubmitForecastUseCase,
    private val params: SubmitForecastDialog.SubmitForecastFragment.SubmitForecastBundle,
    private val monitor: ForecastingMonitor
) : ViewModel() {
    /**
     * Tells which stage failed. loadData sets LOADING and submit sets SUBMITTING in their catch
     * blocks, and each resets to NONE when it starts.
     */
    enum class Error {
        NONE,
        LOADING,
        SUBMITTING
    }

    /**
     * Taken from the submissions response in loadData and passed to submit unchanged, so it is
     * still null if loading has not finished or failed before this point.
     */
    private var forecastId: Long? = null

    //Header
    val currencyLD = MutableLiveData<String>(null)
    /**
     * Display text of the suggested amount, with an empty string when there is none; the number
     * that submit uses is kept separately in amountLD.
     */
    val suggestedAmountLD = MutableLiveData("")
    val loadingLD = MutableLiveData(false)
    val errorLD = MutableLiveData(Error.NONE)
    /**
     * Carries true after a successful submit and false from onClose.
     */
    val finishWithSuccessMessageLE = LiveEvent<Boolean>()
    /**
     * The request code in each event comes back as the first argument of onSelectionResult.
     */
    val showSelectionScreenLE = LiveEvent<SubmitSelectionConfig>()

    //Submission Details
    val submissionHistoryLD = MutableLiveData<List<SubmitForecastHistoryAdapter.HistoryItem>>()

    //Submission Config
    private var allPipelines = listOf<PipelineWithCadence>()
    private val selectedPipeline = MutableLiveData<PipelineWithCadence>()
    private val selectedPeriod = MutableLiveData<TimePeriod>()
    /**
     * Starts as null, so submit stays disabled until loadData or onAmountChanged supplies a value.
     */
    private val amountLD = MutableLiveData<Double>(null)
    /**
     * Turns the two selections into display labels through combineLatest; a pipeline or period
     * that is not selected gives a null label.
     */
    val pipelineAndPeriodLD: LiveData<PipelinePeriodConfig> =
        selectedPipeline.combineLatest(selectedPeriod) { pipeline, time ->
            PipelinePeriodConfig(pipeline?.label?.toViewString(), time?.labelResource?.toViewString())
        }
    /**
     * Combines not-loading, no-error and the three non-null checks through allOf;
     * distinctUntilChanged stops the same value from being sent twice in a row.
     */
    val enableSubmitLD: LiveData<Boolean> =
        allOf(
            loadingLD.not(),
            notError(errorLD),
            selectedPipeline.notNull(),
            selectedPeriod.notNull(),
            amountLD.notNull()
        ).distinctUntilChanged()

    init {
        // Recorded before loadData so that the complete or error callback inside the load pairs
        // with this start.
        monitor.onLoadSubmissionsStart()
        loadData()
    }

    /**
     * Returns the Job so callers can wait for or cancel a reload; the handler only logs exceptions
     * that escape the try below.
     */
    fun loadData(): Job = viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in SubmitForecastViewModel")
    }) {
        loadingLD.value = true
        errorLD.value = Error.NONE

        try {
            // Takes only the first emission of the pipelines flow.
            allPipelines = getForecastingPipelinesUseCase.execute().first()
            // first throws NoSuchElementException when no pipeline matches the bundle id; the
            // catch turns that into Error.LOADING, and the same holds for the period lookup.
            val pipeline = allPipelines.first { it.id == params.pipelineId }
            selectedPipeline.value = pipeline
            val period = TimePeriod.asList().first { it.id == params.timePeriodId }
            selectedPeriod.value = period
            val submissions = getForecastSubmissionsUseCase.execute(
                pipeline.id, params.forecastEntityId, period
            )
            forecastId = submissions.forecastId
            // Currency.getInstance throws on an unknown currency code, which also ends in
            // Error.LOADING.
            currencyLD.value = Currency.getInstance(submissions.currencyCode).symbol
            // A suggested amount of 1500.0 is shown as "1500.0".
            suggestedAmountLD.value = submissions.suggestedSubmitAmount?.toString() ?: ""
            amountLD.value = submissions.suggestedSubmitAmount
            val history = submissions.history.map {
                SubmitForecastHistoryAdapter.HistoryItem(
                    it.date, it.amount
                )
            }
            submissionHistoryLD.value = history
            monitor.onLoadSubmissionsComplete()
        } catch (e: Exception) {
            monitor.onLoadSubmissionsError(e)
            errorLD.value = Error.LOADING
        } finally {
            // Runs on success and on failure, so the loading flag never stays set after the
            // coroutine ends.
            loadingLD.value = false
        }
    }

    fun submit() {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, exception ->
            Logger.logException(exception, From.INFRASTRUCTURE, "Error in SubmitForecastViewModel")
        }) {
            errorLD.value = Error.NONE
            loadingLD.value = true
            monitor.onSubmitForecastStart()

            try {
                // Any missing selection throws inside the try, so it is reported as
                // Error.SUBMITTING and the app does not crash.
                submitForecastUseCase.execute(
                    forecastId,
                    params.forecastEntityId,
                    selectedPipeline.value?.id ?: throw IllegalStateException("Selected pipeline should not be null"),
                    selectedPeriod.value ?: throw IllegalStateException("Selected period should not be null"),
                    amountLD.value ?: throw IllegalStateException("The Forecast Submission amount should not be null")
                )
                monitor.onSubmitForecastComplete()
                // Reached only after execute returns without throwing.
                finishWithSuccessMessageLE.value = true

            } catch (e: Exception) {
                monitor.onSubmitForecastError(e)
                errorLD.value = Error.SUBMITTING
            } finally {
                loadingLD.value = false
            }
        }
    }


    fun onClose() {
        finishWithSuccessMessageLE.value = false
    }

    override fun onCleared() {
        // Reported every time the ViewModel is cleared, including after a successful submit.
        monitor.onSubmissionScreenAbandon()
        super.onCleared()
    }

    fun onPipelineClick() {
        // Each item id is the pipeline's index in allPipelines, and onSelectionResult indexes back
        // into that list, so the list must not be reordered while the picker is open.
        val items = allPipelines.mapIndexed { index, pipeline ->
            SelectableItem(
                id = index,
                content = pipeline.label.toViewString(),
                isSelected = pipeline.id == selectedPipeline.value?.id
            )
        }
        val config = SelectionConfig(
            title = R.string.forecasting_pipelineSelectorTitle,
            list = items
        )
        showSelectionScreenLE.postValue(
            SubmitSelectionConfig(
                requestCode = SELECTOR_PIPELINE,
                selectionConfig = config
            )
        )
    }

    fun onPeriodClick() {
        // The period picker opens only for MONTH or QUARTER cadence; with no pipeline or any other
        // cadence the click does nothing.
        val option = when (selectedPipeline.value?.cadence) {
            Cadence.MONTH -> TimePeriodOption.MONTH
            Cadence.QUARTER -> TimePeriodOption.QUARTER
            else -> return
        }
        // Unlike pipeline items, these ids are the period's own id, which onSelectionResult looks
        // up in TimePeriod.asList().
        val items = TimePeriod.asList()
            .filter { it.timePeriodOption == option }
            .map { period ->
                SelectableItem(
                    id = period.id,
                    content = period.labelResource.toViewString(),
                    isSelected = period.id == selectedPeriod.value?.id
                )

            }
        val config = SelectionConfig(
            title = R.string.forecasting_timePeriodSelectorTitle,
            list = items
        )
        showSelectionScreenLE.value = SubmitSelectionConfig(
            requestCode = SELECTOR_PERIOD,
            selectionConfig = config
        )
    }

    fun onSelectionResult(requestCode: Int, selectionResult: SelectableItem?) {
        // Request codes other than the two selectors are ignored.
        when (requestCode) {
            SELECTOR_PIPELINE -> {
                val prevCadence = selectedPipeline.value?.cadence
                // A null result clears the pipeline selection.
                selectedPipeline.value = selectionResult?.let { allPipelines[it.id] }
                // Moving from a MONTH pipeline to a QUARTER one clears the period, because the old
                // period no longer belongs to the new cadence. Clearing the pipeline also clears
                // the period, since the null cadence differs from the previous one.
                if (selectedPipeline.value?.cadence != prevCadence) selectedPeriod.value = null
            }
            SELECTOR_PERIOD -> {
                // first throws if the returned id is not a known period, and nothing here catches
                // it.
                val period = selectionResult?.let { selected ->
                    TimePeriod.asList().first { it.id == selected.id }
                }
                selectedPeriod.value = period
            }
        }
    }

    fun onAmountChanged(amount: Double?) {
        // A null amount makes enableSubmitLD false.
        amountLD.value = amount
    }

    /**
     * Maps the error state to true only for Error.NONE.
     */
    private fun notError(source: LiveData<Error>): LiveData<Boolean> =
        source.map { it == Error.NONE }


    data class PipelinePeriodConfig(
        val pipeline: ViewString?,
        val period: ViewString?
    )

    data class SubmitSelectionConfig(
        val requestCode: Int,
        val selectionConfig: SelectionConfig
    )

    companion object {
        /**
         * Request codes that tell the two selection screens apart in onSelectionResult.
         */
        const val SELECTOR_PIPELINE = 0
        const val SELECTOR_PERIOD = 1
    }
}
