/*
 * Registers a Dagger Android injector for the deal creation fragment, with its bindings scoped to
 * that fragment's lifetime.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.deals.create.DealCreateFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface DealCreateFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector
    fun provideFragment(): DealCreateFragment
}
