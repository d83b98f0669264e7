/*
 * Payload describing this device and its push token for registration. The platform defaults to
 * "ANDROID", and the token may be null.
 */
package com.hubspot.android.app.push.deviceregistration

data class DeviceRegistrationRequest(
    val appDistribution: DistributionChannel,
    val devicePlatform: String = "ANDROID",
    val deviceType: DeviceType,
    val deviceName: String,
    val pushToken: String?,
    val deviceId: String,
    val appVersion: String,
    val timezone: String
) {
    /**
     * Tells whether the app build came from the store or was installed locally.
     */
    enum class DistributionChannel {
        PLAY_STORE, LOCAL
    }

    enum class DeviceType {
        PHONE, TABLET
    }
}
