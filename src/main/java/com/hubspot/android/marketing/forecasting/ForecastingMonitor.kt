/*
 * Records analytics and timing for the forecasting screens. Plain counts and taps go out at once,
 * through Logger.report under "MobileForecastEvent" or as enqueued TrackingEvents. Each screen
 * load or submit action is timed by a SystemTask kept in a nullable field. Its start hook creates
 * and starts the task, and the first loaded, error or clear hook ends it and sets the field to
 * null, so each task reports one outcome. Most error hooks also pass the throwable to logException
 * with From.MARKETING.
 */
package com.hubspot.android.marketing.forecasting

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

/**
 * Injected with the MonitoringLogger that every SystemTask created here reports through.
 */
class ForecastingMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : ExceptionLogger {

    /**
     * Each task field is non-null only between its start call and the first complete, fail or
     * abandon that follows it.
     */
    private var listLoadSystemTask: SystemTask? = null
    private var ownerLoadSystemTask: SystemTask? = null
    private var pipelineSelectionLoadSystemTask: SystemTask? = null
    private var categoriesSelectionLoadSystemTask: SystemTask? = null
    private var dealsLoadSystemTask: SystemTask? = null
    /**
     * Uses the same name, "forecast-submission", as submitForecastSystemTask. The two differ by
     * task type: this one is SCREEN_LOAD and the other is PUBLISH.
     */
    private var loadSubmissionSystemTask: SystemTask? = null
    private var submitForecastSystemTask: SystemTask? = null

    /**
     * The event reports put the event kind under "event" and its values in the other map entries.
     * None of them touch a SystemTask.
     */
    fun trackTeamLoad(teamCount: Int, ownerCount: Int) {
        Logger.report("MobileForecastEvent", mapOf("event" to "TEAM_LOAD", "teamCount" to teamCount, "ownerCount" to ownerCount))
    }

    fun trackSelectedPipelineCount(count: Int, total: Int) {
        Logger.report("MobileForecastEvent", mapOf("event" to "PIPELINES_CHANGED", "count" to count, "total" to total))
    }

    fun trackSelectedCategoryCount(count: Int) {
        Logger.report("MobileForecastEvent", mapOf("event" to "CATEGORIES_CHANGED", "count" to count))
    }

    fun trackDealClick() {
        Logger.report("MobileForecastEvent", mapOf("event" to "DEAL_CLICKED"))
    }

    /**
     * offset is reported exactly as the caller passes it.
     */
    fun trackDealPagination(offset: Int) {
        Logger.report("MobileForecastEvent", mapOf("event" to "DEALS_PAGINATED", "offset" to offset))
    }

    /**
     * The ViewForecasting event is enqueued before timing starts, so the view is recorded even if
     * the load later fails or is abandoned.
     */
    fun onListScreenStart() {
        TrackingEvents.ViewForecasting().enqueue()
        trackListStart()
    }

    /**
     * If onListScreenStart has not run, or the task has already ended, listLoadSystemTask is null
     * and nothing is reported.
     */
    fun onListScreenLoaded() {
        trackListScreenComplete()
    }

    /**
     * If loaded or error already ran, the task is null and this call does nothing.
     */
    fun onListScreenClear() {
        trackListScreenAbandon()
    }

    /**
     * Fails the timing task first, then logs. The log still happens when no task is open.
     */
    fun onListLoadError(exception: Exception) {
        trackListScreenFail(exception)
        logException(
            exception,
            From.MARKETING,
            "Error loading forecasting data in ForecastingViewModel"
        )
    }

    fun onOwnerScreenStart() {
        trackOwnerStart()
    }

    fun onOwnerScreenLoaded() {
        trackOwnerScreenComplete()
    }

    fun onOwnerScreenClear() {
        trackOwnerScreenAbandon()
    }

    /**
     * Same order as onListLoadError, applied to the owner task.
     */
    fun onOwnerScreenError(throwable: Throwable) {
        trackOwnerScreenFail(throwable)
        logException(
            throwable,
            From.MARKETING,
            "Error loading forecasting owner data in ForecastingViewModel"
        )
    }

    fun onDealsScreenStart() {
        trackDealsStart()
    }

    fun onDealsScreenLoaded() {
        trackDealsScreenComplete()
    }

    fun onDealsScreenClear() {
        trackDealsScreenAbandon()
    }

