/*
 * Places phone calls and opens the SMS composer through system intents. launchCall dials at once
 * when both permissions are granted. Otherwise it saves the request and asks the fragment for
 * permissions, and the host must forward the result to handleRequestPermissionsResult so the saved
 * call runs. Each call registers a receiver that invokes the callback once the line returns to
 * idle after going off-hook.
 */
package com.hubspot.android.phone

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import javax.inject.Inject

class PhoneInteractor @Inject constructor(private val context: Context) {

    companion object {
        const val CALL_PHONE_REQUEST_CODE = 10
        val REQUIRED_CALL_PHONE_PERMISSIONS =
            arrayOf(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
    }

    fun launchCall(fragment: Fragment, phone: String, cellCallFinished: () -> Unit) {
        // Clearing first drops a pending request from an earlier launchCall, so only the latest
        // number is dialled after a grant.
        callOnPermissionsGrant = null
        if (hasRequiredPermissions()) {
            makeCall(phone, cellCallFinished)
        } else {
            callOnPermissionsGrant = PhoneInteractorCall(phone, cellCallFinished)
            fragment.requestPermissions(
                REQUIRED_CALL_PHONE_PERMISSIONS,
                CALL_PHONE_REQUEST_CODE
            )
        }
    }

    fun handleRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when(requestCode) {
            CALL_PHONE_REQUEST_CODE -> {
                // Only the first result, for CALL_PHONE, is checked; a denial or an empty array
                // leaves the saved call unused.
                val result = grantResults.firstOrNull()
                if (result == PackageManager.PERMISSION_GRANTED) {
                    callOnPermissionsGrant?.let {
                        makeCall(it.phone, it.cellCallFinished)
                    }
                }
            }
        }
    }

    private var callOnPermissionsGrant: PhoneInteractorCall? = null

    private fun hasRequiredPermissions() = REQUIRED_CALL_PHONE_PERMISSIONS.all {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun makeCall(phone: String, cellCallFinished: () -> Unit) {
        val receiver = object : BroadcastReceiver() {

            // Set on off-hook, so an idle broadcast before the call starts does not fire the
            // callback early.
            var callStarted = false

            override fun onReceive(context: Context, intent: Intent) {
                val state = intent.extras?.getString(TelephonyManager.EXTRA_STATE)
                when {
                    TelephonyManager.EXTRA_STATE_OFFHOOK == state -> callStarted = true
                    TelephonyManager.EXTRA_STATE_IDLE == state && callStarted -> {
                        context.unregisterReceiver(this)
                        cellCallFinished()
                    }
                }
            }
        }
        // Registered before the call starts so the off-hook change is not missed.
        context.registerReceiver(receiver, IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED))

        val callIntent = Intent(
            Intent.ACTION_CALL, Uri.fromParts(
                "tel", replaceExtensionWithPauses(phone), null
            )
        )
        // Required to start an activity from a non-Activity context such as the injected one.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (callIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(callIntent)
        } else {
            // With no dialer the call never starts, so the receiver is removed here rather than
            // left registered.
            context.unregisterReceiver(receiver)
            Toast.makeText(context, "Your device can't make phone calls", Toast.LENGTH_SHORT).show()
        }
    }

    fun sendSms(phone: String) {
        val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", phone, null))
        smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            ContextCompat.startActivity(context, smsIntent, null)
        } catch (e: Throwable) {
            Toast.makeText(context, "Your device can't send SMS", Toast.LENGTH_SHORT).show()
            Logger.logException(e, From.CRM, "Error trying to send SMS")
        }
    }

    /**
     * Case-insensitive, so "555-1234 X89" becomes "555-1234 ,,89"; each comma is a dialer pause
     * before the extension digits.
     */
    private fun replaceExtensionWithPauses(number: String) = number.replace("x", ",,", true)

    private data class PhoneInteractorCall(val phone: String, val cellCallFinished: () -> Unit)
}
