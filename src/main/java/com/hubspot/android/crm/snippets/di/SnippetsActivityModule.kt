/*
 * Has Dagger generate an activity-scoped subcomponent that injects SnippetsActivity, installing
 * the fragment and navigator modules so that graph also injects SnippetsFragment and binds
 * SnippetsNavigator.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.architecture.di.ActivityScope
import com.hubspot.android.crm.snippets.ui.SnippetsActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SnippetsActivityModule {
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [SnippetsFragmentModule::class, SnippetsNavigatorModule::class]
    )
    abstract fun contributesSnippetsActivityInjector(): SnippetsActivity
}
