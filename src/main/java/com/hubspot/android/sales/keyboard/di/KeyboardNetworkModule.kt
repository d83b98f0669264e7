/*
 * Supplies the keyboard's HTTP clients by having the graph's Retrofit instance generate
 * implementations of the QuotesClient and DocumentsClient interfaces, so both share that
 * Retrofit's base URL and configuration.
 */
package com.hubspot.android.sales.keyboard.di

import com.hubspot.android.sales.keyboard.documents.model.DocumentsClient
import com.hubspot.android.sales.keyboard.quotes.repository.QuotesClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class KeyboardNetworkModule {

    @Provides
    fun provideQuotesClient(retrofit: Retrofit): QuotesClient {
        return retrofit.create(QuotesClient::class.java)
    }

    @Provides
    fun provideDocumentsClient(retrofit: Retrofit): DocumentsClient {
        return retrofit.create(DocumentsClient::class.java)
    }
}
