/*
 * Holds the app's debug flag, version name and version code together.
 */
package com.hubspot.android.network.integration

data class BuildInfo(
    val debug: Boolean,
    val versionName: String,
    val versionCode: Int
)
