/*
 * Drives push handling end to end under Robolectric, against the backend that AppStart starts once
 * for the class in the companion object. Each test first installs AppStart's providers, then
 * either launches the app signed in or signs in directly, and polls the backend's push records
 * (devices, statuses) with awaitValue. The message test feeds RemoteMessages into a
 * HsFirebaseMessagingService built directly and reads what the shadowed NotificationManager shows.
 * It then fires one notification's intent and finally runs NotificationStatusJobService, with
 * parameters built by reflection, to upload the queued statuses.
 */
package com.hubspot.android.app.push

import android.app.NotificationManager
import android.app.job.JobParameters
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.hubspot.android.R
import com.hubspot.android.crm.records.CrmRecordFragment
import backend.push
import backend.string
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.android.api.firebase.FirebaseCloudMessagingInstance
import com.hubspot.android.app.AppStart
import com.hubspot.android.app.push.job.NotificationStatusJobService
import java.util.UUID
import kotlin.concurrent.thread
import com.hubspot.testing.awaitValue
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push notifications on the app's own graph, from the app's start (AppStart) and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushJobsTest {
    @Before
    fun deviceAsAtTheStart() {
        // Runs before every test so each one begins from the app's start-up state.
        AppStart.installProviders()
    }

    /** Once signed in, the home screen registers the device with its push token. */
    @Test
    fun homeRegistersTheDeviceForPush() {
        val reached = AppStart.launch(AppStart.intent(), user = USER)
        assertEquals("com.hubspot.android.app.home.HomeActivity", reached.activity.javaClass.name)

        // Waits until the backend holds exactly one registered device; singleOrNull yields null
        // while there are none or several, so awaitValue keeps polling.
        val device = awaitValue { AppStart.server!!.push.devices.values.singleOrNull() }
        // The expected token is the one Firebase gives for the app instance named by
        // FIREBASE_PROJECT_ID.
        val token = FirebaseInstanceId.getInstance(FirebaseApp.getInstance(FirebaseCloudMessagingInstance.FIREBASE_PROJECT_ID)).token
        assertEquals(token, device.token)
        assertEquals("ANDROID", device.request.string("devicePlatform"))
    }

    /**
     * Each kind of push is shown on its own channel and a push for another
     * portal is dropped; opening a contact's push opens its record screen; the job service uploads the statuses
     * queued on the way (arrived, delivered, opened).
     */
    @Test
    fun pushesAreShownOpenedAndTheirStatusesUploaded() {
        AppStart.signIn(USER)
        // The service is created through Robolectric rather than started by a real push, so
        // onMessageReceived can be called on it directly.
        val service = Robolectric.buildService(HsFirebaseMessagingService::class.java).create().get()
        val contact = AppStart.server!!.store.create("0-1", mapOf("firstname" to "Pat", "lastname" to "Pushed"))
        val paths = listOf(
            "/contacts/1/contact/${contact.id}", "/sales/1/tasks", "/sales-stream/1", "/calls/1/review/77",
            "/live-messages/1/inbox/3", "/mobile/alert", "/contacts/2/contact/52"
        )
        // Firebase hands each message to the service on a worker thread.
        paths.forEach { path ->
            thread { service.onMessageReceived(RemoteMessage.Builder("push@example.com").setData(mapOf(
                "title" to "Push $path", "body" to "Body", "url" to "https://app.hubspot.com$path", "userId" to "1",
                "source" to "notifications", "sourceId" to path, "idAtSource" to UUID.randomUUID().toString(), "signature" to "signed"
            )).build()) }.join()
        }
        // Lets work queued by the message handlers finish before the notifications are read.
        AppStart.idle()

        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications
        // Seven messages are sent but six channel ids are expected, one per channel; both sides
        // are sorted, so the order the notifications were posted in does not matter.
        assertEquals(
            listOf("ACTIVITY_FEED", "CONTACTS", "CONVERSATIONS", "CONVERSATION_INTELLIGENCE", "TASKS", "TROUBLESHOOT").map { it + "_NOTIFICATION_CHANNEL" },
            shown.map { it.channelId }.sorted()
        )

        shown.single { it.channelId == "CONTACTS_NOTIFICATION_CHANNEL" }.contentIntent.send()
        var reached = AppStart.next()!!
        // Drains started activities until none arrives within 3000 ms, so reached ends as the last
        // activity opened.
        while (true) reached = AppStart.next(3000) ?: break
        val record = AppStart.await {
            (reached as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<CrmRecordFragment>().firstOrNull()?.view
        }
        AppStart.await { record.findViewById<TabLayout>(R.id.tabLayout).takeIf { it.isShown && it.tabCount > 0 && it.height > 0 } }
        AppStart.await { AppStart.visibleTexts(record).takeIf { "Pat Pushed" in it } }

        val jobService = Robolectric.buildService(NotificationStatusJobService::class.java).create().get()
        assertTrue(jobService.onStartJob(jobParameters()))
        // Nine statuses are expected: seven ARRIVED, one per message, plus one DELIVERED and one
        // OPENED.
        val uploaded = awaitValue { AppStart.server!!.push.statuses.takeIf { it.size >= 9 }?.toList() }
        // sortedBy is stable and false sorts before true, so the ARRIVED entries come first in
        // upload order. That order must match paths, because each sending thread is joined before
        // the next one starts. The other two statuses follow, still in upload order.
        assertEquals(
            paths.map { it to "ARRIVED" } + listOf("/mobile/alert" to "DELIVERED", "/contacts/1/contact/${contact.id}" to "OPENED"),
            uploaded.map { it.string("sourceId") to it.string("status") }.sortedBy { (it.second != "ARRIVED") }
        )
    }

    /**
     * The app's start registers the conversation-intelligence channel under its own name, and the
     * call player's channel beside it.
     */
    @Test
    fun theStartRegistersTheCallPlayersChannelApartFromConversationIntelligence() {
        AppStart.launch(AppStart.intent(), user = USER)
        val manager = AppStart.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val names = manager.notificationChannels.associate { it.id to it.name.toString() }

        assertEquals(AppStart.app.getString(R.string.settings_notifications_conversationIntelligenceChannel), names["CONVERSATION_INTELLIGENCE_NOTIFICATION_CHANNEL"])
        // Counting the call-details name requires exactly one channel to carry it, separate from
        // the channel checked above.
        assertEquals(1, names.values.count { it == AppStart.app.getString(R.string.sales_conversationIntelligence_callDetails_channel) })
    }

    /** The parameters the system hands a job service (hidden constructor, defaults only). */
    private fun jobParameters(): JobParameters {
        // Takes the constructor with the most parameters and fills each primitive with a fixed
        // default (Int 1, Long 0, Boolean false) and every other type with null.
        val constructor = JobParameters::class.java.declaredConstructors.maxByOrNull { it.parameterCount }!!
        constructor.isAccessible = true
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> 1
                Long::class.javaPrimitiveType -> 0L
                Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        }
        return constructor.newInstance(*args.toTypedArray()) as JobParameters
    }

    /**
     * The backend is started once for the whole class and stopped after its last test.
     */
    companion object {
        const val USER = "pia@example.com:push-pass-1"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
