/*
 * Has Dagger generate a fragment-scoped injector for QuotesListFragment, whose subcomponent also
 * installs QuotesListViewModelModule for that fragment's bindings.
 */
package com.hubspot.android.crm.quotes.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.quotes.list.QuotesListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface QuotesListFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [QuotesListViewModelModule::class])
    fun contributeFragment(): QuotesListFragment
}
