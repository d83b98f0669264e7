/*
 * Gathers the timeline feature's Dagger modules, so including this one installs all fragment
 * injectors and the integration and filter-preference bindings. It also builds the TimelineClient
 * Retrofit service from the shared Retrofit instance.
 */
package com.hubspot.android.crm.timeline.di

import com.hubspot.android.crm.network.TimelineClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(
    includes = [
        TimelineFragmentModule::class,
        TimelineFilterFragmentModule::class,
        TimelineIntegrationModule::class,
        TimelineFilterPreferencesModule::class,
        LogActivityOptionsBottomSheetFragmentModule::class
    ]
)
class TimelineModule {

    @Provides
    fun provideTimelineClient(
        retrofit: Retrofit
    ): TimelineClient {
        return retrofit.create(TimelineClient::class.java)
    }

}
