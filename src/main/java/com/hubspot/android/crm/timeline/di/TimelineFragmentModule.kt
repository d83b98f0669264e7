/*
 * Registers a fragment-scoped Dagger Android subcomponent for TimelineFragment and installs
 * TimelineViewModelModule so its TimelineBundle parameters can be injected.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.timeline.list.TimelineFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TimelineFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [TimelineViewModelModule::class])
    fun contributeFragment(): TimelineFragment

}
