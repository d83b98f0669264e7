/*
 * Dagger generates a fragment-scoped subcomponent that injects CallingFragment and installs
 * CallingViewModelModule, so the fragment's bundle can be injected there.
 */
package com.hubspot.android.crm.calling.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.calling.list.CallingFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CallingFragmentModule {
    @ContributesAndroidInjector(
        modules = [
            CallingViewModelModule::class
        ]
    )
    @FragmentScope
    fun contributeFragment(): CallingFragment
}
