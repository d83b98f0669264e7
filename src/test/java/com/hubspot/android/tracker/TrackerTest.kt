package com.hubspot.android.tracker

import com.google.gson.JsonParser
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.android.network.integration.host.BackendHost
import com.hubspot.android.tracker.model.TrackerProperties
import com.hubspot.android.tracker.util.enqueue
import java.time.Duration
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/**
 * Usage events are queued in the tracking database and uploaded to the usage-logging endpoint of
 * the backend host (here the stand-in server that backend.host points at).
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {
    private val server = MockWebServer()

    @Before
    fun startBackend() {
        server.start()
        System.setProperty(BackendHost.PROPERTY, server.url("/").toString())
    }

    @After
    fun stopBackend() {
        System.clearProperty(BackendHost.PROPERTY)
        server.shutdown()
    }

    @Test
    fun queuedEventIsUploadedForTheSignedInUser() {
        server.enqueue(MockResponse().setResponseCode(200))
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
            okHttpClient = OkHttpClient.Builder().addInterceptor(BackendHost.SchemeInterceptor).build(),
        )

        TrackingEvents.SignUpViewed(TrackingEvents.SignUpViewed.SignupTypeEnum.ANDROIDSIGNUP).enqueue()
        // The first sync runs one interval after set-up.
        var request = server.takeRequest(200, TimeUnit.MILLISECONDS)
        repeat(40) {
            if (request != null) return@repeat
            ShadowSystemClock.advanceBy(Duration.ofMillis(500))
            request = server.takeRequest(200, TimeUnit.MILLISECONDS)
        }

        assertNotNull("no upload reached the backend", request)
        val upload = request!!
        assertEquals("POST", upload.method)
        assertEquals("/usage-logging/v1/log/hublytics-multi/no-auth", upload.requestUrl!!.encodedPath)
        assertEquals("53", upload.requestUrl!!.queryParameter("hublytics_account_id"))
        val events = JsonParser.parseString(upload.body.readUtf8()).asJsonArray
        assertEquals(1, events.size())
        val event = events[0].asJsonObject
        assertEquals("signup viewed", event["what_event"].asString)
        assertEquals("Signup", event["where_app"].asString)
        assertEquals("EMAIL:::jane@example.com:::53", event["who_identifier_v2"].asString)
        assertTrue(event["what_extra_json"].asString.contains("\"signup-type\":\"AndroidSignup\""))
        assertTrue(warnings.isEmpty())
    }
}
