/*
 * Records which kind of device an activity came from. The deviceType itself may be null, and
 * UNKNOWN is the enum's marked default.
 */
package com.hubspot.android.sales.activity.network.model

import com.hubspot.android.network.integration.serialization.DefaultEnumValue

data class ActivitySource(val deviceType: DeviceType?) {
  enum class DeviceType {
    COMPUTER,
    MOBILE,

    @DefaultEnumValue
    UNKNOWN,
  }
}
