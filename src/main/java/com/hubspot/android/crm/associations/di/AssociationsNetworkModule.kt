/*
 * Supplies the AssociationsClient network API by having the shared Retrofit instance generate an
 * implementation of that interface.
 */
package com.hubspot.android.crm.associations.di

import com.hubspot.android.crm.associations.network.AssociationsClient
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Module that allows for injection of network resources specific to AssociationsModule
 */
@Module
@ContributesTo(Singleton::class)
class AssociationsNetworkModule {
    @Reusable
    @Provides
    fun provideForecastingClient(retrofit: Retrofit): AssociationsClient {
        return retrofit.create(AssociationsClient::class.java)
    }
}
