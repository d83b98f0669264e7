package com.hubspot.android.tracker

import android.app.Application
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.android.network.integration.host.BackendHost
import com.hubspot.android.tracker.model.TrackerProperties
import com.hubspot.android.tracker.util.enqueue
import java.time.Duration
import java.util.concurrent.TimeUnit
import backend.BackendServer
import com.google.gson.Gson
import com.hubspot.android.network.RequestErrorLogInterceptor
import com.hubspot.android.network.RequestErrorMessageProcessor
import com.hubspot.android.network.UserAgentInterceptor
import com.hubspot.android.network.XSourceHeaderInterceptor
import com.hubspot.android.network.XSourceInfo
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.network.integration.UserAgentInfo
import java.util.Optional
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/**
 * Usage events are queued in the tracking database and uploaded, through the app's base HTTP
 * client, to the usage-logging endpoint of the backend (here the stand-in that backend.host points
 * at).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the app's own start would set the tracker up first
class TrackerTest {
    private val server = BackendServer()

    @Before
    fun startBackend() {
        server.start()
        System.setProperty(BackendHost.PROPERTY, server.url)
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun queuedEventIsUploadedForTheSignedInUser() {
        val warnings = mutableListOf<String>()
        Tracker.setUp(
            RuntimeEnvironment.getApplication(),
            Environment.PROD,
            Tracker.SyncInterval(1, TimeUnit.SECONDS),
            TrackerProperties(
                accountId = 53,
                namespace = "crm",
                identifiersProvider = object : TrackerProperties.IdentifiersProvider {
                    override val identifiers = TrackerProperties.Identifiers.User("jane@example.com", 99, Hublet.NA1)
                },
                utk = "utk-1",
                deviceId = "device-1",
                appVersion = "1.0",
                locale = "en",
                referrerProvider = object : TrackerProperties.ReferrerProvider {
                    override val referrerParams: TrackerProperties.ReferrerParams? = null
                },
            ),
            errorListener = { throw AssertionError(it) },
            warningListener = { warnings += it },
            okHttpClient = NetworkModule().provideBaseOkHttp(
                UserAgentInterceptor(UserAgentInfo("test-agent")),
                RequestErrorLogInterceptor(RequestErrorMessageProcessor(Gson())),
                XSourceHeaderInterceptor(Provider { XSourceInfo("crm", "test", null) }),
                Optional.empty(),
                Optional.empty(),
            ),
        )

        TrackingEvents.SignUpViewed(TrackingEvents.SignUpViewed.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
        // The first sync runs one interval after set-up.
        repeat(40) {
            if (server.usageEvents.isNotEmpty()) return@repeat
            ShadowSystemClock.advanceBy(Duration.ofMillis(500))
            Thread.sleep(200)
        }

        assertEquals(1, server.usageEvents.size)
        val upload = server.usageEvents.single()
        assertEquals(53, upload.accountId)
        assertEquals("signup viewed", upload.event["what_event"].asString)
        assertEquals("Signup", upload.event["where_app"].asString)
        assertEquals("EMAIL:::jane@example.com:::53", upload.event["who_identifier_v2"].asString)
        assertTrue(upload.event["what_extra_json"].asString.contains("\"signup-type\":\"AndroidSignup\""))
        assertTrue(warnings.isEmpty())
    }
}
