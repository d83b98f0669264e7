/*
 * Exposes the sort fragment's parameters, read from the fragment via getParams, to its injection
 * graph.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.crm.customobjects.sort.CustomObjectSortFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class CustomObjectSortViewModelModule {
    /**
     * Unscoped, so each request calls getParams again.
     */
    @Provides
    fun provideSelectedSort(fragment: CustomObjectSortFragment): CustomObjectSortFragment.CustomObjectSortParams {
        return fragment.getParams()
    }
}
