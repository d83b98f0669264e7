/*
 * On init, one activity lifecycle listener is registered with the application, and each activity
 * it sees created gets the shared fragment listener on its fragment manager. Activity and fragment
 * resumes both become lines in the error-reporting log. Fragment listeners reach only activities
 * whose creation is seen after init.
 */
package com.hubspot.android.app.appinitializers

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.hubspot.android.logger.Logger
import javax.inject.Inject

/**
 * Writes each screen the user reaches, activity or fragment, to the error-reporting log, so a
 * report shows the way that led to it.
 */
class NavigationTrackerInitializer @Inject constructor() : AppInitializer {

    /**
     * A single listener serves every activity's fragment manager; it keeps no state of its own, so
     * nothing ties it to one activity.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            Logger.errorReportingLog("Fragment resumed: ${f.javaClass.simpleName}")
        }
    }

    override fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // Recursive, so fragments nested in other fragments are logged too.
                (activity as? FragmentActivity)?.supportFragmentManager
                    ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }

            // Resume fires on every return to the front, not only the first show, so going back to
            // a screen logs it again.
            override fun onActivityResumed(activity: Activity) {
                Logger.errorReportingLog("Activity resumed: ${activity.javaClass.simpleName}")
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
