/*
 * Groups four strings: app version, OS version, locale and environment.
 */
package com.hubspot.android.appconfig.integration.domain.model

data class AppConfigParameters(
    val appVersion: String,
    val osVersion: String,
    val locale: String,
    val environment: String
)
