package com.hubspot.android.crm.associations.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * AssociationsViewAllFragmentModule.kt
 *
 * Module filling out dependencies needed for AssociationsViewAllFragment to function. Including
 * giving it's view model it's view model module
 */
@Module
@ContributesTo(Singleton::class)
interface AssociationsViewAllFragmentModule {
    /**
     * Each AssociationsViewAllFragment gets its own fragment-scoped subcomponent, which is where
     * AssociationsViewAllViewModelModule can resolve that fragment's params.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AssociationsViewAllViewModelModule::class])
    fun contributeFragment(): AssociationsViewAllFragment
}
