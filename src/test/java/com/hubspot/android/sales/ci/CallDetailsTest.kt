package com.hubspot.android.sales.ci

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import backend.Utterance
import backend.addRecordedCall
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.splash.SplashActivity
import com.hubspot.android.sales.ci.ui.calldetails.player.components.PlayerNotificationService
import com.hubspot.android.sales.ci.ui.model.CallDetailsUiModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start: a call review link opens the recorded call's details. */
@RunWith(RobolectricTestRunner::class)
class CallDetailsTest {
    private val server get() = AppStart.server!!

    private fun recordedCall(gated: Boolean = true): Long {
        val user = server.accounts.findUser(EMAIL) ?: server.registerUser(EMAIL, PASSWORD, portalId = 41)
        if (gated && "CONVERSATIONS_INTELLIGENCE" !in user.portal.enabledGates) user.portal.enabledGates += "CONVERSATIONS_INTELLIGENCE"
        if (!gated) user.portal.enabledGates -= "CONVERSATIONS_INTELLIGENCE"
        return server.addRecordedCall(
            "Discovery call", user.ownerId, 90_000, "https://recordings.example/1.mp3",
            listOf(Utterance("Rae", null, EMAIL, 0f, 4.5f, "Thanks for your time"), Utterance("Ann", null, null, 5f, 9f, "Happy to talk"))
        ).id
    }

    /** The activity the review link given to the app's start right after sign-in reaches; null when it stays on the splash. */
    private fun openLink(callId: Long): Activity? =
        AppStart.launch(AppStart.intent(uri = "https://app.hubspot.com/calls/41/review/$callId"), user = "$EMAIL:$PASSWORD")
            .activity.takeUnless { it is SplashActivity }

    /** The link opens the call, its transcript tab lists what was said, and the call can be shared. */
    @Test
    fun theReviewLinkOpensTheCallWithItsTranscript() {
        val call = recordedCall()
        val details = openLink(call)!!
        AppStart.await { AppStart.visibleTexts(details.window.decorView).takeIf { "Discovery call" in it } }

        AppStart.click(details, details.getString(R.string.sales_conversationIntelligence_callDetails_tab_transcript))
        AppStart.await { AppStart.visibleTexts(details.window.decorView).takeIf { it.containsAll(listOf("Thanks for your time", "Happy to talk")) } }

        details.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.actionShare, 0)
        val shared = AppStart.await { shadowOf(AppStart.app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) }
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/calls/41/review/$call"))
    }

    /** The details start the player service with the call, and the service plays its recording with a media notification. */
    @Test
    fun thePlayerServicePlaysTheRecording() {
        openLink(recordedCall())!!
        val start = AppStart.await { shadowOf(AppStart.app).nextStartedService?.takeIf { it.component?.className == PlayerNotificationService::class.java.name } }
        assertEquals("https://recordings.example/1.mp3", start.getParcelableExtra<CallDetailsUiModel>(PlayerNotificationService.CALL_DETAILS_EXTRA)?.mediaUrl)

        // The system runs the started service and binds it.
        val service = Robolectric.buildService(PlayerNotificationService::class.java, start).create().startCommand(0, 1)
        val player = (service.get().onBind(start) as PlayerNotificationService.PlayerServiceBinder).getExoPlayerInstance()
        assertEquals("https://recordings.example/1.mp3", player.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(player.playWhenReady)
        service.destroy()
    }

    /** With the portal's conversation-intelligence gate closed, the link opens nothing. */
    @Test
    fun aClosedGateDropsTheLink() {
        assertNull(openLink(recordedCall(gated = false)))
    }

    companion object {
        const val EMAIL = "rae@example.com"
        const val PASSWORD = "pass-5678"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
