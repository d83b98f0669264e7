/*
 * Creates FavoritePropertiesClient from the injected Retrofit. The return type is inferred from
 * the create call, so Dagger binds exactly FavoritePropertiesClient.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.network.properties.FavoritePropertiesClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class FavoritePropertiesModule {

    @Provides
    fun provideFavoritePropertiesClient(retrofit: Retrofit) = retrofit.create(FavoritePropertiesClient::class.java)
}
