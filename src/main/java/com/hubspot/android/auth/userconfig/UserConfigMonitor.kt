/*
 * Tracks one user-config download at a time as a monitoring SystemTask. The start call creates and
 * starts a task, and a finished, failed or abandon call ends it and clears the field, so any later
 * ending call does nothing until the next start. Starting again replaces an unended task without
 * ending it.
 */
package com.hubspot.android.auth.userconfig

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class UserConfigMonitor @Inject constructor(
  private val monitoringLogger: MonitoringLogger
) {
  private var fetchUserConfig: SystemTask? = null

  fun trackUserConfigFetchStarted() {
    val systemTask = SystemTask(
      SystemTaskType.DOWNLOAD,
      "user-config",
      SystemTaskModule.AUTH,
      monitoringLogger
    )
    systemTask.start()
    fetchUserConfig = systemTask
  }

  fun trackUserConfigFetchFinished() {
    fetchUserConfig?.complete()
    fetchUserConfig = null
  }

  fun trackUserConfigFetchFailed(error: Throwable, message: String) {
    fetchUserConfig?.fail(error, message)
    fetchUserConfig = null
  }

  fun abandonUserConfigFetch() {
    fetchUserConfig?.abandon()
    fetchUserConfig = null
  }
}
