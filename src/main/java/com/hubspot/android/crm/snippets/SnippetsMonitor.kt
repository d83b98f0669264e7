/*
 * Records snippets screen-load timing as a monitored system task and queues tracking events for
 * viewing and inserting snippets. A load start creates a task held in one field. Complete, abandon
 * or fail each end that task and clear the field, so only the first end call after a start reaches
 * the task and any later one does nothing.
 */
package com.hubspot.android.crm.snippets

import com.hubspot.android.crm.snippets.integration.model.SnippetRenderType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class SnippetsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    /**
     * Null before any start and after any end call.
     */
    private var snippetsScreenLoadTask: SystemTask? = null

    /**
     * Calling this again before an end call replaces the held task without ending the earlier one.
     */
    fun trackCrmSnippetsScreenLoadStart() {
        SystemTask(
            SystemTaskType.SCREEN_LOAD,
            CRM_SNIPPETS_SCREEN_LOAD_TAG,
            SystemTaskModule.CRM,
            monitoringLogger
        ).also {
            it.start()
            snippetsScreenLoadTask = it
        }
    }

    fun trackCrmSnippetsScreenLoadComplete() {
        snippetsScreenLoadTask?.complete()
        snippetsScreenLoadTask = null
    }

    fun trackCrmSnippetsScreenLoadAbandon() {
        snippetsScreenLoadTask?.abandon()
        snippetsScreenLoadTask = null
    }

    fun trackCrmSnippetsScreenLoadFail(throwable: Throwable) {
        snippetsScreenLoadTask?.fail(throwable)
        snippetsScreenLoadTask = null
    }

    fun trackViewSnippets(renderType: SnippetRenderType) {
        TrackingEvents.SnippetsViewed(renderType.toRecordTypeEnum()).enqueue()
    }

    fun trackInsertSnippet(renderType: SnippetRenderType) {
        TrackingEvents.SnippetInserted(renderType.toInsertedRecordTypeEnum()).enqueue()
    }

    companion object {
        /**
         * Tag that identifies this screen-load task to the monitoring logger.
         */
        private const val CRM_SNIPPETS_SCREEN_LOAD_TAG = "snippets"
    }

}

/**
 * Maps the four render types that have a named record type one to one, and sends any other value
 * to CUSTOM.
 */
private fun SnippetRenderType.toRecordTypeEnum(): TrackingEvents.SnippetsViewed.RecordTypeEnum {
    return when (this) {
        SnippetRenderType.CONTACT -> TrackingEvents.SnippetsViewed.RecordTypeEnum.CONTACT
        SnippetRenderType.COMPANY -> TrackingEvents.SnippetsViewed.RecordTypeEnum.COMPANY
        SnippetRenderType.DEAL -> TrackingEvents.SnippetsViewed.RecordTypeEnum.DEAL
        SnippetRenderType.TICKET -> TrackingEvents.SnippetsViewed.RecordTypeEnum.TICKET
        else -> TrackingEvents.SnippetsViewed.RecordTypeEnum.CUSTOM
    }
}

/**
 * Same mapping as above, but into the inserted-event enum, which is a separate type from the
 * viewed-event one.
 */
private fun SnippetRenderType.toInsertedRecordTypeEnum(): TrackingEvents.SnippetInserted.RecordTypeEnum {
    return when (this) {
        SnippetRenderType.CONTACT -> TrackingEvents.SnippetInserted.RecordTypeEnum.CONTACT
        SnippetRenderType.COMPANY -> TrackingEvents.SnippetInserted.RecordTypeEnum.COMPANY
        SnippetRenderType.DEAL -> TrackingEvents.SnippetInserted.RecordTypeEnum.DEAL
        SnippetRenderType.TICKET -> TrackingEvents.SnippetInserted.RecordTypeEnum.TICKET
        else -> TrackingEvents.SnippetInserted.RecordTypeEnum.CUSTOM
    }
}
