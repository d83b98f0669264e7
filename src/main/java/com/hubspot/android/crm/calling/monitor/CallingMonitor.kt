/*
 * Tracks one screen-load task for the calling screen through the monitoring logger.
 * trackScreenLoadStart creates and starts a new task, replacing any task already held without
 * ending it. Each of the complete, abandon and fail calls ends the held task, if any, and clears
 * it, so a second end call without a new start does nothing.
 */
package com.hubspot.android.crm.calling.monitor

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType

import javax.inject.Inject

class CallingMonitor
@Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    private var screenLoadSystemTask: SystemTask? = null

    fun trackScreenLoadStart() {
        screenLoadSystemTask = SystemTask(
            type = SystemTaskType.SCREEN_LOAD,
            name = "calling",
            module = SystemTaskModule.CALLING,
            monitoringLogger = monitoringLogger
        ).also { systemTask ->
            systemTask.start()
        }
    }

    // Declares the monitoring exceptions that complete may throw. If complete throws, the field is
    // not cleared.
    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackScreenLoadComplete() {
        screenLoadSystemTask?.complete()
        screenLoadSystemTask = null
    }

    fun trackScreenLoadAbandon() {
        screenLoadSystemTask?.abandon()
        screenLoadSystemTask = null
    }

    fun trackScreenLoadFail(throwable: Throwable) {
        screenLoadSystemTask?.fail(throwable)
        screenLoadSystemTask = null
    }

}
