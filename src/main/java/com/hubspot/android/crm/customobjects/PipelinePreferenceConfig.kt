/*
 * Holds an optional pipeline id that defaults to null when omitted.
 */
package com.hubspot.android.crm.customobjects

data class PipelinePreferenceConfig(
    val pipelineId: String? = null
)
