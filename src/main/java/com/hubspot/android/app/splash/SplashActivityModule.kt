/*
 * Dagger module that generates an activity-scoped injector supplying SplashActivity's @Inject
 * fields.
 */
package com.hubspot.android.app.splash

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface SplashActivityModule {
    @ActivityScope
    @ContributesAndroidInjector
    fun contributeSplashActivityInjector(): SplashActivity
}
