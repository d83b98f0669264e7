/*
 * Provides the sort fragment's selected sort, read from its params.
 */
package com.hubspot.android.crm.contacts.di

import com.hubspot.android.crm.contacts.sort.ContactSortFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class ContactSortViewModelModule {

    /**
     * The cast throws if the params are not a ContactSortBundle.
     */
    @Provides
    fun provideSelectedSort(fragment: ContactSortFragment) =  (fragment.getParams() as ContactSortFragment.ContactSortBundle).selectedSort
}
