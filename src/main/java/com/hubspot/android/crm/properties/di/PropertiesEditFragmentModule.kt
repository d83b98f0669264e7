/*
 * Registers a fragment-scoped dagger-android injector for PropertiesEditFragment, installing
 * PropertiesEditViewModelModule to supply its screen data.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.edit.PropertiesEditFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PropertiesEditFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PropertiesEditViewModelModule::class])
    fun contributeFragment(): PropertiesEditFragment
}
