/*
 * Sends one MobileLanguageMetrics event comparing the app language, the lowercased default device
 * locale and the user's locale; HubspotOneApp calls it each time a session is created.
 */
package com.hubspot.android.app

import com.hubspot.android.auth.models.User
import com.hubspot.android.currentLanguage
import com.hubspot.android.logger.Logger

import java.util.Locale

class LanguageMetricsReport {
    companion object {
        private const val LANGUAGE_METRICS = "MobileLanguageMetrics"
        fun sendLanguageReport(user: User) {
            Logger.report(LANGUAGE_METRICS, mapOf("app_locale" to currentLanguage.identifier,
                                                  "device_locale" to Locale.getDefault().toString().lowercase(Locale.getDefault()),
                                                  "user_locale" to user.locale
            ))
        }
    }
}
