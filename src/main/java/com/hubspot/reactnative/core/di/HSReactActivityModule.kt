/*
 * Provides two objects the component's bound instances only hold indirectly: the Application taken
 * from the activity, and the Core part of the feature dependencies.
 */
package com.hubspot.reactnative.core.di

import android.app.Application
import com.hubspot.reactnative.core.HSReactActivity
import com.hubspot.reactnative.core.integration.HSReactFeature
import dagger.Module
import dagger.Provides

@Module
class HSReactActivityModule {

    @Provides
    fun providesApplication(hsReactActivity: HSReactActivity): Application = hsReactActivity.application

    @Provides
    fun providesCoreDependencies(dependencies: HSReactFeature.Dependencies): HSReactFeature.Dependencies.Core = dependencies.coreDependencies
}
