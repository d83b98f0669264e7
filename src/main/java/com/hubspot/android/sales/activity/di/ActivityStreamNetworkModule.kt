/*
 * Creates the Retrofit-backed ActivityStreamClient from the injected Retrofit instance.
 */
package com.hubspot.android.sales.activity.di

import com.hubspot.android.sales.activity.network.ActivityStreamClient

import dagger.Module
import dagger.Provides
import dagger.Reusable

import retrofit2.Retrofit

@Module
class ActivityStreamNetworkModule {
    @Provides
    @Reusable
    fun providesActivityStreamClient(retrofit: Retrofit): ActivityStreamClient = retrofit.create(ActivityStreamClient::class.java)
}
