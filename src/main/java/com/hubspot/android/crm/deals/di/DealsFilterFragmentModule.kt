/*
 * Registers a fragment-scoped Dagger Android injector that lets the deals filter fragment receive
 * its dependencies.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.deals.filter.DealsFilterFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DealsFilterFragmentModule {

    @ContributesAndroidInjector
    @FragmentScope
    fun provideFragment(): DealsFilterFragment
}
