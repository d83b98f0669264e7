/*
 * Lets Anvil add to the Singleton graph a Dagger-Android subcomponent that injects
 * ContactSortFragment with fragment scope.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.contacts.sort.ContactSortFragment
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
interface ContactSortFragmentModule {

    /**
     * ContactSortViewModelModule is installed here and supplies the selected sort from this
     * fragment's params.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ContactSortViewModelModule::class])
    fun contributeFragment(): ContactSortFragment
}
