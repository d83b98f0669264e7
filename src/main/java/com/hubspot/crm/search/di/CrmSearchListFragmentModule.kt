/*
 * Generates a fragment-scoped injector for CrmSearchListFragment whose subcomponent installs
 * CrmSearchListViewModelModule, so that graph can supply the tab's CrmSearchListType.
 */
package com.hubspot.crm.search.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.search.list.CrmSearchListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmSearchListFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [
        CrmSearchListViewModelModule::class
    ])
    fun contributesFragment(): CrmSearchListFragment
}
