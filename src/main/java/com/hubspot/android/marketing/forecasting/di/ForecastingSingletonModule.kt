/*
 * Groups the forecasting bindings for the singleton graph. Here it includes only
 * ForecastingDataStoreModule.
 */
package com.hubspot.android.marketing.forecasting.di

import dagger.Module

@Module(
    includes = [
        ForecastingDataStoreModule::class,
    ]
)
interface ForecastingSingletonModule {

}
