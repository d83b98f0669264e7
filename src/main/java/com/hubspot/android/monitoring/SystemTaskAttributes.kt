/*
 * Immutable snapshot of a task's identity, lifecycle state and timestamps, from which its report
 * attribute map is built.
 */
package com.hubspot.android.monitoring

import org.joda.time.DateTime

data class SystemTaskAttributes(
  val id: String,
  val name: String,
  val type: SystemTaskType,
  val module: SystemTaskModule,
  val state: SystemTaskState?,
  val startTime: DateTime,
  val endTime: DateTime,
  val reason: String?
)
