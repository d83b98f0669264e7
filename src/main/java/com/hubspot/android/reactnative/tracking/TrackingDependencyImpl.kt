/*
 * Handles React Native tracking by parsing each report map into an RNSystemTaskReport and logging
 * it through MonitoringLogger. A parse failure is logged as an exception instead of reaching the
 * caller.
 */
package com.hubspot.android.reactnative.tracking

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.reactnative.core.integration.deps.TrackingDependency

import javax.inject.Inject

class TrackingDependencyImpl @Inject constructor(private val monitoringLogger: MonitoringLogger) : TrackingDependency {

    override fun report(name: String, contents: Map<String, String>) {
       // Only construction is inside runCatching, so an exception thrown by logSystemTask itself
       // would still propagate.
       runCatching { RNSystemTaskReport(properties = contents) }
           .onSuccess(monitoringLogger::logSystemTask)
           .onFailure {
           Logger.logException(it, From.CONVERSATIONS, "Error parsing RN system task")
       }
    }
}
