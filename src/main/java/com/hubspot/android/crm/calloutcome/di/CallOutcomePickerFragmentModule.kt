/*
 * Registers a Dagger Android injector for the call outcome picker fragment, contributed to the
 * singleton graph, whose fragment-scoped subcomponent also installs the picker view-model
 * bindings.
 */
package com.hubspot.android.crm.calloutcome.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.calloutcome.picker.CallOutcomePickerFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CallOutcomePickerFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CallOutcomePickerViewModelModule::class])
    fun contributeFragment(): CallOutcomePickerFragment
}
