/*
 * Generates the activity-scoped injector for IntroActivity, with IntroFragmentModule installed so
 * the fragment's injector is a child of it.
 */
package com.hubspot.android.app.intro

import com.hubspot.android.architecture.di.ActivityScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface IntroActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(modules = [IntroFragmentModule::class])
    fun contributeIntroActivityInjector(): IntroActivity
}
