/*
 * Builds a new component on each call and uses it to inject the given activity.
 */
package com.hubspot.reactnative.core.di

import com.hubspot.reactnative.core.HSReactActivity
import com.hubspot.reactnative.core.integration.HSReactDependenciesProvider

object HSReactActivityInjector {

    fun inject(activity: HSReactActivity) {
        val application = activity.application
        // Fails fast with IllegalStateException when the Application does not implement
        // HSReactDependenciesProvider; past this check the smart cast lets it read
        // hSReactDependencies.
        if (application !is HSReactDependenciesProvider) throw IllegalStateException("Application should implement HSReactDependenciesProvider.")

        DaggerHSReactActivityComponent.builder()
            .activity(activity)
            .dependencies(application.hSReactDependencies)
            .build()
            .inject(activity)
    }
}
