/*
 * Registers a fragment-scoped subcomponent that injects EngagementViewFragment, with
 * EngagementViewViewModelModule exposing the fragment's arguments to the objects it needs.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.engagements.view.EngagementViewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface EngagementViewFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EngagementViewViewModelModule::class
        ]
    )
    fun contributeFragment(): EngagementViewFragment
}
