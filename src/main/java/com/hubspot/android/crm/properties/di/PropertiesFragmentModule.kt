/*
 * Registers a fragment-scoped dagger-android injector for PropertiesFragment, installing
 * PropertiesViewModelModule to supply its screen data.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.view.PropertiesFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface PropertiesFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PropertiesViewModelModule::class])
    fun contributeFragment(): PropertiesFragment
}
