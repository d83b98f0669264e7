package com.hubspot.android.common.settings

import java.io.Serializable

/**
 * One portal setting as the settings endpoint returns it: a key and its value as text.
 */
data class HubSetting(
    val key: String,
    val value: String?
) : Serializable
