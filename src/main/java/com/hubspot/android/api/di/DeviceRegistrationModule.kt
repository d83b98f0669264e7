/*
 * Exposes DeviceRegistrationClient to Dagger by having the injected Retrofit generate an
 * implementation of the interface.
 */
package com.hubspot.android.api.di

import com.hubspot.android.api.client.DeviceRegistrationClient
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DeviceRegistrationModule {
    @Provides
    fun provideDeviceRegistrationClient(retrofit: Retrofit): DeviceRegistrationClient = retrofit.create(DeviceRegistrationClient::class.java)
}
