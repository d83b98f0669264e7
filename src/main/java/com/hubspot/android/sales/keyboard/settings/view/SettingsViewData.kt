/*
 * Immutable snapshot that the settings panel renders in one update.
 */
package com.hubspot.android.sales.keyboard.settings.view

data class SettingsViewData(
    val portalName: String,
    val portalId: Long,
    val showTeamAssets: Boolean
)
