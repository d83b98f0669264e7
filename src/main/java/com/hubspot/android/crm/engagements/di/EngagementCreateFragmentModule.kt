/*
 * Registers a fragment-scoped subcomponent that injects EngagementCreateFragment, and installs
 * EngagementCreateViewModelModule so its dependencies can receive the fragment's creation
 * arguments.
 */
package com.hubspot.android.crm.engagements.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.engagements.create.EngagementCreateFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal interface EngagementCreateFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            EngagementCreateViewModelModule::class
        ]
    )
    fun contributeFragment(): EngagementCreateFragment
}
