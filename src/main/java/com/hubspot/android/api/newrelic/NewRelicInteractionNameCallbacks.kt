package com.hubspot.android.api.newrelic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject

/**
 * Names the current New Relic interaction after the activity that comes to the front. The
 * fragment callbacks then rename it after the fragment shown inside it.
 */
class NewRelicInteractionNameCallbacks @Inject constructor(
    private val fragmentCallbacks: NewRelicInteractionNameFragmentCallbacks
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onActivityResumed(activity: Activity) {
        NewRelic.setInteractionName(activity.javaClass.simpleName)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
