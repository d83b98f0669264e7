package com.hubspot.android.crm.associations.di

import com.hubspot.android.architecture.di.FragmentScope
import com.hubspot.android.crm.associations.AssociationsFragment
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.android.ContributesAndroidInjector
import javax.inject.Singleton

/**
 * Anvil module to make sure that AssociationsFragment is injected with all of it's
 * Dependencies
 */
@Module
@ContributesTo(Singleton::class)
interface AssociationsFragmentModule {
    /**
     * Generates a fragment-scoped subcomponent for AssociationsFragment, so
     * AssociationsViewModelModule bindings can depend on that fragment instance.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [AssociationsViewModelModule::class])
    fun contributeFragment(): AssociationsFragment
}
