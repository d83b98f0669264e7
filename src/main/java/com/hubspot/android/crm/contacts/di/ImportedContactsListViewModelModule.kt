/*
 * Supplies the ImportedContactListFragment params object to the fragment's subcomponent, where the
 * fragment instance itself is bound.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.list.ImportedContactListFragment
import com.hubspot.util.getParams
import com.squareup.anvil.annotations.ContributesTo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
@ContributesTo(scope = Singleton::class)
class ImportedContactsListViewModelModule {

    @Provides
    fun providerParams(fragment: ImportedContactListFragment): ImportedContactListFragment.ImportedContactListParams {
        // The cast throws if the params are another type, so the fragment must be created with
        // ImportedContactListParams.
        return fragment.getParams() as ImportedContactListFragment.ImportedContactListParams
    }
}
