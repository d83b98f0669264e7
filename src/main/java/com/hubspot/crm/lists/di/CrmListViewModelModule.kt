/*
 * Exposes the CrmListBundle held in CrmListFragment's params to the fragment's injected
 * dependencies.
 */
package com.hubspot.crm.lists.di

import com.hubspot.crm.lists.CrmListFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CrmListViewModelModule {

    @Provides
    fun provideParams(fragment: CrmListFragment): CrmListFragment.CrmListBundle {
        return fragment.getParams()
    }
}
