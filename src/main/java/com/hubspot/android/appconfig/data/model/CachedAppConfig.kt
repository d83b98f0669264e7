/*
 * Pairs fetched overrides with the parameters they were fetched for.
 */
package com.hubspot.android.appconfig.data.model

import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters

data class CachedAppConfig(
    val appConfigParameters: AppConfigParameters,
    val overrides: Map<String, String>,
)
