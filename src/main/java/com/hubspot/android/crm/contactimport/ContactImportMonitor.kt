/*
 * Tracks the contact import screen load as one monitoring task, and enqueues a tracking event when
 * an import notifier finishes. The load task lives in a single nullable field.
 * trackStartImportScreenLoad creates and starts it, then one of complete, fail or abandon ends it
 * and clears the field, so later end calls do nothing until the next start. The finish event is
 * separate and never touches that field.
 */
package com.hubspot.android.crm.contactimport

import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.tracker.util.enqueue

import javax.inject.Inject

/**
 * Contact Import monitor class to utilize MonitoringLogger to track
 * various contact import events
 *
 * @param monitoringLogger client facing logger to track tasks
 */
class ContactImportMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) {

    // system tasks
    private var importScreenLoadTask: SystemTask? = null

    fun trackStartImportScreenLoad() {
        // A start with no end before it overwrites the held task; this class does not end the
        // earlier one.
        importScreenLoadTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "import-contacts",
            SystemTaskModule.CONTACTS,
            monitoringLogger
        ).apply { start() }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackImportScreenLoadComplete(importContactsSize: Int) {
        // The count is sent as text, e.g. 42 contacts becomes "42".
        importScreenLoadTask?.complete(
            extraProperties = mapOf("numberOfContactsLoaded" to importContactsSize.toString())
        )
        importScreenLoadTask = null
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackImportScreenLoadFail(throwable: Throwable) {
        importScreenLoadTask?.fail(throwable)
        importScreenLoadTask = null
    }

    fun trackImportScreenLoadAbandon() {
        importScreenLoadTask?.abandon()
        importScreenLoadTask = null
    }

    fun trackImportNotifierComplete(
        created: Int,
        updated: Int,
        errors: Int
    ) {
        // The Int counts are widened to Double for the event.
        TrackingEvents
            .ImportedContacts(
                createCount = created.toDouble(),
                errorCount = errors.toDouble(),
                updateCount = updated.toDouble()
            )
            .enqueue()
    }
}
