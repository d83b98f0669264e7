/*
 * Dagger module that builds the fire-alarm Retrofit client from the injected Retrofit instance.
 */
package com.hubspot.android.api.singletonresources.firealarm

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class FireAlarmModule {
    @Provides
    fun provideFireAlarmClient(retrofit: Retrofit): FireAlarmClient = retrofit.create(FireAlarmClient::class.java)
}
