/*
 * Holds the event name and the attribute key strings used in system task reports.
 */
package com.hubspot.android.monitoring

object SystemTaskKey {
  const val EVENT_NAME = "MobileSystemTask"

  const val VERSION = "eventVersion"
  const val ID = "uuid"
  const val REASON = "reason"
  const val STATE = "state"
  const val TYPE = "taskType"
  const val DURATION = "durationMs"
  const val MODULE = "module"
  const val NAME = "taskName"
  /**
   * SystemTask adds complete_status inside complete(), and adds the error keys only on the FAILED
   * path of fail().
   */
  const val COMPLETE_STATUS = "complete_status"
  const val ERROR_CODE = "error_code"
  const val ERROR_MESSAGE = "error_message"
  const val ERROR_CAUSE = "error_cause"
  const val ERROR_STACKTRACE = "error_stacktrace"
}
