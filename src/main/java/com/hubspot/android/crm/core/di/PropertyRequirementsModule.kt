/*
 * Lets Dagger inject a PropertyRequirementsClient by having the graph's Retrofit instance generate
 * an implementation of that interface.
 */
package com.hubspot.android.crm.core.di

import com.hubspot.android.crm.network.properties.PropertyRequirementsClient
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PropertyRequirementsModule {

    @Provides
    fun provideRetrofitClient(retrofit: Retrofit): PropertyRequirementsClient =
            retrofit.create(PropertyRequirementsClient::class.java)
}
