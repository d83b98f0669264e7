/*
 * Registers a fragment-scoped Dagger Android subcomponent for TimelineFilterFragment and installs
 * TimelineFilterViewModelModule so the fragment's filter parameters can be injected there.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface TimelineFilterFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [TimelineFilterViewModelModule::class])
    fun contributeFragment(): TimelineFilterFragment

}
