/*
 * Supplies the deals list fragment's params by casting them, so injection throws a
 * ClassCastException when they are any other type.
 */
package com.hubspot.android.crm.deals.di

import com.hubspot.android.crm.deals.list.DealsListFragment
import com.hubspot.util.params
import dagger.Module
import dagger.Provides

@Module
class DealsListViewModelModule {

    @Provides
    fun providerParams(fragment: DealsListFragment): DealsListFragment.DealsListParams {
        return fragment.params as DealsListFragment.DealsListParams
    }
}
