/*
 * Registers a fragment-scoped subcomponent that injects MeetingOutcomePickerFragment, and installs
 * MeetingOutcomePickerViewModelModule so the fragment's dependencies can receive its preselected
 * outcome.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.engagements.create.outcome.MeetingOutcomePickerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface MeetingOutcomePickerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
            modules = [
                MeetingOutcomePickerViewModelModule::class
            ]
    )
    fun contributeFragment(): MeetingOutcomePickerFragment
}
