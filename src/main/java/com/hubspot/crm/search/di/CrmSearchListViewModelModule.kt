/*
 * Supplies CrmSearchListType inside the list fragment's subcomponent by reading the type field of
 * the fragment's CrmSearchListBundle parameters.
 */
package com.hubspot.crm.search.di

import com.hubspot.crm.search.list.CrmSearchListFragment
import com.hubspot.crm.search.list.CrmSearchListType
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CrmSearchListViewModelModule {

    @Provides
    fun provideType(fragment: CrmSearchListFragment): CrmSearchListType {
        return fragment.getParams<CrmSearchListFragment.CrmSearchListBundle>().type
    }

}
