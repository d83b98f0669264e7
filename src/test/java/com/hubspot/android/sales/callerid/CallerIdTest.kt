package com.hubspot.android.sales.callerid

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hubspot.android.R
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.calloutcome.CallOutcomeFragment
import com.hubspot.util.getParams
import com.hubspot.android.sales.callerid.data.repository.DefaultCallerIdRepository
import com.hubspot.android.sales.callerid.presentation.ui.CallerIdExpandedWidgetService
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * Caller ID from the app's start, signed in: its settings screen from Settings, and during calls
 * the phone's PHONE_STATE broadcasts, which the test sends as the device does.
 */
@RunWith(RobolectricTestRunner::class)
class CallerIdTest {
    private val server get() = AppStart.server!!
    private val app get() = AppStart.app
    private var contactId = 0L

    @Before
    fun signedIn() {
        contactId = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee", "phone" to "+1 555-123-4567")).id
        AppStart.installProviders()
        AppStart.signIn(USER)
    }

    /** Caller ID and call outcome as the settings screen leaves them when the user turned them on, and its daily sync run. */
    private fun callerIdOn() {
        grantPhonePermissions()
        DefaultCallerIdRepository(app).apply { setCallerIdEnable(true); setCallOutcomeEnable(true) }
        CallerIdSyncTest.runCallerIdSync()
    }

    /** The broadcast the phone sends when the call state changes. */
    private fun phoneState(state: String, number: String = "+1 (555) 123-4567") {
        app.sendBroadcast(
            Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).setPackage(app.packageName)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number)
        )
    }

    private fun nextStarted(className: String): Intent = AppStart.await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == className } }

    /** A ringing call shows the caller's contact over the screen; when the answered call ends, its outcome is asked for. */
    @Test
    fun anIncomingCallShowsTheContactAndItsEndAsksForTheOutcome() {
        callerIdOn()
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        val started = AppStart.await { shadowOf(app).nextStartedService }
        assertEquals(CallerIdExpandedWidgetService::class.java.name, started.component?.className)
        // The system runs the started service, which puts its widget over the screen.
        val widget = Robolectric.buildService(CallerIdExpandedWidgetService::class.java, started).create().startCommand(0, 1).get()
        val overlay = Shadow.extract<ShadowWindowManagerImpl>(widget.getSystemService(Context.WINDOW_SERVICE)).views.single()
        AppStart.await { overlay.findViewById<TextView>(R.id.callerName).text?.toString()?.takeIf { it == "Ann Lee" } }

        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        AppStart.await { shadowOf(app).nextStoppedService?.takeIf { it.component?.className == CallerIdExpandedWidgetService::class.java.name } }
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val outcome = AppStart.next() as AppCompatActivity
        val form = AppStart.await { outcome.supportFragmentManager.fragments.filterIsInstance<CallOutcomeFragment>().firstOrNull() }
        assertEquals(contactId, form.requireActivity().intent.getParams<CallOutcomeFragment.CallOutcomeParams>().crmObjectId)
    }

    /** A missed call leaves a notification whose tap opens the contact, and whose actions dial back and create a task. */
    @Test
    fun theMissedCallNotificationOpensTheContactDialsBackAndCreatesATask() {
        callerIdOn()
        phoneState(TelephonyManager.EXTRA_STATE_RINGING)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = AppStart.await { shadowOf(manager).allNotifications.singleOrNull() }

        notification.contentIntent.send()
        val record = AppStart.next()!!
        AppStart.await { AppStart.visibleTexts(record.window.decorView).takeIf { "Ann Lee" in it } }
        notification.actions[0].actionIntent.send()
        val dial = AppStart.await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }
        assertEquals("tel:15551234567", dial.dataString)
        notification.actions[1].actionIntent.send()
        val task = AppStart.next()!!
        AppStart.await { AppStart.visibleTexts(task.window.decorView).takeIf { texts -> texts.any { "Ann Lee" in it } } }
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intent.ACTION_CLOSE_SYSTEM_DIALOGS })
    }

    /** After a missed call from the contact's phone, one from its mobile: each notification dials back the number that called. */
    @Test
    fun aMissedCallFromTheContactsOtherNumberDialsThatNumberBack() {
        server.store.update("0-1", contactId, mapOf("phone" to "+1 555-246-8100", "mobilephone" to "+1 555-987-6543"))
        callerIdOn()
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+1 (555) 246-8100")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+1 (555) 246-8100")
        val first = AppStart.await { shadowOf(manager).allNotifications.singleOrNull() }
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+1 (555) 987-6543")
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, "+1 (555) 987-6543")
        val second = AppStart.await { shadowOf(manager).allNotifications.singleOrNull { it !== first } }

        second.actions[0].actionIntent.send()
        assertEquals("tel:15559876543", AppStart.await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }.dataString)
        first.actions[0].actionIntent.send()
        assertEquals("tel:15552468100", AppStart.await { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_DIAL } }.dataString)
    }

    /** Settings → caller ID; turning it on asks for the phone permissions; once granted it is on and its contact sync is scheduled. */
    @Test
    fun turningCallerIdOnInSettingsAsksForThePermissionsThenSchedulesTheSync() {
        ShadowSettings.setCanDrawOverlays(true)
        val settings = settingsRow(app.getString(R.string.sales_callerId_settings_name))
        val callerIdSwitch = AppStart.await { settings.findViewById<SwitchCompat>(R.id.callerIdSwitch)?.takeIf { it.isShown } }
        assertFalse(callerIdSwitch.isChecked)

        callerIdSwitch.performClick()
        val request = AppStart.await { shadowOf(settings).lastRequestedPermission }
        assertTrue(Manifest.permission.READ_PHONE_STATE in request.requestedPermissions)
        assertFalse(callerIdSwitch.isChecked)

        // The user allows them in the system's dialog.
        grantPhonePermissions()
        settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        AppStart.await { callerIdSwitch.isChecked.takeIf { it } }
        assertTrue(DefaultCallerIdRepository(app).isCallerIdEnable())
        val sync = AppStart.await { WorkManager.getInstance(app).getWorkInfosForUniqueWork("PeriodicCallerIdSync").get().singleOrNull() }
        assertEquals(WorkInfo.State.ENQUEUED, sync.state)
    }

    /** Home → More → Settings → the row with the text: the screen it opens. */
    private fun settingsRow(text: String): Activity {
        val home = AppStart.launch(AppStart.intent()).activity as AppCompatActivity
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationBar).selectedItemId = R.id.navigation_more
        AppStart.click(home, home.getString(R.string.navigation_settings))
        AppStart.click(home, text)
        return AppStart.next()!!
    }

    companion object {
        /** The user allows the phone permissions and the overlay. */
        fun grantPhonePermissions() {
            shadowOf(AppStart.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG, Manifest.permission.ANSWER_PHONE_CALLS)
            ShadowSettings.setCanDrawOverlays(true)
        }

        const val USER = "cat@example.com:pass-1357"

        @BeforeClass @JvmStatic
        fun startBackend() = AppStart.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppStart.stopBackend()
    }
}
