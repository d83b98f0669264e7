/*
 * Exposes the single persisted keyboard setting: whether team assets are shown.
 */
package com.hubspot.android.sales.keyboard.settings.repository

interface SettingsRepository {
    var showTeamAsset: Boolean
}
