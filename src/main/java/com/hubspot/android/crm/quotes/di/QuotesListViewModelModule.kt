/*
 * Exposes the params carried by the injected QuotesListFragment as their own binding, so objects
 * built in that fragment's subcomponent can inject them directly.
 */
package com.hubspot.android.crm.quotes.di

import com.hubspot.android.crm.quotes.list.QuotesListFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class QuotesListViewModelModule {

    @Provides
    fun provideParams(fragment: QuotesListFragment): QuotesListFragment.QuotesListFragmentParams {
        val params: QuotesListFragment.QuotesListFragmentParams = fragment.getParams()
        return params
    }
}
