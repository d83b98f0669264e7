/*
 * Reports the Today view's screen load as a monitoring SystemTask. A start call creates and starts
 * a task. Complete, fail and abandon end it and clear the reference, so any end call without a
 * pending task does nothing.
 */
package com.hubspot.android.sales.today

import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskAlreadyStartedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType
import javax.inject.Inject

class TodayViewMonitor @Inject constructor(
  private val monitoringLogger: MonitoringLogger
) {

  private var screenLoadTodayView: SystemTask? = null

  @Throws(SystemTaskAlreadyStartedException::class)
  fun trackTodayViewScreenLoadStarted() {
    // Each start builds a new SystemTask and overwrites any earlier reference.
    screenLoadTodayView = SystemTask(
      type = SystemTaskType.SCREEN_LOAD,
      name = "today-view",
      module = SystemTaskModule.TODAY_VIEW,
      monitoringLogger = monitoringLogger
    )
    screenLoadTodayView?.start()
  }

  @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
  fun trackTodayViewScreenLoadCompleted() {
    screenLoadTodayView?.complete()
    // Clearing the reference after each end call keeps a second end call from reaching the
    // finished task.
    screenLoadTodayView = null
  }

  fun trackTodayViewScreenLoadFailed(error: Throwable, message:String) {
    screenLoadTodayView?.fail(error, message)
    screenLoadTodayView = null
  }

  fun trackTodayViewScreenLoadAbandoned() {
    screenLoadTodayView?.abandon()
    screenLoadTodayView = null
  }

}
