package com.hubspot.android.app.appinitializers

import android.app.Application
import com.hubspot.android.api.newrelic.NewRelicInteractionNameCallbacks
import javax.inject.Inject

/**
 * Names New Relic interactions after the screen on show, for every activity started from now on.
 */
class NewRelicCallbacksInitializer @Inject constructor(
    private val newRelicInteractionNameCallbacks: NewRelicInteractionNameCallbacks
) : AppInitializer {
    override fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(newRelicInteractionNameCallbacks)
    }
}
