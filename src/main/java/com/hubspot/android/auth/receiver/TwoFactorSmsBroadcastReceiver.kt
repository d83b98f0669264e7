/*
 * Receives the Play services SMS-retrieved broadcast and, when its status reports success, turns
 * the message text into a TwoFactorCode and emits it on an injected PublishSubject, so subscribers
 * to that subject get codes read from incoming SMS.
 */
package com.hubspot.android.auth.receiver

import android.content.Context
import android.content.Intent
import com.google.android.gms.common.api.Status
import com.hubspot.android.auth.models.TwoFactorCode
import dagger.android.DaggerBroadcastReceiver
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class TwoFactorSmsBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var twoFactorCodeSubject: PublishSubject<TwoFactorCode>

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Dagger base class injects fields here, so this call must come before
        // twoFactorCodeSubject is read.
        super.onReceive(context, intent)
        if (intent?.action == "com.google.android.gms.auth.api.phone.SMS_RETRIEVED") {
            val extras = intent.extras
            val status = extras?.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") as? Status
            // Status code 0 means the SMS was retrieved successfully
            if (status != null && status.statusCode == 0) {
                val message = extras?.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE") ?: ""
                twoFactorCodeSubject.onNext(TwoFactorCode.from(message))
            }
        }
    }
}
