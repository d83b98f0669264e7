/*
 * Stores the team-asset flag in a private SharedPreferences file. The getter reads the file on
 * every access, so no copy is cached here, and every set writes through edit.
 */
package com.hubspot.android.sales.keyboard.settings.repository

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(val context: Context) : SettingsRepository {

    companion object {
        private const val PREFERENCE_NAME = "keyboard_settings"
        private const val SHOW_TEAM_ASSET_KEY = "show_team_asset"
        private const val SHOW_TEAM_ASSET_DEFAULT_STATUS = false
    }

    private val sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    override var showTeamAsset: Boolean
        get() {
            // Until something is written, the getter returns false.
            return sharedPreferences.getBoolean(SHOW_TEAM_ASSET_KEY, SHOW_TEAM_ASSET_DEFAULT_STATUS)
        }
        set(value) {
            // The KTX edit helper applies changes asynchronously by default, because commit is
            // false.
            sharedPreferences.edit() {
                putBoolean(SHOW_TEAM_ASSET_KEY, value)
            }
        }
}
