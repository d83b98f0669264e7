package com.hubspot.android.tracker

import com.hubspot.android.app.AppStart
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/**
 * The usage events the app queues are uploaded, on the tracker's sync interval, to the
 * backend's usage-logging endpoint for the signed-in user.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerTest {

    @Test
    fun homesEventsAreUploadedForTheSignedInUser() {
        AppStart.launch(AppStart.intent(), user = USER)

        // The sync runs every 30 seconds: time passes.
        val upload = AppStart.await {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            AppStart.server!!.usageEvents.firstOrNull { it.event["where_screen"]?.asString == "today view" }
        }
        assertEquals("mobile-interaction", upload.event["what_event"].asString)
        assertEquals("EMAIL:::ted@example.com:::0", upload.event["who_identifier_v2"].asString)
        assertTrue(upload.event["what_extra_json"].asString.contains("\"action\":\"today view loaded\""))
    }

    companion object {
        const val USER = "ted@example.com:track-pass-7"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
