/*
 * Contract for a named monitoring event and its attribute map, as passed to MonitoringLogger.
 */
package com.hubspot.android.monitoring

interface SystemTaskReport {
  val eventName: String
  val attributes: Map<String, Any?>
}
