/*
 * Supplies the bare Int that CompanyFilterViewModel injects as its selected search view id. The
 * value is read from the fragment's parcelled CompanyFilterBundle.
 */
package com.hubspot.android.crm.companies.di

import com.hubspot.android.crm.companies.filter.CompanyFilterFragment
import com.hubspot.util.getParams
import dagger.Module
import dagger.Provides

@Module
class CompanyFilterViewModelModule {

    @Provides
    fun provideSelectedFilter(fragment: CompanyFilterFragment): Int =
        fragment.getParams<CompanyFilterFragment.CompanyFilterBundle>().selectedSearchViewId
}
