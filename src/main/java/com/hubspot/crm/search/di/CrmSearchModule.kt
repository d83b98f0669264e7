/*
 * Gathers the integration, fragment injector and serializer modules, and provides
 * GlobalSearchClient as a Retrofit-generated implementation of that interface, built from the
 * injected Retrofit.
 */
package com.hubspot.crm.search.di

import com.hubspot.crm.search.repository.GlobalSearchClient
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module(
    includes = [
        CrmSearchIntegrationModule::class,
        CrmSearchFragmentModule::class,
        CrmSearchListFragmentModule::class,
        CrmSearchSerializersModule::class
    ]
)
class CrmSearchModule {

    @Provides
    fun provideClient(retrofit: Retrofit): GlobalSearchClient {
        return retrofit.create(GlobalSearchClient::class.java)
    }
}
