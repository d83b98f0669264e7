/*
 * Tracks one screen-load monitoring task for the CRM object picker and also queues a click
 * tracking event. Starting builds and starts a SystemTask named after the object type and keeps it
 * in a single nullable field. Abandon, fail and complete each finish the stored task and clear the
 * field, so a later finishing call does nothing until the next start. Starting again replaces the
 * stored task without finishing the earlier one.
 */
package com.hubspot.crm.picker

import com.hubspot.android.crm.models.CrmItemType
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue
import javax.inject.Inject

class CrmObjectPickerMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    private var crmObjectPickerScreenLoadTask: SystemTask? = null
    fun startCrmObjectPickerScreenLoadTask(crmObjectTypeId: String) {
        // Any type id other than the four standard types falls through to "picker-custom", so
        // every custom object type shares one task name.
        val taskName = when (crmObjectTypeId) {
            CrmItemType.CONTACT.crmObjectTypeId -> "picker-contact"
            CrmItemType.COMPANY.crmObjectTypeId -> "picker-company"
            CrmItemType.DEAL.crmObjectTypeId -> "picker-deal"
            CrmItemType.TICKET.crmObjectTypeId -> "picker-ticket"
            else -> "picker-custom"
        }
        crmObjectPickerScreenLoadTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = taskName,
            module = SystemTaskModule.CRM,
            monitoringLogger = monitoringLogger
        ).also {
            it.start()
        }
    }

    fun abandonCrmObjectPickerScreenLoadTask() {
        // The null check plus reset lets the first finishing call win and makes repeated calls
        // no-ops.
        crmObjectPickerScreenLoadTask?.let {
            it.abandon()
            crmObjectPickerScreenLoadTask = null
        }
    }

    fun failCrmObjectPickerScreenLoadTask(throwable: Throwable) {
        crmObjectPickerScreenLoadTask?.let {
            it.fail(throwable)
            crmObjectPickerScreenLoadTask = null
        }
    }

    fun completeCrmObjectPickerScreenLoadTask() {
        crmObjectPickerScreenLoadTask?.let {
            it.complete()
            crmObjectPickerScreenLoadTask = null
        }
    }

    fun trackAddObjectFromPickerClicked() {
        TrackingEvents.ClickedCreateFromObjectPicker().enqueue()
    }
}
