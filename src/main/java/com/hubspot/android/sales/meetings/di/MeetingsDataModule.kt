/*
 * Dagger bindings for the meetings data layer. The repository interface is bound to its default
 * implementation. The Retrofit client and the cache are built here and marked Reusable, so Dagger
 * may share their instances.
 */
package com.hubspot.android.sales.meetings.di

import android.content.Context
import com.hubspot.android.network.integration.serialization.NullableTypeAdapterFactory
import com.hubspot.android.sales.meetings.data.database.MeetingsCache
import com.hubspot.android.sales.meetings.data.network.MeetingsClient
import com.hubspot.android.sales.meetings.data.repository.DefaultMeetingsRepository
import com.hubspot.android.sales.meetings.domain.repository.MeetingsRepository
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Module
abstract class MeetingsDataModule {

    /**
     * Any request for MeetingsRepository receives DefaultMeetingsRepository.
     */
    @Binds
    abstract fun bindMeetingsRepository(defaultMeetingsRepository: DefaultMeetingsRepository): MeetingsRepository

    @Module
    companion object {

        @Provides
        @Reusable
        @JvmStatic
        fun provideClient(retrofit: Retrofit): MeetingsClient =
            retrofit.create(MeetingsClient::class.java)

        @Provides
        @Reusable
        @JvmStatic
        fun provideCache(context: Context, gsonBuilder: GsonBuilder): MeetingsCache {
            // Adds the nullable adapter factory to the injected builder and builds the Gson the
            // cache uses for its stored data.
            val gson = gsonBuilder
                .registerTypeAdapterFactory(NullableTypeAdapterFactory())
                .create()
            return MeetingsCache(context, gson)
        }
    }
}
