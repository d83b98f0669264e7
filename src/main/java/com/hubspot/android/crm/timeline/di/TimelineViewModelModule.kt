/*
 * Supplies the TimelineBundle that getParams reads from TimelineFragment, so bindings in that
 * fragment's subcomponent can receive the timeline parameters.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.crm.timeline.list.TimelineBundle
import com.hubspot.android.crm.timeline.list.TimelineFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class TimelineViewModelModule {

    @Provides
    fun provideParams(fragment: TimelineFragment) = fragment.getParams<TimelineBundle>()

}
