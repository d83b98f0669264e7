/*
 * Logs one fixed install event through Firebase Analytics, using an instance that is created
 * lazily from the injected context on first use.
 */
package com.hubspot.android.api.firebase

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalytics @Inject constructor(private val context: Context) {
    private val instance: com.google.firebase.analytics.FirebaseAnalytics by lazy {
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(context)
    }

    private fun logEvent(eventName: String) {
        // The null parameters bundle means the event carries only its name.
        instance.logEvent(eventName, null)
    }

    companion object {
        private const val APP_INSTALL = "hs_app_install"
    }

    fun logAppInstall() {
        logEvent(APP_INSTALL)
    }
}
