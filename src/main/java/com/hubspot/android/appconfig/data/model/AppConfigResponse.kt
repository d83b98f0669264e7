/*
 * Holds the override values returned by the server, keyed by string.
 */
package com.hubspot.android.appconfig.data.model

data class AppConfigResponse(
    val overrides: Map<String, String>,
)
