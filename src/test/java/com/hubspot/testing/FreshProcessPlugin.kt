package com.hubspot.testing

import com.google.firebase.FirebaseApp
import com.hubspot.android.tracker.Tracker
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * A device creates the Application once per process; Robolectric creates one per test in the same
 * class loader. Firebase keeps its apps in a static registry, so it is emptied before each test's
 * Application is created, which registers the app's Firebase app again. The usage tracker, also
 * kept in a static, starts unset as well.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        Tracker::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
