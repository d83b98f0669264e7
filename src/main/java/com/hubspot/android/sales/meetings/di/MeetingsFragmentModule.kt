/*
 * Generates Dagger Android subcomponents so that each of the three meetings fragments can be
 * injected.
 */
package com.hubspot.android.sales.meetings.di

import com.hubspot.android.sales.meetings.ui.details.MeetingDetailsFragment
import com.hubspot.android.sales.meetings.ui.list.MeetingsListFragment
import com.hubspot.android.sales.meetings.ui.today.MeetingsTodayFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface MeetingsFragmentModule {

    /**
     * Only this subcomponent includes MeetingDetailsFragmentModule, which supplies the fragment's
     * params.
     */
    @ContributesAndroidInjector(modules = [MeetingDetailsFragmentModule::class])
    fun contributesMeetingDetailsFragment(): MeetingDetailsFragment

    @ContributesAndroidInjector
    fun contributesMeetingsListFragment(): MeetingsListFragment

    @ContributesAndroidInjector
    fun contributesMeetingsTodayFragment(): MeetingsTodayFragment
}
