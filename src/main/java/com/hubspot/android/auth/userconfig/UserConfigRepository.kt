/*
 * Holds the current user's UserConfig in memory, backed by UserConfigCache, and fetches fresh
 * copies from UserConfigClient. The getter loads the cache lazily, and fetchUserConfig saves a
 * response and also pushes it into memory, gates and session. refreshUserConfigCache only rewrites
 * the cache on an IO thread and leaves the in-memory value as it was. Every request goes through
 * fetchAndTrackUserConfig, which reports start, success, failure or disposal to UserConfigMonitor.
 */
package com.hubspot.android.auth.userconfig

import com.hubspot.android.auth.api.UserConfigClient
import com.hubspot.android.auth.integration.model.UserConfig
import com.hubspot.android.auth.models.PortalWithHublet
import com.hubspot.android.auth.models.UserConfigResponse
import com.hubspot.android.auth.repositories.GatesRepository
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class UserConfigRepository @Inject constructor(
  private val cache: UserConfigCache,
  private val userConfigClient: Provider<UserConfigClient>,
  private val userConfigMonitor: UserConfigMonitor,
  private val gatesRepository: GatesRepository,
  private val sessionRepository: Provider<SessionRepository>,
  private val environment: Environment
) {
  private var userConfigField: UserConfig? = null

  // Property access for Kotlin callers, through getUserConfig() below.
  val userConfig: UserConfig?
    @JvmName("userConfigProperty") get() = getUserConfig()

  private fun setUserConfig(value: UserConfig?) {
    userConfigField = value

    // A null config clears the gates with an empty list and clears the session's user and portal
    // id.
    gatesRepository.updateGates(value?.portal?.enabledGates ?: emptyList())

    sessionRepository.get().setUser(value?.user)
    sessionRepository.get().setCurrentPortalId(value?.portal?.id)
  }

  // Loads the cached config into memory without touching gates or session
  @Synchronized
  fun getUserConfig(): UserConfig? {
    // The cache is read only while the field is null, so a cache later rewritten by
    // refreshUserConfigCache is not seen here.
    if (userConfigField == null) {
      userConfigField = cache.getUserConfig()?.userConfig
    }
    return userConfigField
  }

  fun refreshUserConfigCache() {
    // Nothing is fetched without a current portal id.
    val portalId = sessionRepository.get().getCurrentPortalId() ?: return

    val currentUserConfig = getUserConfig()
    // With no config loaded yet, the request goes to NA1.
    val hublet = currentUserConfig?.portal?.hublet ?: Hublet.NA1

    fetchAndTrackUserConfig(PortalWithHublet(portalId, hublet))
      .subscribeOn(Schedulers.io())
      .subscribe(
        this::updateCache,
        { e -> Logger.logWarning(e, From.AUTH, "error refresh user") }
      )
  }

  /**
   * A cold Single: nothing is fetched or stored until it is subscribed.
   */
  fun fetchUserConfig(portalWithHublet: PortalWithHublet): Single<UserConfig> =
    fetchAndTrackUserConfig(portalWithHublet)
      .doOnSuccess { userConfigResponse ->
        updateCacheAndInMemory(userConfigResponse)
      }
      .map { it.userConfig }

  @Synchronized
  fun clear() {
    // Memory, gates and session are reset before the file is deleted, under the same lock as the
    // lazy load.
    setUserConfig(null)
    cache.deleteUserConfig()
  }

  /**
   * The hublet is lowercased with the English locale, so NA1 becomes "na1" on any device, and env
   * is empty outside QA. retry(2) allows three attempts in all, and because the tracking hooks sit
   * after it, one subscription starts the monitor once and reports failure only after the third
   * attempt fails.
   */
  private fun fetchAndTrackUserConfig(portalWithHublet: PortalWithHublet) =
    userConfigClient.get()
      .userConfig(
        hublet = portalWithHublet.hublet.name.lowercase(Locale.ENGLISH),
        env = if (environment == Environment.QA) "qa" else "",
        portalId = portalWithHublet.hubId
      )
      .retry(2)
      .doOnSubscribe { _ ->
        userConfigMonitor.trackUserConfigFetchStarted()
      }
      .doOnDispose {
        // Disposing before the result arrives marks the task abandoned.
        userConfigMonitor.abandonUserConfigFetch()
      }
      .doOnError { error ->
        userConfigMonitor.trackUserConfigFetchFailed(
          error,
          "Failed to fetch user config"
        )
      }
      .doOnSuccess {
        userConfigMonitor.trackUserConfigFetchFinished()
      }

  @Synchronized
  private fun updateCache(userConfigResponse: UserConfigResponse) {
    // Only the file is written, so the in-memory config, gates and session stay unchanged.
    cache.saveUserConfig(userConfigResponse)
  }

  @Synchronized
  private fun updateCacheAndInMemory(userConfigResponse: UserConfigResponse) {
    cache.saveUserConfig(userConfigResponse)
    setUserConfig(userConfigResponse.userConfig)
  }
}
