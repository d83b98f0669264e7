/*
 * Holds a single OS version string as a value-compared data class.
 */
package com.hubspot.android.network.integration

data class DeviceInfo(
    val osVersion: String
)
