/*
 * Has Dagger generate a fragment-scoped injector for QuotesViewFragment, whose subcomponent also
 * installs QuotesViewViewModelModule for that fragment's bindings.
 */
package com.hubspot.android.crm.quotes.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.quotes.view.QuotesViewFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface QuotesViewFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [QuotesViewViewModelModule::class])
    fun contributeFragment(): QuotesViewFragment
}
