/*
 * Times one primary-associations screen load as a monitoring task. The start call creates and
 * starts the task. Whichever of complete, fail or abandon comes next reports the outcome and
 * clears the task, so only the first outcome after a start is recorded.
 */
package com.hubspot.android.crm.associations.primary

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class PrimaryAssociationsMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
): ExceptionLogger {

    /**
     * Null when no load is in progress, so an outcome call with no start before it does nothing.
     */
    private var screenLoadTask: SystemTask? = null

    fun trackScreenLoadStart() {
        screenLoadTask = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "primary-associations",
            SystemTaskModule.ASSOCIATIONS,
            monitoringLogger
        ).apply { start() }
    }

    fun trackScreenLoadComplete() {
        screenLoadTask?.complete()
        screenLoadTask = null
    }

    fun trackScreenLoadFail(throwable: Throwable) {
        screenLoadTask?.fail(throwable)
        screenLoadTask = null
    }

    fun trackScreenAbandon() {
        screenLoadTask?.abandon()
        screenLoadTask = null
    }

}
