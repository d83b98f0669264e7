/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * ContactsFragment with fragment scope.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contacts.ContactsFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface ContactsFragmentModule {

    /**
     * The empty parentheses install no extra modules, the same as giving no arguments.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    fun contributeFragment(): ContactsFragment
}
