/*
 * Registers a fragment-scoped Dagger Android injector for the deals list fragment, installing the
 * module that provides its params in that subcomponent.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.deals.list.DealsListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DealsListFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [DealsListViewModelModule::class])
    fun contributeFragment(): DealsListFragment
}
