package com.hubspot.testing

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import com.google.firebase.FirebaseApp
import com.hubspot.android.tracker.Tracker
import io.reactivex.schedulers.Schedulers
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * A device creates the Application once per process; Robolectric creates one per test in the same
 * class loader. The process-wide registries the app's start fills are emptied before each test's
 * Application is created: Firebase's apps (the start registers its app again) and the usage
 * tracker (TrackerInitializer sets it up again). The RxJava schedulers' threads are stopped and
 * started anew, as a process's end stops them, so that an earlier test's screens no longer poll
 * the backend and post to this test's main looper; Room's and LiveData's shared I/O threads
 * (ArchTaskExecutor) are new as well, so that work an earlier test left waiting holds none of them.
 */
class FreshProcessPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FirebaseApp.clearInstancesForTest()
        Tracker::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Schedulers.shutdown()
        Schedulers.start()
        ArchTaskExecutor.getInstance().setDelegate(DefaultTaskExecutor())
    }
}
