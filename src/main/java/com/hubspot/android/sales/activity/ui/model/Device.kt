/*
 * Maps an activity source's device type to a UI device: COMPUTER becomes DESKTOP, MOBILE stays
 * MOBILE, and any other type gives null.
 */
package com.hubspot.android.sales.activity.ui.model

import com.hubspot.android.sales.activity.network.model.ActivitySource

enum class Device {
    DESKTOP,
    MOBILE;

    companion object {
        fun fromActivitySource(source: ActivitySource): Device? {
            return when(source.deviceType) {
                ActivitySource.DeviceType.COMPUTER -> DESKTOP
                ActivitySource.DeviceType.MOBILE -> MOBILE
                else -> null
            }
        }
    }
}
