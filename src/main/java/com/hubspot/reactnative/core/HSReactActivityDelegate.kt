package com.hubspot.reactnative.core

import android.os.Bundle
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactRootView

/**
 * Supplies the host, launch options and root view of [HSReactActivity] to [HSReactDelegate].
 */
class HSReactActivityDelegate(
    private val activity: HSReactActivity
) : HSReactDelegate(activity) {
    /**
     * This is re-read on every access. The repository caches one host per bundle asset name, so
     * reads return the same host.
     */
    override val reactNativeHost: ReactNativeHost
        get() = activity.hostRepository.getReactNativeHost(activity.bundleAssetName)

    override val launchOptions: Bundle?
        get() = activity.initialProperties

    override val rootView: ReactRootView
        get() = activity.reactRootView
}
