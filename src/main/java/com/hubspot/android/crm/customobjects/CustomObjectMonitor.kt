/*
 * Records screen-load timings and filter and sort usage events for custom-object screens. The
 * container, list, sort and filter screens each own one nullable SystemTask: the start method
 * builds and starts a new SCREEN_LOAD task in the CUSTOM_OBJECTS module, and the complete, abandon
 * or fail method ends that task and clears the field. An end call with no stored task does
 * nothing, and a second start replaces the stored task without ending it. The filter and sort
 * event methods keep no state and enqueue an event at once, typed TICKETS or CUSTOM from the
 * object type id.
 */
package com.hubspot.android.crm.customobjects

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

/**
 * The injected MonitoringLogger is passed to every SystemTask this class creates.
 */
class CustomObjectMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) : ExceptionLogger {

    /**
     * This field is null unless a container load has started and not yet ended, and the other
     * three task fields follow the same rule for their screens.
     */
    private var containerScreenLoadSystemTask: SystemTask? = null
    private var listScreenLoadSystemTask: SystemTask? = null
    private var sortScreenLoadSystemTask: SystemTask? = null
    private var filterScreenLoadTask: SystemTask? = null

    fun trackContainerScreenLoadStart() {
        // apply calls start() before the task is assigned, so the stored task is already running.
        containerScreenLoadSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "custom-object-container",
            module = SystemTaskModule.CUSTOM_OBJECTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    fun trackContainerScreenLoadComplete() {
        // The ?. call does nothing when no load is pending, and clearing the field afterward stops
        // a repeated end call from reaching the same task again.
        containerScreenLoadSystemTask?.complete()
        containerScreenLoadSystemTask = null
    }

    fun trackContainerScreenLoadAbandon() {
        containerScreenLoadSystemTask?.abandon()
        containerScreenLoadSystemTask = null
    }

    fun trackContainerScreenLoadFail(throwable: Throwable) {
        // The throwable goes to the task unchanged, and as with complete and abandon, the field is
        // cleared whether or not a task was stored.
        containerScreenLoadSystemTask?.fail(throwable)
        containerScreenLoadSystemTask = null
    }

    fun trackListScreenLoadStart() {
        // This follows the same lifecycle as the container task, but the task is reported under
        // the name list-custom-object.
        listScreenLoadSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "list-custom-object",
            module = SystemTaskModule.CUSTOM_OBJECTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    fun trackListScreenLoadComplete() {
        listScreenLoadSystemTask?.complete()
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

    fun trackSortScreenStart() {
        sortScreenLoadSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "sort-custom-object",
            module = SystemTaskModule.CUSTOM_OBJECTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    fun trackSortScreenComplete() {
        sortScreenLoadSystemTask?.complete()
        sortScreenLoadSystemTask = null
    }

    fun trackSortScreenAbandon() {
        sortScreenLoadSystemTask?.abandon()
        sortScreenLoadSystemTask = null
    }

    fun trackSortScreenFail(throwable: Throwable) {
        sortScreenLoadSystemTask?.fail(throwable)
        sortScreenLoadSystemTask = null
    }

    fun trackFilterScreenStart() {
        // The field is named filterScreenLoadTask, but it is handled exactly like the other three
        // task fields.
        filterScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "filter-custom-object",
            module = SystemTaskModule.CUSTOM_OBJECTS,
            monitoringLogger = monitoringLogger
        ).apply { start() }
    }

    fun trackFilterScreenComplete() {
        filterScreenLoadTask?.complete()
        filterScreenLoadTask = null
    }

    fun trackFilterScreenAbandon() {
        filterScreenLoadTask?.abandon()
        filterScreenLoadTask = null
    }

    fun trackFilterScreenFail(throwable: Throwable) {
        filterScreenLoadTask?.fail(throwable)
        filterScreenLoadTask = null
    }

    fun trackFilterStarted(crmObjectTypeId: String) {
        // Each call builds and enqueues a new event, and nothing is stored on the monitor.
        TrackingEvents.FilterSelectionStarted(
            type = getFilterSelectionStartedType(crmObjectTypeId)
        ).enqueue()
    }

    fun trackFilterCancelled(crmObjectTypeId: String) {
        TrackingEvents.FilterSelectionCancelled(
            type = getFilterSelectionCancelledType(crmObjectTypeId)
        ).enqueue()
    }

    fun trackFilterSearched(crmObjectTypeId: String) {
        TrackingEvents.FilterSearched(
            type = getFilterSelectionSearchedType(crmObjectTypeId)
        ).enqueue()
    }

    /**
     * toInt keeps only the low 32 bits of the id. For example, id 5 gives CUSTOM and -1 gives MY,
     * and 4294967295 also becomes -1 and gives MY. Any id that does not convert to -1 or -2 is
     * reported as CUSTOM.
     */
    fun trackFilterSelected(id: Long, crmObjectTypeId: String) {
        // -1 is the "my items" filter, -2 the "all items" filter
        val selectedFilter = when (id.toInt()) {
            -1 -> TrackingEvents.FilterSelected.SelectedFilterEnum.MY
            -2 -> TrackingEvents.FilterSelected.SelectedFilterEnum.ALL
            else -> TrackingEvents.FilterSelected.SelectedFilterEnum.CUSTOM
        }

        // The type comes separately from crmObjectTypeId, so the same filter id reports TICKETS or
        // CUSTOM depending on the object.
        TrackingEvents.FilterSelected(
            selectedFilter = selectedFilter,
            type = getFilterSelectionSelectedType(crmObjectTypeId)
        ).enqueue()
    }

    fun trackSortStarted(crmObjectTypeId: String) {
        TrackingEvents.SortSelectionStarted(
            type = getSortSelectionStartedType(crmObjectTypeId)
        ).enqueue()
    }

    /**
     * Any sortId other than the single listed value maps to null, and for null the let below
     * enqueues nothing, so those sort choices send no event.
     */
    fun trackSortSelected(sortId: Int, crmObjectTypeId: String) {
        // Only the create date sort is tracked
        val selectedSort = when (sortId) {
            -326502818 -> TrackingEvents.SortSelected.SelectedSortEnum.CREATEDATE
            else -> null
        }

        selectedSort?.let {
            TrackingEvents.SortSelected(
                selectedSort = it,
                type = getSortSelectionSelectedType(crmObjectTypeId)
            ).enqueue()
        }
    }

    fun trackSortCancelled(crmObjectTypeId: String) {
        TrackingEvents.SortSelectionCancelled(
            type = getSortSelectionCancelledType(crmObjectTypeId)
        ).enqueue()
    }

    private fun getObjectName(objectName: String): String {
        return CrmItemType.find(objectName).let {
            if (it == CrmItemType.TICKET) "tickets" else "custom-object"
        }
    }

    /**
     * Each type helper looks up the CrmItemType for the given id and returns TICKETS only when the
     * result is TICKET, and CUSTOM for any other result. return@let makes the if expression the
     * lambda's value.
     */
    private fun getSortSelectionCancelledType(objectName: String): TrackingEvents.SortSelectionCancelled.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.SortSelectionCancelled.TypeEnum.TICKETS else TrackingEvents.SortSelectionCancelled.TypeEnum.CUSTOM
        }
    }

    private fun getSortSelectionStartedType(objectName: String): TrackingEvents.SortSelectionStarted.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.SortSelectionStarted.TypeEnum.TICKETS else TrackingEvents.SortSelectionStarted.TypeEnum.CUSTOM
        }
    }

    private fun getSortSelectionSelectedType(objectName: String): TrackingEvents.SortSelected.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.SortSelected.TypeEnum.TICKETS else TrackingEvents.SortSelected.TypeEnum.CUSTOM
        }
    }

    /**
     * The mapping is repeated in each helper because each event class has its own TypeEnum with
     * its own TICKETS and CUSTOM constants.
     */
    private fun getFilterSelectionStartedType(objectName: String): TrackingEvents.FilterSelectionStarted.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.FilterSelectionStarted.TypeEnum.TICKETS else TrackingEvents.FilterSelectionStarted.TypeEnum.CUSTOM
        }
    }

    private fun getFilterSelectionSearchedType(objectName: String): TrackingEvents.FilterSearched.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.FilterSearched.TypeEnum.TICKETS else TrackingEvents.FilterSearched.TypeEnum.CUSTOM
        }
    }

    private fun getFilterSelectionSelectedType(objectName: String): TrackingEvents.FilterSelected.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.FilterSelected.TypeEnum.TICKETS else TrackingEvents.FilterSelected.TypeEnum.CUSTOM
        }
    }

    /**
     * This applies the same TICKET-or-CUSTOM mapping for the filter-cancelled event, and
     * trackFilterCancelled uses it.
     */
    private fun getFilterSelectionCancelledType(objectName: String): TrackingEvents.FilterSelectionCancelled.TypeEnum {
        return CrmItemType.find(objectName).let {
            return@let if (it == CrmItemType.TICKET) TrackingEvents.FilterSelectionCancelled.TypeEnum.TICKETS else TrackingEvents.FilterSelectionCancelled.TypeEnum.CUSTOM
        }
    }
}
