/*
 * Builds a user-agent string from build info plus the running device's Android release.
 */
package com.hubspot.android.network.integration

import android.os.Build

data class UserAgentInfo(val userAgent: String) {
    companion object {
        /**
         * With versionName "a", versionCode 5 and release "r" this yields "HubSpotAndroid/a
         * (build:5; Android r)".
         */
        fun fromBuildInfo(buildInfo: BuildInfo): UserAgentInfo {
            return UserAgentInfo(
                "HubSpotAndroid/${buildInfo.versionName} " +
                    "(build:${buildInfo.versionCode}; " +
                    "Android ${Build.VERSION.RELEASE})"
            )
        }
    }
}
