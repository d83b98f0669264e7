/*
 * Generates a fragment-scoped Dagger Android injector for CrmSearchFragment, with no extra modules
 * installed in its subcomponent.
 */
package com.hubspot.crm.search.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.crm.search.CrmSearchFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface CrmSearchFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector()
    fun contributesFragment(): CrmSearchFragment
}
