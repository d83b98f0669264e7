package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.BuildConfig
import com.hubspot.android.app.install.InstallReferrerRepository
import com.hubspot.android.auth.integration.AuthIntegration
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.auth.repositories.TrackerPropertiesRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.tracker.Tracker
import com.hubspot.android.tracker.model.TrackerProperties
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Sets up the shared usage Tracker. Identifiers and referrer parameters are read through this
 * initializer each time an event is queued, so they follow sign-in and sign-out.
 */
class TrackerInitializer @Inject constructor(
    internal val sessionRepository: SessionRepository,
    internal val installReferrerRepository: InstallReferrerRepository,
    private val trackerPropertiesRepository: TrackerPropertiesRepository,
    private val environment: Environment,
    private val okHttpClient: OkHttpClient,
    internal val authIntegration: AuthIntegration
) : AppInitializer {

    override fun init(application: Application) {
        Tracker.setUp(
            context = application,
            environment = environment,
            syncInterval = Tracker.SyncInterval(SYNC_INTERVAL_SECONDS, TimeUnit.SECONDS),
            trackerProperties = TrackerProperties(
                accountId = TRACKING_ACCOUNT_ID,
                namespace = NAMESPACE,
                identifiersProvider = TrackerIdentifiersProvider(this),
                utk = trackerPropertiesRepository.utk,
                deviceId = trackerPropertiesRepository.deviceId,
                appVersion = BuildConfig.VERSION_NAME,
                locale = Locale.getDefault().toLanguageTag(),
                referrerProvider = TrackerReferrerProvider(this),
            ),
            errorListener = TrackerErrorLogger,
            warningListener = TrackerMessageLogger,
            okHttpClient = okHttpClient,
        )
    }

    companion object {
        private const val SYNC_INTERVAL_SECONDS = 30L

        // The namespace most of the app's events declare for themselves.
        private const val NAMESPACE = "Mobile"

        // The tree names no usage-tracking account; 0 stands in for it.
        private const val TRACKING_ACCOUNT_ID = 0
    }
}
