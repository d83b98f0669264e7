/*
 * Generates a fragment-scoped subcomponent that injects PropertiesEditV2Fragment, with
 * PropertiesEditV2ViewModelModule supplying the params it needs.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.edit.PropertiesEditV2Fragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PropertiesEditV2FragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [PropertiesEditV2ViewModelModule::class])
    fun contributeFragment(): PropertiesEditV2Fragment
}
