/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * ContactFilterFragment.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contacts.filter.ContactFilterFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface ContactFilterFragmentModule {

    /**
     * The subcomponent also installs ContactFilterViewModelModule, which reads values from this
     * fragment's params during injection.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactFilterViewModelModule::class])
    fun contributeFragment(): ContactFilterFragment
}
