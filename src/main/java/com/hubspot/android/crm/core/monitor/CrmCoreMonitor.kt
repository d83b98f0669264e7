/*
 * Reports the lifetime of one delete-publish system task to monitoringLogger, and enqueues a
 * tracking event when a CRM object is deleted. startDeletePublish creates and starts a task and
 * keeps it in a field. abandonDeletePublish, failDeletePublish and completeDeletePublish each end
 * that task and clear the field, so each start is meant to be followed by exactly one of them.
 * Tracking converts a crmObjectTypeId into the tracking type enum.
 */
package com.hubspot.android.crm.core.monitor

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class CrmCoreMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger) : ExceptionLogger {

    /**
     * The task between its start and its ending call; null when none is open, which makes every
     * ending call a no-op.
     */
    private var deletePublishSystemTask: SystemTask? = null

    fun startDeletePublish() {
        // A second start before an ending call overwrites the stored task without ending the
        // earlier one.
        deletePublishSystemTask =
                SystemTask(SystemTaskType.PUBLISH, "delete-crm-object", SystemTaskModule.RECORD, monitoringLogger).apply { start() }
    }

    fun abandonDeletePublish() {
        deletePublishSystemTask?.abandon()
        // Clearing the field keeps a repeated ending call from reporting the same task a second
        // time.
        deletePublishSystemTask = null
    }

    fun failDeletePublish(throwable: Throwable) {
        deletePublishSystemTask?.fail(throwable)
        deletePublishSystemTask = null
    }

    fun completeDeletePublish() {
        deletePublishSystemTask?.complete()
        deletePublishSystemTask = null
    }

    /**
     * The screen type is always NEW; only the object type varies between events.
     */
    fun trackDeleteObject(crmObjectTypeId: String) {
        TrackingEvents.DeleteCrmObject(
                TrackingEvents.DeleteCrmObject.ScreenTypeEnum.NEW,
                toDeleteObjectTrackingType(crmObjectTypeId)
        ).enqueue()
    }

    /**
     * Matches against the ids of the contact, company, deal and ticket item types; any other id
     * falls to CUSTOM.
     */
    private fun toDeleteObjectTrackingType(crmObjectTypeId: String): TrackingEvents.DeleteCrmObject.TypeEnum {
        return when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> TrackingEvents.DeleteCrmObject.TypeEnum.CONTACT
            CrmItemType.COMPANY.crmObjectTypeId -> TrackingEvents.DeleteCrmObject.TypeEnum.COMPANY
            CrmItemType.DEAL.crmObjectTypeId -> TrackingEvents.DeleteCrmObject.TypeEnum.DEAL
            CrmItemType.TICKET.crmObjectTypeId -> TrackingEvents.DeleteCrmObject.TypeEnum.TICKET
            else -> TrackingEvents.DeleteCrmObject.TypeEnum.CUSTOM
        }
    }
}
