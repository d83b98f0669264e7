/*
 * Supplies the fragment's AttachmentsListFragmentParams to the fragment's subcomponent by reading
 * them from the injected fragment with getParams.
 */
package com.hubspot.android.crm.attachments.di

import com.hubspot.android.crm.attachments.list.AttachmentsListFragment
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo

import dagger.Provides

import javax.inject.Singleton

@ContributesTo(Singleton::class)
@dagger.Module
class AttachmentsListViewModelModule {

    /**
     * This binding is unscoped, so Dagger calls getParams again for every injection site that asks
     * for the params.
     */
    @Provides
    fun provideParams(fragment: AttachmentsListFragment) =
        getParams<AttachmentsListFragment.AttachmentsListFragmentParams>(fragment)
}
