package com.hubspot.android.app

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.hubspot.android.app.push.HsFirebaseMessagingService
import com.hubspot.android.app.home.more.MoreTabFragment
import com.hubspot.android.app.settings.home.SettingsFragment
import com.hubspot.android.app.settings.notifications.TroubleshootingNotificationRepository
import kotlin.concurrent.thread
import androidx.recyclerview.widget.RecyclerView
import backend.Push
import backend.push
import com.hubspot.android.R
import com.hubspot.android.app.AppShellTest.Companion.FRAME
import com.hubspot.testing.awaitValue
import com.hubspot.android.api.di.AppModule
import com.hubspot.android.app.acceptance.AcceptanceTestActivity
import com.hubspot.android.app.install.InstallReceiver
import com.hubspot.android.app.install.InstallReferrerRepository
import com.hubspot.android.app.settings.development.DevelopmentFragment
import com.hubspot.android.app.settings.notifications.NotificationPreferencesActivity
import com.hubspot.android.architecture.simple.SimpleFragmentActivity
import com.hubspot.android.auth.integration.model.Gate
import android.provider.Settings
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
import org.robolectric.shadows.ShadowDialog

/** Settings, banners and entry points of the app shell, on the app's own graph and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppFeaturesJobsTest {
    @Before
    fun deviceAsAtTheStart() {
        AppStart.installProviders()
        // The device's id, which Robolectric's settings leave unset.
        Settings.Secure.putString(AppStart.app.contentResolver, Settings.Secure.ANDROID_ID, "device-4711")
    }

    private val server get() = AppStart.server!!

    /**
     * Job 7: the notification settings the home screen opens first register the device, then list
     * the preference groups from the backend; a group lists its options, and switching one off
     * is saved on the backend.
     */
    @Test
    fun notificationPreferencesAreListedAndSwitched() {
        AppStart.signIn(USER)
        val top = Robolectric.buildActivity(NotificationPreferencesActivity::class.java, NotificationPreferencesActivity.getIntent(AppStart.app)).setup().get()
        awaitValue(FRAME) { top.findViewById<TextView>(R.id.errorButton)?.takeIf { it.isShown } }.performClick()
        awaitValue(FRAME) { server.push.devices.values.firstOrNull() }

        awaitValue(FRAME) { rowWithText(top, "Sales") }.performClick()
        val group = Robolectric.buildActivity(NotificationPreferencesActivity::class.java, shadowOf(top).nextStartedActivity).setup().get()
        val option = awaitValue(FRAME) { rowWithText(group, "A task is due") }
        val switch = option.findViewById<Switch>(R.id.notificationPreferencesOptionSwitch)
        assertTrue(switch.isChecked)
        switch.performClick()

        val userId = server.accounts.findUser(USER.substringBefore(':'))!!.id
        assertEquals("DO_NOT_SEND", awaitValue(FRAME) { server.push.preferenceStates[userId]?.get("task_due") })
    }

    /**
     * Job 7: the troubleshooting row of Settings has the backend send a test push; while it is
     * pending the row says it is running, and the push arriving at the messaging service ends it.
     */
    @Test
    fun troubleshootingSendsATestPushThatEndsTheRun() {
        val home = AppStart.launch(AppStart.intent(), user = USER).activity as AppCompatActivity
        awaitValue(FRAME) { server.push.devices.values.firstOrNull { it.token != null } }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        val more = awaitValue(FRAME) { home.supportFragmentManager.findFragmentById(R.id.homeContent) as? MoreTabFragment }
        AppShellTest.click(more.requireView(), "Settings")
        val settings = awaitValue(FRAME) { home.supportFragmentManager.findFragmentById(R.id.homeContent) as? SettingsFragment }
        val running = home.getString(R.string.settings_notifications_troubleshootRunning)

        AppShellTest.click(settings.requireView(), home.getString(R.string.settings_notifications_troubleshoot))
        val sent = awaitValue(FRAME) { server.push.sent.firstOrNull { it.data["source"] == "test-notifications" } }
        awaitValue(FRAME) { AppStart.visibleTexts(settings.requireView()).contains(running).takeIf { it } }

        val service = Robolectric.buildService(HsFirebaseMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage.Builder("push@example.com").setData(sent.data).build()) }.join()
        awaitValue(FRAME) { AppStart.visibleTexts(settings.requireView()).contains(running).takeIf { !it } }
        assertEquals(
            TroubleshootingNotificationRepository.NotificationState.NOTIFICATION_RECEIVED,
            settings.troubleshootingNotificationRepository.get().blockingFirst()
        )
    }

    /** Job 8: the development screen lists every gate with its state for the signed-in portal. */
    @Test
    fun developmentScreenListsTheGates() {
        AppStart.signIn(USER)
        val screen = Robolectric.buildActivity(SimpleFragmentActivity::class.java, DevelopmentFragment.getIntent(AppStart.app)).setup().get()

        val gates = awaitValue(FRAME) { screen.findViewById<TextView>(R.id.developmentGates)?.text?.takeIf { it.isNotBlank() }?.toString() }
        assertTrue(gates, gates.lines().filter { it.isNotBlank() }.all { it.endsWith("ungated = true") || it.endsWith("ungated = false") })
        assertEquals(Gate.values().size, gates.lines().count { it.isNotBlank() })
    }

    /** Job 11: an incident the backend reports is shown over the home screen until dismissed, and stays dismissed. */
    @Test
    fun fireAlarmIsShownOverHomeUntilDismissed() {
        server.push.alarms += Push.Alarm(41, "Service incident", "Emails are delayed", "OUTAGE")
        val home = AppStart.launch(AppStart.intent(), user = USER).activity

        val dialog = awaitValue(FRAME) { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertEquals("Service incident", dialog.findViewById<TextView>(R.id.fireAlarmTitle)!!.text.toString())
        dialog.findViewById<View>(R.id.fireAlarmClose)!!.performClick()
        assertTrue(!dialog.isShowing)
        val dismissed = home.getSharedPreferences(AppModule.PREFERENCES_NAME, Context.MODE_PRIVATE).getStringSet("DISMISSED_FIREALARMS_STRING_SET", null)
        assertEquals(setOf("41-1"), dismissed)
    }

    /** Job 12: the acceptance runner, started with a test key, imports a contact and lists the result. */
    @Test
    fun acceptanceTestRunnerImportsAContact() {
        AppStart.signIn(USER)
        val intent = Intent(AppStart.app, AcceptanceTestActivity::class.java).putExtra(AcceptanceTestActivity.TEST_KEY, "importContactsTests")
        val activity = Robolectric.buildActivity(AcceptanceTestActivity::class.java, intent).setup().get()

        val results = activity.findViewById<android.view.ViewGroup>(R.id.acceptanceTestResultsContainer)
        val result = awaitValue(FRAME) { (0 until results.childCount).map { results.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }.firstOrNull { it.startsWith("Import") || it.startsWith("Error") } }
        assertEquals("Import Contacts succeeded", result)
    }

    /** Job 13: the install broadcast's referrer is kept for the tracker's campaign fields. */
    @Test
    fun installReferrerIsStored() {
        val referrer = "utm_source=store&utm_campaign=spring"
        AppStart.app.sendBroadcast(
            Intent("com.android.vending.INSTALL_REFERRER").setComponent(ComponentName(AppStart.app, InstallReceiver::class.java)).putExtra("referrer", referrer)
        )
        AppStart.idle()

        val stored = AppStart.app.getSharedPreferences(AppModule.PREFERENCES_NAME, Context.MODE_PRIVATE).getString(InstallReferrerRepository.INSTALL_REFERRER_KEY, null)
        assertEquals(referrer, stored)
    }

    private fun rowWithText(activity: Activity, text: String): View? {
        val list = activity.findViewById<RecyclerView>(R.id.notificationPreferencesRecyclerView) ?: return null
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row -> AppStart.visibleTexts(row).contains(text) }
    }

    companion object {
        const val USER = "lou@example.com:shell-pass-2"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
