/*
 * Supplies LabelsSelectorFragmentParams, read from the LabelsSelectorFragment being injected, to
 * that fragment's dependencies.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment
import com.hubspot.android.crm.associations.labels.LabelsSelectorFragment.LabelsSelectorFragmentParams
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * LabelsSelectorViewModelModule.kt
 *
 * Module for LabelsSelectorViewModel dependencies
 */
@Module
@ContributesTo(Singleton::class)
class LabelsSelectorViewModelModule {
    /**
     * Works only inside the fragment's injector, where the fragment is bound. Params of any other
     * type make the cast throw ClassCastException.
     */
    @Provides
    fun providerParams(
        fragment: LabelsSelectorFragment
    ): LabelsSelectorFragmentParams = fragment.getParams() as LabelsSelectorFragmentParams
}
