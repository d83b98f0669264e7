/*
 * Flattens a task snapshot and caller-supplied extra properties into one report attribute map.
 * Extra properties go in first, so any fixed key written after them wins on a clash.
 */
package com.hubspot.android.monitoring

data class AttributesSystemTaskReport(
  override val eventName: String = SystemTaskKey.EVENT_NAME,
  private val systemTaskAttributes: SystemTaskAttributes,
  private val extraProperties: Map<String, Any>
) : SystemTaskReport {
  override val attributes: Map<String, Any> = buildMap {
    putAll(extraProperties)
    put(SystemTaskKey.VERSION, 1)
    put(SystemTaskKey.ID, systemTaskAttributes.id)
    // A task that was never started has no state, and its report has no state entry.
    systemTaskAttributes.state?.let { put(SystemTaskKey.STATE, it.stateName) }
    put(SystemTaskKey.TYPE, systemTaskAttributes.type.typeName)
    put(SystemTaskKey.MODULE, systemTaskAttributes.module.moduleName)
    put(SystemTaskKey.NAME, systemTaskAttributes.name)
    val duration =
      systemTaskAttributes.endTime.millis - systemTaskAttributes.startTime.millis
    // A task that has not ended keeps endTime at epoch zero, so the start report has a negative
    // duration and gets no duration entry. For example, startTime 5000 and endTime 0 give -5000,
    // which is left out.
    if (duration > 0) put(SystemTaskKey.DURATION, duration)
    systemTaskAttributes.reason?.let { put(SystemTaskKey.REASON, it) }
  }
}
