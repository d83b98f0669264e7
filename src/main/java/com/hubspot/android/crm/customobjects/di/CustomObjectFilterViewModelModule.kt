/*
 * Hands the filter fragment's own parameters to anything injected into that fragment.
 */
package com.hubspot.android.crm.customobjects.di

import com.hubspot.android.crm.customobjects.filter.CustomObjectFilterFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class CustomObjectFilterViewModelModule {
    /**
     * The fragment comes from the subcomponent that CustomObjectsFilterFragmentModule generates.
     */
    @Provides
    fun provideSelectedSort(fragment: CustomObjectFilterFragment): CustomObjectFilterFragment.CustomObjectFilterParams {
        return fragment.getParams()
    }
}
