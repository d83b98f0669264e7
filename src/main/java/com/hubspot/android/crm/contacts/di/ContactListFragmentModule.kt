/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * ContactListFragment with fragment scope.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contacts.list.ContactListFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface ContactListFragmentModule {

    /**
     * It installs no extra modules, so only parent bindings reach the fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): ContactListFragment
}
