/*
 * Registers a fragment-scoped injector for PropertyOptionsSelectionFragment. Its subcomponent
 * installs PropertiesFragmentViewModelModule, which gives the fragment its strategy sets and its
 * screen data.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.options.PropertyOptionsSelectionFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The module for [PropertyOptionsSelectionFragment] and its ViewModel.
 */
@Module
interface PropertiesOptionsFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PropertiesFragmentViewModelModule::class])
    fun contributeFragment(): PropertyOptionsSelectionFragment
}
