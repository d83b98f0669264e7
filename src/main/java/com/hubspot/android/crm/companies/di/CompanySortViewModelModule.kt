/*
 * Binds a bare Int for the sort screen's subcomponent, taken from the selectedSort field of the
 * fragment's CompanySortBundle params.
 */
package com.hubspot.android.crm.companies.di

import com.hubspot.android.crm.companies.sort.CompanySortFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CompanySortViewModelModule {

    @Provides
    fun provideSelectedSort(fragment: CompanySortFragment): Int =
        fragment.getParams<CompanySortFragment.CompanySortBundle>().selectedSort
}
