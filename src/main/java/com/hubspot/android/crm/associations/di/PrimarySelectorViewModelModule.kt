/*
 * Supplies PrimarySelectorFragmentParams, read from the PrimarySelectorFragment being injected, to
 * that fragment's dependencies.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment
import com.hubspot.android.crm.associations.primary.PrimarySelectorFragment.PrimarySelectorFragmentParams
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * PrimarySelectorViewModelModule.kt
 *
 * Module for PrimarySelectorViewModel dependencies
 */
@Module
@ContributesTo(Singleton::class)
class PrimarySelectorViewModelModule {
    /**
     * Works only inside the fragment's injector, where the fragment is bound. Params of any other
     * type make the cast throw ClassCastException.
     */
    @Provides
    fun providerParams(
        fragment: PrimarySelectorFragment
    ): PrimarySelectorFragmentParams = fragment.getParams() as PrimarySelectorFragmentParams
}
