package com.hubspot.android.sales.callerid.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager
import javax.inject.Inject

/**
 * Answers or rejects the ringing call through the TelecomManager. Caller ID is only enabled once
 * ANSWER_PHONE_CALLS is granted (AndroidPermissionManager), which both calls need.
 */
@SuppressLint("MissingPermission")
class IncomeCallHandler @Inject constructor(private val context: Context) {

    private val telecomManager: TelecomManager
        get() = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    fun answerCall() {
        // acceptRingingCall exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            telecomManager.acceptRingingCall()
        }
    }

    fun dismissCall() {
        // endCall exists from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            telecomManager.endCall()
        }
    }
}
