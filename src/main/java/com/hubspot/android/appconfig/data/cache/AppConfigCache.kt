/*
 * Saves config overrides as JSON in one file through FileStorage, together with the parameters
 * they were fetched for. Loading returns the overrides only when the stored parameters equal the
 * requested ones; any read or parse error is logged and yields null.
 */
package com.hubspot.android.appconfig.data.cache

import com.google.gson.Gson
import com.hubspot.android.appconfig.data.model.CachedAppConfig
import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject

class AppConfigCache @Inject constructor(
    private val gson: Gson,
    private val fileStorage: FileStorage
) {
    suspend fun loadAppConfig(appConfigParameters: AppConfigParameters): Map<String, String>? {
        return try {
            fileStorage.openFileForReading(APP_CONFIG_FILENAME).use { reader ->
                val cachedAppConfig = gson.fromJson(reader, CachedAppConfig::class.java)
                // Do not return overrides if request parameters don't match cached ones.
                cachedAppConfig.takeIf { it.appConfigParameters == appConfigParameters }?.overrides
            }
        } catch (exception: Exception) {
            Logger.logWarning(exception, From.COMMON, "Error reading app config")
            // A missing file or malformed JSON ends here, so callers get the same null as for
            // mismatched parameters.
            null
        }
    }

    /**
     * Unlike loading, write errors are not caught and reach the caller.
     */
    suspend fun saveAppConfig(appConfigParameters: AppConfigParameters, overrides: Map<String, String>) {
        fileStorage.openFileForWriting(APP_CONFIG_FILENAME).use { writer ->
            gson.toJson(CachedAppConfig(appConfigParameters, overrides), writer)
        }
    }

    companion object {
        const val APP_CONFIG_FILENAME = "app_config"
    }
}
