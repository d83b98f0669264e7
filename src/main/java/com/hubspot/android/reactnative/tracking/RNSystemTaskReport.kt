/*
 * Converts a raw React Native property map into a SystemTaskReport with typed attributes. Known
 * keys are parsed into their expected types. Duration is added only when it is present as a
 * Double, and every other entry passes through unchanged.
 */
package com.hubspot.android.reactnative.tracking

import com.hubspot.android.monitoring.SystemTaskReport
import com.hubspot.android.monitoring.SystemTaskState
import com.hubspot.android.monitoring.SystemTaskType
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.DURATION
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.EVENT_VERSION
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.MODULE
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.NAME
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.STATE
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.TYPE
import com.hubspot.android.reactnative.tracking.RNSystemTaskKeys.UUID

data class RNSystemTaskReport(
    override val eventName: String = "MobileSystemTask",
    private val properties: Map<String, Any>,
) : SystemTaskReport {
    /**
     * Parsing happens at construction: a missing required key or a wrong value type throws via a
     * cast or !!, which TrackingDependencyImpl catches. EVENT_VERSION must be a Double, so 1.0
     * becomes 1.
     */
    override val attributes = mapOf<String, Any>(
        EVENT_VERSION.key to (properties[EVENT_VERSION.key] as Double).toInt(),
        UUID.key to properties[UUID.key]!!,
        STATE.key to SystemTaskState.fromName(properties[STATE.key] as String),
        TYPE.key to SystemTaskType.fromName(properties[TYPE.key] as String),
        MODULE.key to properties[MODULE.key]!!,
        NAME.key to properties[NAME.key]!!,
    ).let { default ->
        properties[DURATION.key]
            ?.let { it as? Double }
            ?.let { default + (DURATION.key to it.toLong()) }
            ?: default
    } + (properties - RNSystemTaskKeys.allKeys)
}
