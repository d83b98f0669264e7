/*
 * Supplies AssociationsViewAllParams to dependencies built for AssociationsViewAllFragment by
 * reading them from the fragment itself.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment
import com.hubspot.android.crm.associations.all.AssociationsViewAllFragment.AssociationsViewAllParams
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * AssociationsViewAllViewModelModule.kt
 *
 * Module filling out the injectable dependencies needed for AssociationsViewAllViewModel to function
 */
@Module
@ContributesTo(Singleton::class)
class AssociationsViewAllViewModelModule {
    /**
     * The fragment is injectable here because AssociationsViewAllFragmentModule lists this module
     * for the fragment's injector, where the fragment is bound. The fragment's params must be
     * AssociationsViewAllParams, or the cast throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun providerParams(
        fragment: AssociationsViewAllFragment
    ): AssociationsViewAllParams = fragment.getParams() as AssociationsViewAllParams
}
