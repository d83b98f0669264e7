/*
 * Times the tickets list screen load as one monitoring task. A start call creates and starts it,
 * and one of complete, abandon or fail ends it. Each of those end calls also clears the stored
 * task.
 */
package com.hubspot.android.crm.tickets

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class TicketsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger,
) : ExceptionLogger {

    private var listScreenLoadSystemTask: SystemTask? = null

    fun trackListScreenLoadStart() {
        listScreenLoadSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "list-tickets",
            module = SystemTaskModule.TICKETS,
            monitoringLogger = monitoringLogger,
        ).also { it.start() }
    }

    fun trackListScreenLoadComplete() {
        // With no open task this does nothing. Clearing the task afterwards makes a repeated end
        // call a no-op too.
        listScreenLoadSystemTask?.complete()
        listScreenLoadSystemTask = null
    }

    fun trackListScreenLoadAbandon() {
        listScreenLoadSystemTask?.abandon()
        listScreenLoadSystemTask = null
    }

    fun trackListScreenLoadFail() {
        // The failure is reported with a bare Throwable that has no message or cause.
        listScreenLoadSystemTask?.fail(Throwable())
        listScreenLoadSystemTask = null
    }
}
