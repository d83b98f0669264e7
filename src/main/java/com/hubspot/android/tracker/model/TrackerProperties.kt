/*
 * Builds the key/value maps attached to tracking events for one account. Device, OS and app values
 * are computed once at construction. Identity, hublet and referrer values are read from the
 * providers on every property access, so each read reflects the provider state at that moment.
 * properties merges the common map with the identity entries, and extraProperties merges the
 * static extras with referrer parameters.
 */
package com.hubspot.android.tracker.model

import android.content.res.Resources
import android.os.Build
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.android.tracker.util.filterNotNullValues

/** An object that holds properties for tracking events to backend services. */
data class TrackerProperties(
    val accountId: Int,
    private val namespace: String,
    private val identifiersProvider: IdentifiersProvider,
    private val utk: String,
    private val deviceId: String,
    private val appVersion: String,
    private val locale: String,
    private val referrerProvider: ReferrerProvider,
) {
  /**
   * Evaluated once per instance, so the OS version and identifiers here are fixed for its
   * lifetime.
   */
  private val commonProperties: Map<String, Any> =
      mapOf(
          "how_os" to "Android",
          "what_event_subtype" to "Android",
          "device_id" to deviceId,
          "how_os_version" to Build.VERSION.RELEASE,
          // Hublytics Properties
          "hublytics_account_id" to accountId,
          "where_app" to namespace,
          "utk" to utk,
      )

  /**
   * Screen size is read from the system Resources at construction, so a later rotation or resize
   * does not change these values.
   */
  private val staticExtraProperties: Map<String, Any> =
      mapOf(
          "screenHeight" to Resources.getSystem().displayMetrics.heightPixels,
          "screenWidth" to Resources.getSystem().displayMetrics.widthPixels,
          "app-version" to appVersion,
          "os" to "Android",
          "system-version" to Build.VERSION.RELEASE,
          "platform" to "android-app",
          "locale" to locale,
      )

  private val identifiersProp: Map<String, Any>
    get() {
      return when (val identifiers = identifiersProvider.identifiers) {
        is Identifiers.User -> mapOf(
          "who_identifier_v2" to "EMAIL:::${identifiers.userEmail}:::$accountId",
          "who_team_identifier" to identifiers.portalId,
        )
        is Identifiers.UnverifiedEmail -> mapOf(
          "who_identifier_v2" to "EMAIL:::${identifiers.email}:::$accountId",
        )
        // With no identifiers the visitor is keyed by utk and accountId instead of an email.
        null -> mapOf(
          "who_identifier_v2" to "VISITOR:::$utk:::$accountId",
        )
      }
    }

  /**
   * Uses NA1 when there is no User or its hublet is UNKNOWN.
   */
  internal val hublet: Hublet
    get() = ((identifiersProvider.identifiers as? Identifiers.User)?.hublet?.takeIf { it != Hublet.UNKNOWN }
        ?: Hublet.NA1)

  internal val properties: Map<String, Any>
    get() {
      // The two maps share no keys, so neither side overrides the other.
      return commonProperties + identifiersProp
    }

  private val referrerProperties: Map<String, String>
    get() {
      // Missing referrer params give an empty map, and filterNotNullValues narrows the nullable
      // values to the declared String map.
      val referrerParams = referrerProvider.referrerParams ?: return mapOf()
      return mapOf(
          "how_utm_source" to referrerParams.utmSource,
          "how_utm_medium" to referrerParams.utmMedium,
          "how_utm_term" to referrerParams.utmTerm,
          "how_utm_content" to referrerParams.utmContent,
          "how_utm_campaign" to referrerParams.utmCampaign,
          "how_anid" to referrerParams.anid,
          "how_gclid" to referrerParams.gclid,
      ).filterNotNullValues()
    }

  internal val extraProperties: Map<String, Any>
    get() {
      // Referrer keys all start with "how_", so they do not collide with the static keys.
      return (staticExtraProperties + referrerProperties)
    }

  companion object {
    private const val UTK_KEY = "utk"

    private const val WHO_IDENTIFIER_KEY = "who_identifier_v2"
  }

  sealed class Identifiers {
    /** Set only when a user is identified. */
    data class User(
        val userEmail: String,
        val portalId: Int,
        val hublet: Hublet,
    ) : Identifiers()

    /** An email that can be set before a user is identified. */
    data class UnverifiedEmail(
        val email: String,
    ) : Identifiers()
  }

  /** Provides dynamic email identifiers */
  interface IdentifiersProvider {
    /**
     * Null means an anonymous visitor, which is tracked by utk.
     */
    val identifiers: Identifiers?
  }

  /** Provides HubSpot specific open app parameters. */
  interface ReferrerProvider {
    val referrerParams: ReferrerParams?
  }

  interface HubletProvider {
    val referrerParams: ReferrerParams?
  }

  /** Contains open app referrer parameters. */
  data class ReferrerParams(
      val utmSource: String?,
      val utmMedium: String?,
      val utmTerm: String?,
      val utmContent: String?,
      val utmCampaign: String?,
      val anid: String?,
      val gclid: String?,
  )
}
