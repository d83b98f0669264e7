/*
 * Registers a fragment-scoped Dagger Android subcomponent for CrmListFragment, whose bindings come
 * from CrmListViewModelModule.
 */
package com.hubspot.crm.lists.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.lists.CrmListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmListFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CrmListViewModelModule::class])
    fun contributeFragment(): CrmListFragment
}
