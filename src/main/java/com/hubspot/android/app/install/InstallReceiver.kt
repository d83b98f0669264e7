/*
 * Handles an install broadcast: once injected, it reads the "referrer" string extra, saves it
 * through InstallReferrerRepository, then queues an AppInstall tracking event and logs an install
 * to Firebase Analytics.
 */
package com.hubspot.android.app.install

import android.content.Context
import android.content.Intent
import com.hubspot.android.api.firebase.FirebaseAnalytics
import com.hubspot.android.events.TrackingEvents
import com.hubspot.android.logger.Logger
import com.hubspot.android.tracker.util.enqueue
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class InstallReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var installReferrerRepository: InstallReferrerRepository

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onReceive(context: Context, intent: Intent) {
        // Must run first, because DaggerBroadcastReceiver injects the lateinit fields here.
        super.onReceive(context, intent)

        // Without the extra, the miss is reported and nothing is stored or tracked.
        val referrer = intent.getStringExtra("referrer") ?: run {
            Logger.report("referrer-from-intent-missing")
            return
        }

        installReferrerRepository.setReferrerUrl(referrer)

        TrackingEvents.AppInstall().enqueue()

        firebaseAnalytics.logAppInstall()
    }
}
