/*
 * Sends monitoring events to the app's Logger. A system task is reported as an event under its own
 * name. An error is logged as an INFRASTRUCTURE exception with a fixed message. Both carry the
 * task's attributes as extra data.
 */
package com.hubspot.android.app.monitoring

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTaskReport

class AppMonitoringLogger : MonitoringLogger {
    override fun logSystemTask(systemTaskReport: SystemTaskReport) {
        Logger.report(systemTaskReport.eventName, systemTaskReport.attributes as Map<String, Any>)
    }

    override fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport) {
        Logger.logException(
            throwable = throwable,
            from = From.INFRASTRUCTURE,
            message = "Monitoring log error",
            extra = systemTaskReport.attributes as Map<String, Any>
        )
    }
}