    /**
     * Same order as onListLoadError, applied to the deals task.
     */
    fun onDealsScreenError(exception: Exception) {
        trackDealsScreenFail(exception)
        logException(
            exception,
            From.MARKETING,
            "Error loading deals data in ForecastingViewModel"
        )
    }

    /**
     * Starts the pipeline selection timing. Loaded, error and clear below each end it.
     */
    fun onPipelineSelectionStart() {
        trackPipelineSelectionStart()
    }

    fun onPipelineSelectionError(throwable: Throwable) {
        trackPipelineSelectionScreenFail(throwable)
        logException(
            throwable,
            From.MARKETING,
            "Error loading pipeline selection screen" +
                "PipelinesSelectionViewModel"
        )
    }

    fun onPipelineSelectionLoaded() {
        trackPipelineSelectionScreenComplete()
    }

    fun onPipelineSelectionClear() {
        trackPipelineSelectionScreenAbandon()
    }

    /**
     * Only logs. Setting pipelines has no timing task, so no SystemTask state changes here.
     */
    fun onSetPipelinesError(throwable: Throwable) {
        logException(
            throwable,
            From.MARKETING,
            "Error setting pipeline ids in" +
                "PipelinesSelectionViewModel"
        )
    }

    fun onCategoriesSelectionStart() {
        trackCategoriesSelectionStart()
    }

    /**
     * Fails the categories selection task, then logs the throwable.
     */
    fun onCategoriesLoadingError(throwable: Throwable) {
        trackCategoriesSelectionScreenFail(throwable)
        logException(
            throwable,
            From.MARKETING,
            "Error loading categories selection screen" +
                "CategoriesSelectionViewModel"
        )
    }

    fun onCategoriesSelectionLoaded() {
        trackCategoriesSelectionScreenComplete()
    }

    fun onCategoriesSelectionClear() {
        trackCategoriesSelectionScreenAbandon()
    }

    /**
     * Only logs, like onSetPipelinesError.
     */
    fun onSetCategoriesError(throwable: Throwable) {
        logException(
            throwable,
            From.MARKETING,
            "Error setting category ids in" +
                "CategoriesSelectionViewModel"
        )
    }

    /**
     * Logs only and leaves dealsLoadSystemTask open. onDealsScreenError, by contrast, also fails
     * that task.
     */
    fun onDealsLoadError(throwable: Throwable) {
        logException(
            throwable,
            From.MARKETING,
            "Error loading deals in " +
                "ForecastingViewModel"
        )
    }

    /**
     * Selection taps enqueue tracking events with no payload and no timing.
     */
    fun onTeamClicked() {
        TrackingEvents.ForecastingTeamSelected().enqueue()
    }

    fun onOwnerClicked() {
        TrackingEvents.ForecastingOwnerSelected().enqueue()
    }

