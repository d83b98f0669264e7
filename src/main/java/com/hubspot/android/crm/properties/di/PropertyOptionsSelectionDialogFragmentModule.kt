/*
 * Registers a fragment-scoped injector for PropertyOptionSelectionDialogFragment. Its subcomponent
 * installs PropertiesOptionsSelectionDialogFragmentViewModelModule, which supplies the dialog's
 * screen data from the dialog's own params.
 */
package com.hubspot.android.crm.properties.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.properties.options.PropertyOptionSelectionDialogFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for the [PropertyOptionSelectionDialogFragment].
 */
@Module
interface PropertyOptionsSelectionDialogFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [PropertiesOptionsSelectionDialogFragmentViewModelModule::class])
    fun contributeFragment(): PropertyOptionSelectionDialogFragment
}
