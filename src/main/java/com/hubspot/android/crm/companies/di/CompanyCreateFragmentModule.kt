/*
 * Registers a Dagger Android injector for CompanyCreateFragment in the Singleton graph through
 * Anvil, so each injected fragment gets its own FragmentScope subcomponent.
 */
package com.hubspot.android.crm.companies.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.companies.create.CompanyCreateFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

@Module
@ContributesTo(Singleton::class)
interface CompanyCreateFragmentModule {

    @FragmentScope
    @ContributesAndroidInjector
    fun contributeFragment(): CompanyCreateFragment
}
