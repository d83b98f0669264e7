/*
 * Names the property keys that RNSystemTaskReport parses; allKeys lets it strip these keys from
 * the pass-through extras.
 */
package com.hubspot.android.reactnative.tracking

enum class RNSystemTaskKeys(val key: String) {
    UUID("uuid"),
    EVENT_VERSION("eventVersion"),
    TYPE("taskType"),
    MODULE("module"),
    NAME("taskName"),
    STATE("state"),
    DURATION("durationMs");

    companion object {
        val allKeys = values().map { it.key }
    }
}
