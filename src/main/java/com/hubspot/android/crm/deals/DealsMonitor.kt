/*
 * Times the deals screens and the deal publish flow, and sends deal analytics events. Each of the
 * five flows keeps at most one SystemTask in its own field. A Start method builds and starts that
 * task. Complete, abandon or fail then ends it and clears the field. The filter and board-opened
 * methods only enqueue TrackingEvents and never touch the task fields. Calling a Start method
 * again simply overwrites the field with a new task.
 */
package com.hubspot.android.crm.deals

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.network.detector.OfflineMessageEventTracker
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class DealsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
    private val offlineMessageEventTracker: OfflineMessageEventTracker,
) : ExceptionLogger {

    /**
     * Each task field is null while its flow is idle and non-null from its Start call until the
     * first end call for that flow.
     */
    private var dealsListScreenLoadTask: SystemTask? = null
    private var dealsBoardScreenLoadTask: SystemTask? = null
    private var createScreenLoadTask: SystemTask? = null
    private var filterScreenLoadTask: SystemTask? = null
    private var createPublishTask: SystemTask? = null

    fun trackDealsListLoadStart() {
        // The task is started inside also, so the field only ever receives a task that has already
        // had start called.
        dealsListScreenLoadTask = SystemTask(
                type = SystemTaskType.SCREEN_LOAD, name = "list-deals", module = SystemTaskModule.DEALS, monitoringLogger = monitoringLogger
        ).also { it.start() }
    }

    fun trackDealsListLoadComplete() {
        dealsListScreenLoadTask?.complete()
        // Clearing the field after complete makes later complete, abandon or fail calls for this
        // flow no-ops through the safe call.
        dealsListScreenLoadTask = null
    }

    fun trackDealsListLoadAbandon() {
        dealsListScreenLoadTask?.abandon()
        dealsListScreenLoadTask = null
    }

    fun trackDealsListLoadFail(throwable: Throwable) {
        dealsListScreenLoadTask?.fail(throwable)
        dealsListScreenLoadTask = null
    }

    fun trackDealsBoardLoadStart() {
        // The board task name "board-deals-v2" is also the screen key that
        // trackConnectionRegainedFeedbackShown reports.
        dealsBoardScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD, name = "board-deals-v2", module = SystemTaskModule.DEALS, monitoringLogger = monitoringLogger
        ).also { it.start() }
    }

    fun trackDealsBoardLoadComplete() {
        dealsBoardScreenLoadTask?.complete()
        dealsBoardScreenLoadTask = null
    }

    fun trackDealsBoardLoadAbandon() {
        dealsBoardScreenLoadTask?.abandon()
        dealsBoardScreenLoadTask = null
    }

    fun trackDealsBoardLoadFail(throwable: Throwable) {
        dealsBoardScreenLoadTask?.fail(throwable)
        dealsBoardScreenLoadTask = null
    }

    fun trackCreateScreenLoadStart() {
        createScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD, name = "create-deal", module = SystemTaskModule.DEALS, monitoringLogger = monitoringLogger
        ).also { it.start() }
        // Opening the create screen also enqueues two analytics events. One records a manual CRM
        // object creation from the deals screen, and the other a generic deal create start.
        TrackingEvents.StartCreateCrmObject(
            method = TrackingEvents.StartCreateCrmObject.MethodEnum.MANUAL,
            screen = TrackingEvents.StartCreateCrmObject.ScreenEnum.DEALS
        ).enqueue()
        TrackingEvents.StartCreate(type = TrackingEvents.StartCreate.TypeEnum.DEALS).enqueue()
    }

    fun trackCreateScreenLoadComplete() {
        createScreenLoadTask?.complete()
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadAbandon() {
        createScreenLoadTask?.abandon()
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadFail(throwable: Throwable) {
        createScreenLoadTask?.fail(throwable)
        createScreenLoadTask = null
    }

    fun trackCreatePublishStart() {
        // The publish task reuses the name "create-deal" but has PUBLISH type. It sits in its own
        // field, so it can be open while createScreenLoadTask is still running.
        createPublishTask = SystemTask(
            type = SystemTaskType.PUBLISH, name = "create-deal", module = SystemTaskModule.DEALS, monitoringLogger = monitoringLogger
        ).also { it.start() }
    }

    fun trackCreatePublishComplete() {
        createPublishTask?.complete()
        createPublishTask = null
        // The creation event sits outside the safe call, so it is enqueued even when no publish
        // task was open.
        TrackingEvents.CreateDealFromNewCreateScreen().enqueue()
    }

    fun trackCreatePublishAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    fun trackCreatePublishFail(throwable: Throwable, reason: String, extraProperties: Map<String, Any>) {
        // Unlike the other fail methods, this one forwards a reason string and extra properties to
        // the task along with the throwable.
        createPublishTask?.fail(throwable, reason, extraProperties)
        createPublishTask = null
    }

    fun trackFilterScreenStart() {
        filterScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD, name = "filter-deals", module = SystemTaskModule.DEALS, monitoringLogger = monitoringLogger
        ).also { it.start() }
    }

    fun trackFilterScreenComplete() {
        filterScreenLoadTask?.complete()
        filterScreenLoadTask = null
    }

    fun trackFilterScreenFail(throwable: Throwable) {
        filterScreenLoadTask?.fail(throwable)
        filterScreenLoadTask = null
    }

    fun trackFilterScreenAbandon() {
        filterScreenLoadTask?.abandon()
        filterScreenLoadTask = null
    }

    fun trackFilterStarted() {
        TrackingEvents.FilterSelectionStarted(
                type = TrackingEvents.FilterSelectionStarted.TypeEnum.DEALS
            ).enqueue()
    }

    fun trackFilterSelected(id: Long) {
        // Only -1 and -2 map to the MY and ALL filters. Every other id, including 0, is reported
        // as CUSTOM; for example, id 42 gives CUSTOM.
        val filter = when (id) {
            -1L -> TrackingEvents.FilterSelected.SelectedFilterEnum.MY
            -2L -> TrackingEvents.FilterSelected.SelectedFilterEnum.ALL
            else -> TrackingEvents.FilterSelected.SelectedFilterEnum.CUSTOM
        }

        TrackingEvents.FilterSelected(
                selectedFilter = filter, type = TrackingEvents.FilterSelected.TypeEnum.DEALS
            ).enqueue()
    }

    fun trackFilterCancelled() {
        TrackingEvents.FilterSelectionCancelled(
                type = TrackingEvents.FilterSelectionCancelled.TypeEnum.DEALS
            ).enqueue()
    }

    fun trackFiltersSearched() {
        TrackingEvents.FilterSearched(
                type = TrackingEvents.FilterSearched.TypeEnum.DEALS
            ).enqueue()
    }

    fun trackDealsBoardOpened() {
        TrackingEvents.IndexInteractionViewIndex(
                screen = TrackingEvents.IndexInteractionViewIndex.ScreenEnum.DEALS
            ).enqueue()
    }

    fun trackConnectionRegainedFeedbackShown() {
        // Passing the board task's name attributes this connection-regained feedback to the deals
        // board screen.
        offlineMessageEventTracker.trackConnectionRegainedFeedbackDisplayed("board-deals-v2")
    }
}
