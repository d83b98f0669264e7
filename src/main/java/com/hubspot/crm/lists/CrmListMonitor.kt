/*
 * Times screen loads for the list and board-page screens, holding at most one SystemTask per
 * screen. A start call builds and starts a new task and overwrites the field, so an earlier task
 * is dropped without being ended. Abandon, fail or complete then ends the current task and clears
 * the field. End calls made with no task set do nothing, because each goes through a safe call on
 * the nullable field.
 */
package com.hubspot.crm.lists

import com.hubspot.android.logger.ExceptionLogger
import com.hubspot.android.monitoring.MonitoringLogger
import com.hubspot.android.monitoring.SystemTask
import com.hubspot.android.monitoring.SystemTaskAlreadyEndedException
import com.hubspot.android.monitoring.SystemTaskModule
import com.hubspot.android.monitoring.SystemTaskNotStartedException
import com.hubspot.android.monitoring.SystemTaskType

import javax.inject.Inject

class CrmListMonitor @Inject constructor(private val monitoringLogger: MonitoringLogger): ExceptionLogger {
  private var listScreenSystemTask: SystemTask? = null
  private var boardPageScreenSystemTask: SystemTask? = null

  fun startListScreenLoad() {
    listScreenSystemTask = SystemTask(SystemTaskType.SCREEN_LOAD, "crm-list", SystemTaskModule.LIST, monitoringLogger).apply { start() }
  }

  fun abandonListScreenLoad() {
    listScreenSystemTask?.abandon()
    listScreenSystemTask = null
  }

  fun failListScreenLoad(throwable: Throwable) {
    listScreenSystemTask?.fail(throwable)
    listScreenSystemTask = null
  }

  @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
  fun completeListScreenLoad() {
    // If complete throws, the next line is skipped and the task stays set.
    listScreenSystemTask?.complete()
    listScreenSystemTask = null
  }

  fun startBoardPageScreenLoad() {
    // Same lifecycle as the list task, under its own task name but the same module.
    boardPageScreenSystemTask = SystemTask(SystemTaskType.SCREEN_LOAD, "crm-board-page", SystemTaskModule.LIST, monitoringLogger).apply { start() }
  }

  fun abandonBoardPageScreenLoad() {
    boardPageScreenSystemTask?.abandon()
    boardPageScreenSystemTask = null
  }

  fun failBoardPageScreenLoad(throwable: Throwable) {
    boardPageScreenSystemTask?.fail(throwable)
    boardPageScreenSystemTask = null
  }

  @Throws(SystemTaskAlreadyEndedException::class, SystemTaskNotStartedException::class)
  fun completeBoardPageScreenLoad() {
    boardPageScreenSystemTask?.complete()
    boardPageScreenSystemTask = null
  }

}
