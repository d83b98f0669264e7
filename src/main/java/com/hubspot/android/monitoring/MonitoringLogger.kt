/*
 * Receives task lifecycle reports, and error reports paired with the task's current snapshot.
 */
package com.hubspot.android.monitoring

interface MonitoringLogger {
  fun logError(throwable: Throwable, systemTaskReport: SystemTaskReport)
  fun logSystemTask(systemTaskReport: SystemTaskReport)
}
