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
import com.hubspot.android.app.settings.notifications.NotificationPreferencesActivity
import com.hubspot.android.auth.integration.model.Gate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Settings, banners and entry points of the app shell, on the app's own graph and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppFeaturesJobsTest {
    @Before
    fun deviceAsAtTheStart() {
        AppStart.installProviders()
    }

    private val server get() = AppStart.server!!

    /**
     * Settings opens the notification settings, which list the preference groups from the
     * backend with no error shown; a group lists its options, and switching one off is saved on
     * the backend.
     */
    @Test
    fun notificationPreferencesAreListedAndSwitched() {
        val settings = openSettings(USER)
        awaitValue(FRAME) { server.push.devices.values.firstOrNull { it.token != null } }
        AppShellTest.click(settings, "Notifications")
        val top = AppStart.next()!!
        assertEquals(NotificationPreferencesActivity::class.java, top.javaClass)
        awaitValue(FRAME) { rowWithText(top, "Sales") }
        val error = top.getString(R.string.button_error_button)
        assertTrue("no error shows", error !in AppStart.visibleTexts(top.window.decorView))

        AppShellTest.click(top, "Sales")
        val group = AppStart.next()!!
        val option = awaitValue(FRAME) { rowWithText(group, "A task is due") }
        val switch = option.findViewById<Switch>(R.id.notificationPreferencesOptionSwitch)
        assertTrue(switch.isChecked)
        switch.performClick()

        val userId = server.accounts.findUser(USER.substringBefore(':'))!!.id
        assertEquals("DO_NOT_SEND", awaitValue(FRAME) { server.push.preferenceStates[userId]?.get("task_due") })
    }

    /**
     * The troubleshooting row of Settings has the backend send a test push; while it is
     * pending the row says it is running, and the push arriving at the messaging service ends it.
     */
    @Test
    fun troubleshootingSendsATestPushThatEndsTheRun() {
        val settings = openSettings(USER)
        awaitValue(FRAME) { server.push.devices.values.firstOrNull { it.token != null } }
        val running = settings.context.getString(R.string.settings_notifications_troubleshootRunning)

        val troubleshoot = settings.context.getString(R.string.settings_notifications_troubleshoot)
        // The row is below the screen's end, and the list shows its top again when its rows change: the user scrolls down to it.
        AppShellTest.scrollSettingsTo(settings, troubleshoot)
        AppShellTest.click(settings, troubleshoot)
        val sent = awaitValue(FRAME) { server.push.sent.firstOrNull { it.data["source"] == "test-notifications" } }
        AppShellTest.scrollSettingsTo(settings, running)

        val service = Robolectric.buildService(HsFirebaseMessagingService::class.java).create().get()
        thread { service.onMessageReceived(RemoteMessage.Builder("push@example.com").setData(sent.data).build()) }.join()
        awaitValue(FRAME) { AppShellTest.scrollSettingsTo(settings, troubleshoot).takeIf { running !in it } }
    }

    /** For a developer account Settings opens the development screen, which lists every gate with its state. */
    @Test
    fun developmentScreenListsTheGates() {
        val screen = openDevelopment()

        val gates = awaitValue(FRAME) { screen.findViewById<TextView>(R.id.developmentGates)?.takeIf { it.isShown }?.text?.takeIf { it.isNotBlank() }?.toString() }
        assertTrue(gates, gates.lines().filter { it.isNotBlank() }.all { it.endsWith("ungated = true") || it.endsWith("ungated = false") })
        assertEquals(Gate.values().size, gates.lines().count { it.isNotBlank() })
    }

    /** The custom-object picker's OK with no record id typed leaves the development screen open and opens no record. */
    @Test
    fun customObjectPickerWithoutAnIdStaysOnTheDevelopmentScreen() {
        val screen = openDevelopment()
        AppShellTest.click(screen, screen.getString(R.string.development_graphQl))
        val dialog = awaitValue(FRAME) { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.idle()

        assertTrue(!dialog.isShowing && !screen.isFinishing)
        assertEquals(null, AppStart.next(settleMs = 500))
    }

    /**
     * The development screen's impersonation. A wrong internal password shows the failure
     * and nothing further; the right one gets the reason accepted, and another user's email and
     * portal open Home on that portal as that user, with that user's contacts.
     */
    @Test
    fun impersonationOpensHomeOnAnotherUsersPortal() {
        val kim = server.registerUser("kim@example.com", "kim-pass-5", "Kim", "Lee", portalId = 45, portalName = "Portal 45")
        server.store.create("0-1", mapOf("firstname" to "Kims", "lastname" to "Client", "hubspot_owner_id" to "${kim.ownerId}"))
        AppShellTest.click(openDevelopment(), "Impersonate")
        val screen = AppStart.next()!!
        AppStart.type(screen, R.id.usernameEditText, "dev@vendor.example")
        AppStart.type(screen, R.id.passwordEditText, "wrong-pass")
        AppStart.type(screen, R.id.reasonEditText, "Support ticket 4711")
        AppStart.click(screen, "Send")
        awaitValue(FRAME) { screen.findViewById<View>(R.id.reasonFailed).takeIf { it.isShown } }
        assertTrue(listOf(R.id.reasonSuccess, R.id.emailInput, R.id.portalInput, R.id.hubletInput, R.id.login).none { screen.findViewById<View>(it).isShown })

        AppStart.type(screen, R.id.passwordEditText, "dev-pass-8")
        AppStart.click(screen, "Send")
        awaitValue(FRAME) { screen.findViewById<View>(R.id.reasonSuccess).takeIf { it.isShown } }
        AppStart.type(screen, R.id.userEmailEditText, "kim@example.com")
        AppStart.type(screen, R.id.portalEditText, "45")
        AppStart.type(screen, R.id.hubletEditText, "na1")
        AppStart.click(screen, "Login")
        val home = AppStart.next()!!
        assertEquals(AppShellTest.HOME, home.javaClass.name)
        val session = (AppStart.app as HubspotOneApp).sessionRepository
        assertEquals(listOf(45, "kim@example.com"), listOf(session.currentPortalId, session.user?.email))
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_contacts
        awaitValue(FRAME) { home.findViewById<View>(R.id.contactListRecyclerView)?.let { AppStart.visibleTexts(it) }?.takeIf { "Kims Client" in it } }
    }

    /** An incident the backend reports is shown over the home screen until dismissed, and stays dismissed. */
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

    /** The acceptance runner, started with a test key, imports a contact and lists the result. */
    @Test
    fun acceptanceTestRunnerImportsAContact() {
        assertEquals("Import Contacts succeeded", acceptanceTestResult("importContactsTests"))
    }

    /** The runner's global search finds the portal's company and the note logged on it. */
    @Test
    fun acceptanceTestRunnerFindsACompanyAndItsNote() {
        val company = server.store.create("0-2", mapOf("name" to "Global Search Company [DO NOT EDIT]"))
        server.recordDetail.addEngagement("NOTE", "Global Search Note [DO NOT EDIT]", mapOf("0-2" to listOf(company.id)), portalId = 1)
        assertEquals("Global Search test succeeded", acceptanceTestResult("globalSearchTests"))
    }

    /** The result the acceptance runner lists, started with the test key. */
    private fun acceptanceTestResult(key: String): String {
        val intent = Intent(AppStart.app, AcceptanceTestActivity::class.java).putExtra(AcceptanceTestActivity.TEST_KEY, key)
        val activity = AppStart.launch(intent, user = USER).activity
        assertEquals(AcceptanceTestActivity::class.java, activity.javaClass)

        val results = activity.findViewById<android.view.ViewGroup>(R.id.acceptanceTestResultsContainer)
        // The list's first text is its header; the results follow it.
        return awaitValue(FRAME) { AppStart.visibleTexts(results).drop(1).firstOrNull() }
    }

    /** The install broadcast's referrer is kept for the tracker's campaign fields. */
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

    /** Signs the user in, starts the app and opens Settings from the More tab; gives the laid-out settings screen. */
    private fun openSettings(user: String): View {
        val home = AppStart.launch(AppStart.intent(), user = user).activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        val more = awaitValue(FRAME) { home.supportFragmentManager.findFragmentById(R.id.homeContent) as? MoreTabFragment }
        AppShellTest.click(more.requireView(), "Settings")
        val settings = awaitValue(FRAME) { (home.supportFragmentManager.findFragmentById(R.id.homeContent) as? SettingsFragment)?.view }
        AppShellTest.scrollSettingsTo(settings, "Notifications")
        return settings
    }

    /** Signs the developer account in and opens the development screen from Settings. */
    private fun openDevelopment(): Activity {
        val settings = openSettings("dev@vendor.example:dev-pass-8")
        val list = settings.findViewById<RecyclerView>(R.id.settingsList)
        // The row is below the screen's end: the user scrolls down to it.
        awaitValue(FRAME) { list.scrollBy(0, list.height / 2); AppStart.visibleTexts(list).takeIf { "Development" in it } }
        AppShellTest.click(settings, "Development")
        return AppStart.next()!!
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
