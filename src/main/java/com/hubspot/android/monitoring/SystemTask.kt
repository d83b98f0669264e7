/*
 * Tracks one unit of work through a one-way lifecycle: no state, then STARTED, then exactly one of
 * COMPLETED, ABANDONED or FAILED. Each transition stamps a time, builds an
 * AttributesSystemTaskReport from the current fields and passes it to
 * monitoringLogger.logSystemTask. Out-of-order calls, such as starting twice or ending before
 * start or twice, throw nothing. Instead they send an exception with the unchanged snapshot to
 * monitoringLogger.logError, and the state stays as it was.
 */
package com.hubspot.android.monitoring

import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.isConnectivityException
import java.util.UUID
import org.joda.time.DateTime
import retrofit2.HttpException

class SystemTask(
  val type: SystemTaskType,
  val name: String,
  val module: SystemTaskModule,
  val monitoringLogger: MonitoringLogger
) {
  val id = generateTaskId()
  /**
   * A null state means never started. The private setter leaves start and endTask as the only
   * writers.
   */
  var state: SystemTaskState? = null
    private set
  /**
   * Epoch zero marks a time that has not been stamped yet.
   */
  private var startTime = DateTime(0L)
  private var endTime = DateTime(0L)

  @Throws(SystemTaskAlreadyStartedException::class)
  fun start() {
    if (state != null) {
      logError(SystemTaskAlreadyStartedException(id))
      return
    }
    startTime = DateTime.now()
    state = SystemTaskState.STARTED
    reportToLogger()
  }

  @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
  fun complete(
    reason: String? = null,
    extraProperties: Map<String, Any> = emptyMap(),
    status: SystemTaskCompleteStatus = SystemTaskCompleteStatus.SUCCESS
  ) {
    // The right side of + wins, so this status replaces any complete_status key the caller passed.
    val additionalProperties =
      extraProperties + (SystemTaskKey.COMPLETE_STATUS to status.completeStatusName)
    endTask(SystemTaskState.COMPLETED, reason, additionalProperties)
  }

  @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
  fun abandon(reason: String? = null, extraProperties: Map<String, Any> = emptyMap()) {
    endTask(SystemTaskState.ABANDONED, reason, extraProperties)
  }

  @Throws(SystemTaskNotStartedException::class, SystemTaskAlreadyEndedException::class)
  fun fail(error: Throwable, message: String = "", extraProperties: Map<String, Any> = emptyMap()) {
    when {
      // Connectivity errors and 403 responses end as COMPLETED with a network or permission status
      // rather than FAILED, and the message becomes the reason.
      error.isConnectivityException() -> complete(
        message,
        extraProperties,
        status = SystemTaskCompleteStatus.NETWORK_ERROR
      )
      error is HttpException && error.code() == 403 -> complete(
        message,
        extraProperties,
        status = SystemTaskCompleteStatus.PERMISSION_ERROR
      )
      else -> {
        val errorProperties = buildMap {
          putAll(extraProperties)
          // Non-403 HTTP errors also record their status code, for example 500.
          if (error is HttpException) put(SystemTaskKey.ERROR_CODE, error.code())
          error.message?.let { put(SystemTaskKey.ERROR_MESSAGE, it) }
          error.cause?.let { put(SystemTaskKey.ERROR_CAUSE, it.toString()) }
          put(SystemTaskKey.ERROR_STACKTRACE, Logger.getStackTraceString(error))
        }
        // For example, an empty message with an IllegalStateException gives " -
        // java.lang.IllegalStateException".
        val reason = message + " - " + error::class.java.name
        endTask(SystemTaskState.FAILED, reason, errorProperties)
      }
    }
  }

  /**
   * Only the three end states count, so both STARTED and null give false.
   */
  fun isFinished() =
    state == SystemTaskState.COMPLETED || state == SystemTaskState.ABANDONED || state == SystemTaskState.FAILED

  private fun generateTaskId() = UUID.randomUUID().toString()

  private fun endTask(endState: SystemTaskState, reason: String?, extraProperties: Map<String, Any>) {
    // The null check runs first, so a never-started task reports not-started rather than
    // already-ended.
    val taskState = state ?: run {
      logError(SystemTaskNotStartedException(id))
      return
    }
    if (taskState != SystemTaskState.STARTED) {
      logError(SystemTaskAlreadyEndedException(id))
      return
    }
    endTime = DateTime.now()
    state = endState
    reportToLogger(reason, extraProperties)
  }

  private fun reportToLogger(reason: String? = null, extraProperties: Map<String, Any> = emptyMap()) {
    monitoringLogger.logSystemTask(buildSystemTaskReport(reason, extraProperties))
  }

  private fun logError(error: Throwable) {
    // Error reports carry no reason or extra properties, only the current snapshot.
    monitoringLogger.logError(error, buildSystemTaskReport())
  }

  private fun buildSystemTaskReport(reason: String? = null, extraProperties: Map<String, Any> = emptyMap()): SystemTaskReport {
    val systemTaskAttributes = SystemTaskAttributes(
      id,
      name,
      type,
      module,
      state,
      startTime,
      endTime,
      reason
    )
    return AttributesSystemTaskReport(systemTaskAttributes = systemTaskAttributes, extraProperties = extraProperties)
  }
}