    /**
     * Creating and starting in one apply expression means the field never holds a task that has
     * not been started.
     */
    private fun trackListStart() {
        listLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecasting-list",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    /**
     * Clearing after complete makes any later complete, fail or abandon for this screen a no-op.
     */
    private fun trackListScreenComplete() {
        listLoadSystemTask?.complete()
        listLoadSystemTask = null
    }

    /**
     * Takes a Throwable, so both the Exception and the Throwable error hooks can reach it.
     */
    private fun trackListScreenFail(exception: Throwable) {
        listLoadSystemTask?.fail(exception)
        listLoadSystemTask = null
    }

    private fun trackListScreenAbandon() {
        listLoadSystemTask?.abandon()
        listLoadSystemTask = null
    }

    /**
     * Same pattern as trackListStart, under the name "forecasting-owner".
     */
    private fun trackOwnerStart() {
        ownerLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecasting-owner",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackOwnerScreenComplete() {
        ownerLoadSystemTask?.complete()
        ownerLoadSystemTask = null
    }

    private fun trackOwnerScreenFail(throwable: Throwable) {
        ownerLoadSystemTask?.fail(throwable)
        ownerLoadSystemTask = null
    }

    private fun trackOwnerScreenAbandon() {
        ownerLoadSystemTask?.abandon()
        ownerLoadSystemTask = null
    }

    /**
     * Same pattern, under the name "forecasting-pipeline-selection".
     */
    private fun trackPipelineSelectionStart() {
        pipelineSelectionLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecasting-pipeline-selection",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackPipelineSelectionScreenComplete() {
        pipelineSelectionLoadSystemTask?.complete()
        pipelineSelectionLoadSystemTask = null
    }

    private fun trackPipelineSelectionScreenFail(throwable: Throwable) {
        pipelineSelectionLoadSystemTask?.fail(throwable)
        pipelineSelectionLoadSystemTask = null
    }

    private fun trackPipelineSelectionScreenAbandon() {
        pipelineSelectionLoadSystemTask?.abandon()
        pipelineSelectionLoadSystemTask = null
    }

    /**
     * Same pattern, under the name "forecasting-categories-selection".
     */
    private fun trackCategoriesSelectionStart() {
        categoriesSelectionLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecasting-categories-selection",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackCategoriesSelectionScreenComplete() {
        categoriesSelectionLoadSystemTask?.complete()
        categoriesSelectionLoadSystemTask = null
    }

    private fun trackCategoriesSelectionScreenFail(throwable: Throwable) {
        categoriesSelectionLoadSystemTask?.fail(throwable)
        categoriesSelectionLoadSystemTask = null
    }

    private fun trackCategoriesSelectionScreenAbandon() {
        categoriesSelectionLoadSystemTask?.abandon()
        categoriesSelectionLoadSystemTask = null
    }

    /**
     * Same pattern, under the name "forecasting-deals".
     */
    private fun trackDealsStart() {
        dealsLoadSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecasting-deals",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackDealsScreenComplete() {
        dealsLoadSystemTask?.complete()
        dealsLoadSystemTask = null
    }

    private fun trackDealsScreenFail(exception: Throwable) {
        dealsLoadSystemTask?.fail(exception)
        dealsLoadSystemTask = null
    }

    private fun trackDealsScreenAbandon() {
        dealsLoadSystemTask?.abandon()
        dealsLoadSystemTask = null
    }

    fun onLoadSubmissionsStart() {
        trackLoadSubmissionsStart()
    }

    fun onLoadSubmissionsComplete() {
        trackLoadSubmissionsComplete()
    }

    /**
     * Fails the load task, but unlike the screen error hooks it does not call logException.
     */
    fun onLoadSubmissionsError(throwable: Throwable) {
        trackLoadSubmissionsError(throwable)
    }

    fun onSubmitForecastStart() {
        trackSubmitForecastStart()
    }

    fun onSubmitForecastComplete() {
        trackSubmitForecastComplete()
    }

    /**
     * Fails the submit task only. No exception is logged here either.
     */
    fun onSubmitForecastError(throwable: Throwable) {
        trackSubmitForecastError(throwable)
    }

    /**
     * Leaving the submission screen ends both tasks, so a submit still in flight is abandoned
     * along with the load.
     */
    fun onSubmissionScreenAbandon() {
        trackSubmissionsScreenAbandon()
    }

    private fun trackLoadSubmissionsStart() {
        loadSubmissionSystemTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "forecast-submission",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackLoadSubmissionsComplete() {
        loadSubmissionSystemTask?.complete()
        loadSubmissionSystemTask = null
    }

    private fun trackLoadSubmissionsError(throwable: Throwable) {
        loadSubmissionSystemTask?.fail(throwable)
        loadSubmissionSystemTask = null
    }

    /**
     * Each task is abandoned only if it is still open. One that already completed or failed is
     * null and skipped, and the other is still handled.
     */
    private fun trackSubmissionsScreenAbandon() {
        loadSubmissionSystemTask?.abandon()
        loadSubmissionSystemTask = null
        submitForecastSystemTask?.abandon()
        submitForecastSystemTask = null
    }

    /**
     * PUBLISH marks this as the submit action, timed under the same name as the submissions load.
     */
    private fun trackSubmitForecastStart() {
        submitForecastSystemTask = SystemTask(
            SystemTaskType.PUBLISH,
            "forecast-submission",
            SystemTaskModule.FORECASTING,
            monitoringLogger,
        ).apply { start() }
    }

    private fun trackSubmitForecastComplete() {
        submitForecastSystemTask?.complete()
        submitForecastSystemTask = null
    }

    /**
     * Clearing the task after failing it lets the next onSubmitForecastStart create a fresh one.
     */
    private fun trackSubmitForecastError(throwable: Throwable) {
        submitForecastSystemTask?.fail(throwable)
        submitForecastSystemTask = null
    }
}
