/*
 * Supplies the network layer: a Retrofit-generated SnippetsClient and the SnippetsRepository
 * interface backed by SnippetsRepositoryImpl.
 */
package com.hubspot.android.crm.snippets.di

import com.hubspot.android.crm.snippets.integration.network.SnippetsRepository
import com.hubspot.android.crm.snippets.network.SnippetsRepositoryImpl
import com.hubspot.android.crm.snippets.network.internal.SnippetsClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class SnippetsNetworkModule {
    @Provides
    @JvmName("providesSnippetsClient\$crm_snippets_release")
    internal fun providesSnippetsClient(retrofit: Retrofit): SnippetsClient {
        // Retrofit builds the implementation from SnippetsClient's annotations, using the base URL
        // and converters of the injected Retrofit instance.
        return retrofit.create(SnippetsClient::class.java)
    }

    @Provides
    @JvmName("providesSearchRepository\$crm_snippets_release")
    internal fun providesSearchRepository(repository: SnippetsRepositoryImpl): SnippetsRepository {
        return repository
    }
}
