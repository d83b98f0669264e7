/*
 * Follows a call placed from a contact's record through to the call engagement it logs. The
 * backend gets a contact with a phone number and one call disposition. The package manager gets a
 * dialer for the ACTION_CALL intent, and the app gets both phone permissions, so the call button
 * can start the call. Phone-state broadcasts, off-hook then idle, mark the call's start and end,
 * after which the outcome screen opens; the test picks the disposition's label, saves, and reads
 * back the stored engagement.
 */
package com.hubspot.android.crm.calloutcome

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.View
import com.hubspot.android.app.AppStart
import com.hubspot.android.crm.RecordScreen
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.hubspot.android.crm.records.R as RecordsR

/** After a call made from a contact's call button ends, the outcome picked is logged as a call on the contact. */
@RunWith(RobolectricTestRunner::class)
class CallOutcomeTest {

    @Test
    fun theOutcomePickedAfterACallIsLoggedOnTheContact() {
        RecordScreen.signIn()
        val server = AppStart.server!!
        val contact = server.store.create("0-1", mapOf("firstname" to "Ann", "lastname" to "Lee", "phone" to "5551234"))
        // The disposition maps a stored key to its shown label: the test clicks the label and
        // expects the key in the stored metadata.
        server.recordDetail.dispositions["left-voicemail"] = "Left voicemail"
        // The device: a dialer, the phone permissions granted.
        shadowOf(AppStart.app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CALL, Uri.fromParts("tel", "5551234", null)), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.dialer"; name = "Dialer" }
        })
        shadowOf(AppStart.app).grantPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
        val record = RecordScreen.open("contact", contact.id)

        // The tap waits until the call button exists and is clickable.
        RecordScreen.tap(AppStart.await { record.findViewById<View>(RecordsR.id.actionCall)?.takeIf { it.isClickable } })
        val dialed = shadowOf(AppStart.app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL to "tel:5551234", dialed.action to dialed.data.toString())
        // The states are sent in the order a call moves through them: off-hook, then idle.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        phoneState(TelephonyManager.EXTRA_STATE_IDLE)

        val outcome = AppStart.next()!!
        AppStart.click(outcome, "Left voicemail")
        AppStart.click(outcome, "Save")

        AppStart.await { outcome.isFinishing.takeIf { it } }
        // single() fails unless the contact has exactly one association of type 0-4; its target id
        // is then the engagement read next.
        val call = server.store.associationsOf("0-1", contact.id, "0-4").single().toId
        val stored = server.recordDetail.engagementJson(call)!!
        assertEquals("CALL", stored.getAsJsonObject("engagement").get("type").asString)
        assertEquals("left-voicemail", stored.getAsJsonObject("metadata").get("disposition").asString)
    }

    /**
     * idle() after each broadcast lets the receivers run before the next state is sent.
     */
    private fun phoneState(state: String) {
        AppStart.app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state))
        AppStart.idle()
    }

    companion object {
        @BeforeClass @JvmStatic fun startBackend() = AppStart.startBackend()
        @AfterClass @JvmStatic fun stopBackend() = AppStart.stopBackend()
    }
}
