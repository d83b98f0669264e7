/*
 * Event kinds whose names are sent in property-selection reports.
 */
package com.hubspot.bizcard.report

internal enum class PropertyTypeEvent {
  SKIP,
  NOT_ON_CARD,
  VALUE
}
