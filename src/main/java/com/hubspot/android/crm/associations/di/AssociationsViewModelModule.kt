/*
 * Supplies AssociationsParams, taken from the AssociationsFragment instance, to dependencies
 * created by that fragment's injector.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.AssociationsFragment
import com.hubspot.android.crm.associations.AssociationsFragment.AssociationsParams
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module filling out dependencies needed for AssociationsFragment to function
 */
@Module
@ContributesTo(Singleton::class)
object AssociationsViewModelModule {
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun providerParams(fragment: AssociationsFragment): AssociationsParams {
        // The fragment's params must be AssociationsParams. Any other type makes this cast throw
        // ClassCastException during injection.
        return fragment.getParams() as AssociationsParams
    }
}
