/*
 * Provides the filter fragment's selected search view id, read from its params.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.filter.ContactFilterFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ContactFilterViewModelModule {

    /**
     * The cast throws if the params are not a ContactFilterBundle.
     */
    @Provides
    fun provideSelectedSearchView(fragment: ContactFilterFragment) =  (fragment.getParams() as ContactFilterFragment.ContactFilterBundle).selectedSearchViewId
}
