/*
 * Serializable wrapper for the list of setting entries that the repository searches by key.
 */
package com.hubspot.android.common.settings

import java.io.Serializable
import java.util.ArrayList

data class HubSettingsResponse(
    val settings: ArrayList<HubSetting>
) : Serializable
