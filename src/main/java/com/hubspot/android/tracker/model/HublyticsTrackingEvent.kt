package com.hubspot.android.tracker.model

import com.google.gson.Gson
import com.hubspot.trackingandroid.model.TrackingEvent

/**
 * Splits a serialized TrackingEvent into mapped Hublytics properties and leftover fields as
 * extraProperties.
 */
class HublyticsTrackingEvent(event: TrackingEvent, gson: Gson) {
  companion object {
    private val library: Map<String, Any> = mapOf(
            "name" to "usage-tracker-android",
            "version" to 1
    )

    /**
     * Both where_subscreen2 and subscreen2 map to where_subscreen2; if both are present,
     * subscreen2 wins because it is iterated later.
     */
    private val keyMappings = mapOf(
            "accountId" to "hublytics_account_id",
            "namespace" to "where_app",
            "screen" to "where_screen",
            "subscreen" to "where_subscreen",
            "device_id" to "device_id",
            "session_id" to "session_id",
            "last_event_id" to "event_id",
            "last_sequence_number" to "sequence_number",
            "lang" to "language",
            "name" to "what_event",
            "class" to "what_event_class",
            "version" to "what_version",
            "what_event_subtype" to "what_event_subtype",
            "what_value" to "what_value",
            "what_value_str" to "what_value_str",
            "where_subscreen2" to "where_subscreen2",
            "subscreen2" to "where_subscreen2"
    )

    /**
     * Used only when the event lacks the key, so screen is always sent and subscreen defaults to
     * empty.
     */
    private val defaultValues = mapOf(
        "screen" to "unknown",
        "subscreen" to ""
    )

    // Some fields from the event should be sent in `extraProperties`
    private val extraKeyMappings = mapOf(
            "lang" to "locale",
    )

    // Fields that should never appear in properties or extraProperties sent to hublytics
    private val sensitiveKeys = listOf(
            "email",
            "hubId",
            "hstc",
    )
  }

  val properties: Map<String, Any>
  val extraProperties: Map<String, Any?>

  init {
    // The Gson tree is mutable, so mapped keys are removed and only unmapped fields remain.
    val modifiedEvent = gson.toJsonTree(event).asJsonObject
    val mappedProperties = mutableMapOf<String, Any>()
    val mappedExtraProperties = mutableMapOf<String, Any?>()

    // Map known fields. Remove them from the modifiedEvent so they don't get added to extraProperties.
    for ((eventKey, analyticsKey) in keyMappings) {
      // Check if there's a valid value. Either a custom value from the event or a default value.
      val value = modifiedEvent.remove(eventKey)?.asString
       ?: defaultValues[eventKey]

      // If there's no value to add, continue to the next key.
      if (value == null) continue

      // Add value to properties, and if the eventKey should also be added to extraProperties,
      // add the value there as well.
      mappedProperties[analyticsKey] = value
      // lang ends up twice: as language in properties and as locale in extraProperties.
      val potentiallyExtraKey = extraKeyMappings[eventKey]
      if (potentiallyExtraKey != null) mappedExtraProperties[potentiallyExtraKey] = value
    }

    // Add fields that are always sent
    mappedProperties["when_timestamp"] = System.currentTimeMillis()
    // when_timestamp is construction time, not when the event happened.
    mappedProperties["library"] = library

    // Add all contextual properties to extraProperties.
    for ((key, value) in modifiedEvent.entrySet()) {
      // Values stay as JsonElement objects, not converted to strings.
      mappedExtraProperties[key] = value
    }

    // Remove any fields that should never be sent to hublytics.
    for (sensitiveKey in sensitiveKeys) {
      // Only extraProperties is filtered; properties hold only mapped keys, none of them
      // sensitive.
      mappedExtraProperties.remove(sensitiveKey)
    }

    properties = mappedProperties
    extraProperties = mappedExtraProperties
  }
}
