/*
 * Registers an Android injector for PrimarySelectorFragment, which gives the fragment its own
 * subcomponent with PrimarySelectorViewModelModule installed.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * PrimarySelectorFragmentModule.kt
 *
 * Module for PrimarySelectorFragment dependencies
 */
@Module
@ContributesTo(Singleton::class)
interface PrimarySelectorFragmentModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = [PrimarySelectorViewModelModule::class])
    fun contributeFragment(): PrimarySelectorFragment
}
