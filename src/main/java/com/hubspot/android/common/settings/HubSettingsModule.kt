/*
 * Dagger module that builds HubSettingsClient from the graph's Retrofit; it is unscoped, so each
 * injection calls create again.
 */
package com.hubspot.android.common.settings

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class HubSettingsModule {

    @Provides
    fun providesRetrofitClient(retrofit: Retrofit): HubSettingsClient {
        return retrofit.create(HubSettingsClient::class.java)
    }
}
