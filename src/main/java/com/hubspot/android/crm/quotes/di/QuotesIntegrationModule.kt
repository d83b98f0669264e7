/*
 * Binds the QuotesIntegration interface to QuotesIntegrationImpl, so anything requesting the
 * interface receives the Dagger-constructed implementation.
 */
package com.hubspot.android.crm.quotes.di

import com.hubspot.android.crm.quotes.integration.QuotesIntegration
import com.hubspot.android.crm.quotes.integration.QuotesIntegrationImpl

import dagger.Module
import dagger.Provides

@Module
class QuotesIntegrationModule {

    @Provides
    fun provideQuotesIntegration(impl: QuotesIntegrationImpl): QuotesIntegration = impl
}
