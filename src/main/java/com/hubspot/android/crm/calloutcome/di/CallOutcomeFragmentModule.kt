/*
 * Registers a Dagger Android injector for the call outcome fragment, so each injected fragment
 * gets a fragment-scoped subcomponent that also installs the view-model module's bindings.
 */
package com.hubspot.android.crm.calloutcome.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.calloutcome.CallOutcomeFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CallOutcomeFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CallOutcomeViewModelModule::class])
    fun contributeFragment(): CallOutcomeFragment
}
