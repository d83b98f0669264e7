/*
 * Uses Anvil to register a Dagger Android injector for ContactCreateFragment in the Singleton
 * graph, with a FragmentScope subcomponent that includes ContactCreateViewModelModule.
 */
package com.hubspot.android.crm.contacts.create

import com.hubspot.android.architecture.di.FragmentScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface ContactCreateFragmentModule {

    @ContributesAndroidInjector(modules = [ContactCreateViewModelModule::class])
    @FragmentScope
    fun contributeFragment(): ContactCreateFragment
}
