/*
 * Tracks one screen-load task for the label picker through the injected monitoring logger.
 * trackScreenLoadStart creates and starts the task. Whichever of complete, fail or abandon comes
 * next ends it and clears the field.
 */
package com.hubspot.android.crm.associations.labels

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class LabelPickerMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) : ExceptionLogger {

    /**
     * Non-null only between a start and the first end call that follows it. Until the next start,
     * every later end call is a no-op.
     */
    private var screenLoadTask: SystemTask? = null

    fun trackScreenLoadStart() {
        val task = SystemTask(
            SystemTaskType.SCREEN_LOAD,
            "label-picker",
            SystemTaskModule.ASSOCIATIONS,
            monitoringLogger,
        ).apply {
            start()
        }
        screenLoadTask = task
    }

    /**
     * Declared to throw when SystemTask reports the task already ended or never started.
     */
    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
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
