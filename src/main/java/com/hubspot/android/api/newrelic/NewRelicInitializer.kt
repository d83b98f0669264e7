/*
 * Configures the New Relic agent when the app starts. It enables network request tracking and tags
 * the session with environment and installer attributes. It starts the agent only outside debug
 * builds and reports the recorded app-startup time once. It then keeps the userId and portalId
 * attributes in step with the session repository's user and portal streams, clearing each
 * attribute when the stream reports no user or no account. Errors on either stream are logged, not
 * rethrown.
 */
package com.hubspot.android.api.newrelic

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.hubspot.android.BuildConfig
import com.hubspot.android.app.HubspotOneApp
import com.hubspot.android.app.appinitializers.AppInitializer
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.repositories.SimpleAccountValue
import com.hubspot.android.auth.repositories.UserValue
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.environment.Environment
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject

class NewRelicInitializer @Inject constructor(
    private val newRelic: NewRelic,
    private val sessionRepository: SessionRepository,
    private val packageManager: PackageManager,
    private val environment: Environment
) :
    AppInitializer {
    override fun init(application: Application) {
        NewRelic.enableFeature(FeatureFlag.NetworkRequests)
        // Every environment other than QA is reported as PROD.
        NewRelic.setAttribute("environment", if (environment == Environment.QA) "QA" else "PROD")
        NewRelic.setAttribute(
            "installer",
            packageManager.getInstallerPackageName(application.packageName)
                ?.takeIf { it.isNotEmpty() } ?: "unknown"
        )

        // The feature flag and attributes above are set before this check, so they are set in
        // debug builds too, even though the agent is not started there.
        if (BuildConfig.BUILD_TYPE != "debug") {
            newRelic.start(application)
            Logger.debugLog("New relic started!")
        }

        val context: Context = application
        val onCreateTimeMs = HubspotOneApp[context].onCreateTimeMs
        // A value of -1 means the time was already reported or not recorded. It is reset to -1
        // after reporting, so a later init sends no duplicate event.
        if (onCreateTimeMs != -1L) {
            Logger.report("MobileCustom", mapOf("group" to "AppStartupTime", "time" to onCreateTimeMs))
            HubspotOneApp[context].onCreateTimeMs = -1
        }

        sessionRepository.currentUserInfoV2
            .subscribe(this::observeUserId, this::onUserIdError)

        sessionRepository.currentPortalInfoV2
            .subscribe(this::observePortalId, this::onPortalIdError)
    }

    /**
     * A logged-in user sets the New Relic user id. NoUser removes the userId attribute so a
     * signed-out session is not tagged with the previous user.
     */
    private fun observeUserId(value: UserValue) {
        when (value) {
            is UserValue.LoggedInUser -> NewRelic.setUserId(value.user.userId.toString())
            is UserValue.NoUser -> NewRelic.removeAttribute("userId")
        }
    }

    private fun onUserIdError(e: Throwable) {
        Logger.logException(e, From.INFRASTRUCTURE, "Error observing user id in NewRelicInitializer")
    }

    /**
     * The portalId attribute follows the current account and is removed when there is none.
     */
    private fun observePortalId(value: SimpleAccountValue) {
        when (value) {
            is SimpleAccountValue.Account -> NewRelic.setAttribute("portalId", value.simpleAccount.portalId.toString())
            is SimpleAccountValue.NoAccount -> NewRelic.removeAttribute("portalId")
        }
    }

    private fun onPortalIdError(e: Throwable) {
        Logger.logException(e, From.INFRASTRUCTURE, "Error observing portal id in NewRelicInitializer")
    }
}
