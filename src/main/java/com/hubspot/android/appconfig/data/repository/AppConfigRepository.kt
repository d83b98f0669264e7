/*
 * Loads remote config overrides into DefaultAppConfig, preferring a cached copy. loadAppConfig
 * does its work under a mutex and only while overrides are still unset. On a cache hit it applies
 * the cached map at once and refreshes the cache in the background, so fresh values show up on a
 * later load. On a miss it fetches with up to three attempts, saves the result and applies it.
 * Download failures are tracked, logged and turned into null.
 */
package com.hubspot.android.appconfig.data.repository

import androidx.annotation.VisibleForTesting
import com.hubspot.android.appconfig.DefaultAppConfig
import com.hubspot.android.appconfig.data.cache.AppConfigCache
import com.hubspot.android.appconfig.data.model.AppConfigRequest
import com.hubspot.android.appconfig.data.network.AppConfigClient
import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters
import com.hubspot.android.appconfig.util.AppConfigMonitor
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AppConfigRepository @Inject constructor(
    private val appConfigClient: AppConfigClient,
    private val appConfigCache: AppConfigCache,
    private val appConfigParameters: AppConfigParameters,
    private val defaultAppConfig: DefaultAppConfig,
    private val monitor: AppConfigMonitor,
) {
    /**
     * Serializes concurrent loadAppConfig calls, so a second caller waits and then sees overrides
     * already set.
     */
    private val mutex = Mutex()
    /**
     * Logs anything thrown by the background refresh launched in GlobalScope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger
            .logException(exception, From.INFRASTRUCTURE, "Error on AppConfigRepository")
    }

    suspend fun loadAppConfig() {
        mutex.withLock {
            if (defaultAppConfig.overrides == null) {
                val cachedValues = appConfigCache.loadAppConfig(appConfigParameters)

                if (cachedValues != null) {
                    defaultAppConfig.overrides = cachedValues

                    // This refresh only rewrites the cache; it does not touch overrides set just
                    // above.
                    GlobalScope.launch(exceptionHandler) {
                        // To be refreshed on the next app session
                        fetchAndCacheAppConfig()
                    }
                } else {
                    // If this returns null, overrides stays null and a later loadAppConfig call
                    // tries again.
                    val freshValues = fetchAndCacheAppConfig()

                    if (freshValues != null) {
                        defaultAppConfig.overrides = freshValues
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal suspend fun fetchAndCacheAppConfig(): Map<String, String>? =
        fetchAppConfig()?.also { overrides ->
            appConfigCache.saveAppConfig(
                appConfigParameters,
                overrides
            )
        }

    private suspend fun fetchAppConfig(): Map<String, String>? {
        return try {
            monitor.trackAppConfigDownloadStart()
            // The argument counts total attempts, so 3 means one call plus two retries.
            retry(3) {
                val response = appConfigClient.getAppConfig(
                    AppConfigRequest.from(appConfigParameters)
                )
                return@retry response.overrides
            }.also {
                monitor.trackAppConfigDownloadSuccess()
            }
        } catch (e: Exception) {
            // Every exception ends here, so callers see only null, never an error.
            monitor.trackAppConfigDownloadError(e)
            Logger.logWarning(e, From.COMMON, "Error downloading app config")
            return null
        }
    }

    private suspend fun <T> retry(
        numOfRetries: Int,
        block: suspend () -> T
    ): T {
        var lastError: Throwable? = null
        // Each failed attempt replaces lastError, so only the final failure is rethrown.
        repeat(numOfRetries) {
            try {
                return block()
            } catch (t: Throwable) {
                lastError = t
            }
        }
        // With numOfRetries 0, lastError stays null and checkNotNull throws IllegalStateException.
        throw checkNotNull(lastError)
    }
}
