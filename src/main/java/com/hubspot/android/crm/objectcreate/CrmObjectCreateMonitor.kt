/*
 * Tracks the create-record flow as two monitored system tasks, one for loading the create screen
 * and one for publishing the new object. It also enqueues tracking events when a create starts and
 * when one finishes. Each start method replaces the held task and starts it. Each complete,
 * abandon or fail call ends the held task and clears it, so a second end call without a new start
 * does nothing. Object type IDs map to contact, company, deal or ticket event types, and any other
 * ID maps to custom.
 */
package com.hubspot.android.crm.objectcreate

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents.CreateRecord
import com.hubspot.android.events.TrackingEvents.StartCreate
import com.hubspot.android.events.TrackingEvents.StartCreate.TypeEnum
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

class CrmObjectCreateMonitor @Inject constructor(
        private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    /**
     * At most one load task and one publish task are held; a new start overwrites the reference
     * without ending the previous task.
     */
    private var createScreenLoadTask: SystemTask? = null
    private var createPublishTask: SystemTask? = null

    fun trackCreateScreenLoadStart(crmObjectTypeId: String) {
        createScreenLoadTask = SystemTask(type = SystemTaskType.SCREEN_LOAD, name = "create-crm-object", module = SystemTaskModule.CRM, monitoringLogger = monitoringLogger).apply {
            start()
        }

        // Unknown type IDs map to CUSTOM, and this event is enqueued on every start call.
        StartCreate(
                when (crmObjectTypeId) {
                    CrmItemType.CONTACT.crmObjectTypeId -> TypeEnum.CONTACTS
                    CrmItemType.COMPANY.crmObjectTypeId -> TypeEnum.COMPANIES
                    CrmItemType.DEAL.crmObjectTypeId -> TypeEnum.DEALS
                    CrmItemType.TICKET.crmObjectTypeId -> TypeEnum.TICKETS
                    else -> TypeEnum.CUSTOM
                }
        ).enqueue()
    }

    fun trackCreateScreenLoadComplete() {
        createScreenLoadTask?.complete()
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadAbandon() {
        createScreenLoadTask?.abandon()
        createScreenLoadTask = null
    }

    fun trackCreateScreenLoadFail(error: Throwable, reason: String) {
        createScreenLoadTask?.fail(error, reason)
        createScreenLoadTask = null
    }

    fun trackCreatePublishStart() {
        createPublishTask = SystemTask(type = SystemTaskType.PUBLISH, name = "create-crm-object", module = SystemTaskModule.CRM, monitoringLogger = monitoringLogger).apply {
            start()
        }
    }

    fun trackCreatePublishComplete(crmObjectTypeId: String) {
        createPublishTask?.complete()
        createPublishTask = null

        // The record event is enqueued whenever publish completes, even if no publish task was
        // started beforehand.
        CreateRecord(
                type = when (crmObjectTypeId) {
                    CrmItemType.CONTACT.crmObjectTypeId -> com.hubspot.android.events.TrackingEvents.CreateRecord.TypeEnum.CONTACT
                    CrmItemType.COMPANY.crmObjectTypeId -> com.hubspot.android.events.TrackingEvents.CreateRecord.TypeEnum.COMPANY
                    CrmItemType.DEAL.crmObjectTypeId -> com.hubspot.android.events.TrackingEvents.CreateRecord.TypeEnum.DEAL
                    CrmItemType.TICKET.crmObjectTypeId -> com.hubspot.android.events.TrackingEvents.CreateRecord.TypeEnum.TICKET
                    else -> com.hubspot.android.events.TrackingEvents.CreateRecord.TypeEnum.CUSTOM
                }
        ).enqueue()
    }

    fun trackCreatePublishAbandon() {
        createPublishTask?.abandon()
        createPublishTask = null
    }

    /**
     * Unlike a load failure, a publish failure forwards extra properties along with the error and
     * reason.
     */
    fun trackCreatePublishFail(error: Throwable, reason: String, extraProperties: Map<String, Any>) {
        createPublishTask?.fail(error = error, message = reason, extraProperties = extraProperties)
        createPublishTask = null
    }
}
