/*
 * Times one app-config download as a monitoring SystemTask. Starting creates and starts a task;
 * success or error closes it and clears the field. That single nullable field is the only shared
 * state, so each start should be paired with one outcome. Success or error without a prior start
 * does nothing.
 */
package com.hubspot.android.appconfig.util

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class AppConfigMonitor @Inject constructor(
    private val monitoringLogger: MonitoringLogger
) {

    private var appConfig: SystemTask? = null

    @Throws(SystemTaskAlreadyStartedException::class)
    fun trackAppConfigDownloadStart() {
        appConfig = SystemTask(
            type = SystemTaskType.DOWNLOAD,
            name = "app-config",
            module = SystemTaskModule.APP_CONFIG,
            monitoringLogger = monitoringLogger
        ).apply {
            start()
        }
    }

    @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
    fun trackAppConfigDownloadSuccess() {
        appConfig?.complete()
        // Cleared after completion so a later success or error call has no task to act on.
        appConfig = null
    }

    fun trackAppConfigDownloadError(error: Throwable) {
        appConfig?.fail(error)
        appConfig = null
    }
}
