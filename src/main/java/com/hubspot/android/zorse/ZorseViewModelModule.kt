/*
 * Dagger module that builds ZorseApi from a Retrofit-generated ZorseClient plus user agent info.
 */
package com.hubspot.android.zorse

import com.hubspot.android.network.integration.UserAgentInfo

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

import retrofit2.Retrofit

@Module
abstract class ZorseViewModelModule {

    @Module
    companion object {
        @Provides
        @JvmStatic
        fun provideZorseApi(zorseClient: ZorseClient, userAgentProvider: UserAgentInfo): ZorseApi = ZorseApi(zorseClient, userAgentProvider)

        /**
         * Retrofit builds the ZorseClient implementation from that interface's annotations.
         */
        @Provides
        @JvmStatic
        fun provideZorseClient(retrofit: Retrofit): ZorseClient = retrofit.create(ZorseClient::class.java)
    }
}
