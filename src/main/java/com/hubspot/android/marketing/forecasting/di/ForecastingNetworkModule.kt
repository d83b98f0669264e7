/*
 * Builds the ForecastingClient interface from the injected Retrofit. @Reusable lets Dagger cache
 * and reuse the instance without binding it to a scope.
 */
package com.hubspot.android.marketing.forecasting.di

import com.hubspot.android.marketing.forecasting.network.ForecastingClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module
class ForecastingNetworkModule {

    @Provides
    @Reusable
    fun provideForecastingClient(retrofit: Retrofit): ForecastingClient =
        retrofit.create(ForecastingClient::class.java)
}
