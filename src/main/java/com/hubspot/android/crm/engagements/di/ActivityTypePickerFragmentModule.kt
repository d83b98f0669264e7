/*
 * Registers a Dagger-generated, fragment-scoped subcomponent that injects
 * ActivityTypePickerFragment, with ActivityTypePickerViewModelModule supplying values read from
 * that fragment's arguments.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.engagements.create.type.ActivityTypePickerFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface ActivityTypePickerFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ActivityTypePickerViewModelModule::class
        ]
    )
    fun contributeFragment(): ActivityTypePickerFragment
}
