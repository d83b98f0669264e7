/*
 * Registers AcceptanceTestActivity with Dagger's Android injection so its dependencies are
 * supplied in an activity-scoped subcomponent.
 */
package com.hubspot.android.app.acceptance

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface AcceptanceTestModule {
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeAcceptanceTestActivityInjector(): AcceptanceTestActivity
}
