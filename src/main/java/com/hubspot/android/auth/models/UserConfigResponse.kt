/*
 * Pairs a received UserConfig with the schema version it came with.
 */
package com.hubspot.android.auth.models

import com.hubspot.android.auth.integration.model.UserConfig

data class UserConfigResponse(
    val schemaVersion: Int,
    val userConfig: UserConfig
)
