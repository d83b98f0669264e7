/*
 * Exposes the params carried by the injected QuotesViewFragment as their own binding, so objects
 * built in that fragment's subcomponent can inject them directly.
 */
package com.hubspot.android.crm.quotes.di

import com.hubspot.android.crm.quotes.view.QuotesViewFragment
import com.hubspot.util.getParams

import dagger.Module
import dagger.Provides

@Module
class QuotesViewViewModelModule {

    @Provides
    fun provideParams(fragment: QuotesViewFragment): QuotesViewFragment.QuotesViewFragmentParams {
        val params: QuotesViewFragment.QuotesViewFragmentParams = fragment.getParams()
        return params
    }
}
