/*
 * Supplies the TimelineFilterBundle that getParams reads from TimelineFilterFragment, so bindings
 * in that fragment's subcomponent can inject the filter parameters.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.crm.timeline.filter.TimelineFilterFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class TimelineFilterViewModelModule {

    @Provides
    fun provideFilterParams(fragment: TimelineFilterFragment) = fragment.getParams<TimelineFilterFragment.TimelineFilterBundle>()

}
