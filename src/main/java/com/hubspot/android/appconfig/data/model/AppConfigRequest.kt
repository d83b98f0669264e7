/*
 * Request body carrying the app version, OS version and locale; from copies these out of
 * AppConfigParameters and leaves app at HUBSPOT.
 */
package com.hubspot.android.appconfig.data.model

import com.hubspot.android.appconfig.integration.domain.model.AppConfigParameters

data class AppConfigRequest(
    val appVersion: String,
    val osVersion: String,
    val locale: String,
    val app: App = App.HUBSPOT,
) {
    enum class Platform {
        ANDROID
    }

    enum class App {
        HUBSPOT
    }

    /**
     * Declared in the body rather than the constructor, so it is always ANDROID and is left out of
     * equals and copy.
     */
    val platform: Platform = Platform.ANDROID

    companion object {
        fun from(
            appConfigParameters: AppConfigParameters,
        ): AppConfigRequest {
            return AppConfigRequest(
                appConfigParameters.appVersion,
                appConfigParameters.osVersion,
                appConfigParameters.locale,
            )
        }
    }
}
