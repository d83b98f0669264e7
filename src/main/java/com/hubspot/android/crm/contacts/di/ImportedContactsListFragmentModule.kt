/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * ImportedContactListFragment with fragment scope.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contacts.list.ImportedContactListFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface ImportedContactsListFragmentModule {

    /**
     * It installs ImportedContactsListViewModelModule, which supplies the fragment's
     * ImportedContactListParams to its injected members.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ImportedContactsListViewModelModule::class])
    fun contributeFragment(): ImportedContactListFragment
}
