/*
 * Adds a fragment-scoped injector for CompanyFilterFragment to the Singleton graph. Its
 * subcomponent installs CompanyFilterViewModelModule, so that module's bindings can take the
 * fragment instance being injected.
 */
package com.hubspot.android.crm.companies.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.companies.filter.CompanyFilterFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CompanyFilterFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [CompanyFilterViewModelModule::class])
    fun contributeFragment(): CompanyFilterFragment
}
