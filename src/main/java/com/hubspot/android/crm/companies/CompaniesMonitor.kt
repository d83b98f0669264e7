/*
 * Records monitoring tasks and analytics events for the companies screens. Each flow (list load,
 * create load, create publish, filter load, sort load) keeps at most one SystemTask in its own
 * field. A start method creates and starts that task, and a complete, abandon or fail method ends
 * it and clears the field, so an end call without a prior start does nothing. The filter and sort
 * selection methods only enqueue TrackingEvents analytics events and leave task state untouched.
 */
package com.hubspot.android.crm.companies

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

/**
 * The task fields live on the instance, so the start and end calls for a flow must reach the same
 * injected instance to pair up.
 */
class CompaniesMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {
    /** List companies tasks */
    private var listScreenLoadSystemTask: SystemTask? = null

    /** Create companies tasks */
    private var createScreenLoadTask: SystemTask? = null
    private var createPublishTask: SystemTask? = null

    /** Filter companies tasks */
    private var filterScreenLoadTask: SystemTask? = null

    /** Sort companies tasks */
    private var sortScreenLoadTask: SystemTask? = null

    /** List companies tasks */
    fun trackListScreenLoadStart() {
        // Each call reassigns the field, so a task already held here is dropped without being
        // ended.
        listScreenLoadSystemTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "list-companies-v2",
                SystemTaskModule.COMPANIES,
                monitoringLogger
            )
                .also { it.start() }
    }

    fun trackListScreenLoadComplete() {
        listScreenLoadSystemTask?.complete()
        // Clearing after ending keeps a second complete, abandon or fail call from reaching the
        // same task.
        listScreenLoadSystemTask = null
    }

    fun trackListScreenLoadAbandon() {
        listScreenLoadSystemTask?.abandon()
        listScreenLoadSystemTask = null
    }

    fun trackListScreenLoadFail(throwable: Throwable) {
        listScreenLoadSystemTask?.fail(throwable)
        listScreenLoadSystemTask = null
    }

    /** Create companies tasks */
    fun trackCreateScreenLoadStart() {
        createScreenLoadTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "create-company",
                SystemTaskModule.COMPANIES,
                monitoringLogger
            )
                .also { it.start() }
        // Besides the screen-load task, every create start enqueues two analytics events: a manual
        // start from the companies screen and a generic companies create start.
        TrackingEvents.StartCreateCrmObject(
            TrackingEvents.StartCreateCrmObject.MethodEnum.MANUAL,
            TrackingEvents.StartCreateCrmObject.ScreenEnum.COMPANIES
        )
            .enqueue()
        TrackingEvents.StartCreate(TrackingEvents.StartCreate.TypeEnum.COMPANIES)
            .enqueue()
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
        // This uses the same name as the create screen load but the PUBLISH type, in a separate
        // field, so a publish can run while the screen-load task is still held.
        createPublishTask =
            SystemTask(
                SystemTaskType.PUBLISH,
                "create-company",
                SystemTaskModule.COMPANIES,
                monitoringLogger
            )
                .also { it.start() }
    }

    fun trackCreatePublishComplete() {
        createPublishTask?.complete()
        createPublishTask = null
    }

    fun trackCreatePublishAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    fun trackCreatePublishFail(
        reason: String,
        extraProperties: Map<String, Any> = mapOf(),
        throwable: Throwable
    ) {
        // The reason becomes the failure message and extraProperties, empty by default, go with
        // the error; as in the other fail methods, the call is skipped if no publish task is held.
        createPublishTask?.fail(
            error = throwable,
            message = reason,
            extraProperties = extraProperties
        )
        createPublishTask = null
    }

    /** Filter companies tasks */
    fun trackFilterScreenStart() {
        filterScreenLoadTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "filter-companies-v2",
                SystemTaskModule.COMPANIES,
                monitoringLogger
            )
                .also { it.start() }
    }

    /** Sort companies tasks */
    fun trackSortScreenStart() {
        // Sort has start, complete and abandon but no fail method, so a sort task is ended only by
        // those two.
        sortScreenLoadTask =
            SystemTask(
                SystemTaskType.SCREEN_LOAD,
                "sort-companies",
                SystemTaskModule.COMPANIES,
                monitoringLogger
            )
                .also { it.start() }
    }

    fun trackFilterScreenComplete() {
        filterScreenLoadTask?.complete()
        filterScreenLoadTask = null
    }

    fun trackSortScreenComplete() {
        sortScreenLoadTask?.complete()
        sortScreenLoadTask = null
    }

    fun trackFilterScreenFail(throwable: Throwable) {
        filterScreenLoadTask?.fail(throwable)
        filterScreenLoadTask = null
    }

    fun trackFilterScreenAbandon() {
        filterScreenLoadTask?.abandon()
        filterScreenLoadTask = null
    }

    fun trackSortScreenAbandon() {
        sortScreenLoadTask?.abandon()
        sortScreenLoadTask = null
    }

    fun trackFilterStarted() {
        TrackingEvents.FilterSelectionStarted(TrackingEvents.FilterSelectionStarted.TypeEnum.COMPANIES).enqueue()
    }

    fun trackFilterSelected(id: Long) {
        // -1 is the "my companies" filter, -2 the "all companies" filter
        val selectedId = when (id) {
            -1L -> TrackingEvents.FilterSelected.SelectedFilterEnum.MY
            -2L -> TrackingEvents.FilterSelected.SelectedFilterEnum.ALL
            else -> TrackingEvents.FilterSelected.SelectedFilterEnum.CUSTOM
        }
        // The type is always COMPANIES; any id other than -1 or -2, for example 42, is reported as
        // CUSTOM.
        TrackingEvents.FilterSelected(selectedId, TrackingEvents.FilterSelected.TypeEnum.COMPANIES).enqueue()
    }

    fun trackFilterCancelled() {
        TrackingEvents.FilterSelectionCancelled(TrackingEvents.FilterSelectionCancelled.TypeEnum.COMPANIES).enqueue()
    }

    fun trackFiltersSearched() {
        TrackingEvents.FilterSearched(TrackingEvents.FilterSearched.TypeEnum.COMPANIES).enqueue()
    }

    fun trackSortStarted() {
        TrackingEvents.SortSelectionStarted(TrackingEvents.SortSelectionStarted.TypeEnum.COMPANIES).enqueue()
    }

    fun trackSortSelected(sortId: Int) {
        // Only ids 0 and 1 map to an option; any other id, for example 2, yields null and no event
        // is enqueued.
        val sortOption = when (sortId) {
            0 -> TrackingEvents.SortSelected.SelectedSortEnum.COMPANYNAME
            1 -> TrackingEvents.SortSelected.SelectedSortEnum.CREATEDATE
            else -> null
        }
        if (sortOption != null) {
            TrackingEvents.SortSelected(sortOption, TrackingEvents.SortSelected.TypeEnum.COMPANIES).enqueue()
        }
    }

    fun trackSortCancelled() {
        TrackingEvents.SortSelectionCancelled(TrackingEvents.SortSelectionCancelled.TypeEnum.COMPANIES).enqueue()
    }
}
