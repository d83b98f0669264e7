package com.hubspot.android.api.newrelic

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.NewRelic
import javax.inject.Inject

/**
 * Names the current New Relic interaction after each fragment that is resumed.
 */
class NewRelicInteractionNameFragmentCallbacks @Inject constructor() :
    FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        NewRelic.setInteractionName(f.javaClass.simpleName)
    }
}
