/*
 * Wires the app-config feature into Dagger. The default config, file storage and load use case are
 * bound to their interfaces. UpdateReceiver gets an injector from dagger.android. The network
 * client is built from the Retrofit binding qualified with NoAuthNA1.
 */
package com.hubspot.android.appconfig.di

import com.hubspot.android.appconfig.DefaultAppConfig
import com.hubspot.android.appconfig.UpdateReceiver
import com.hubspot.android.appconfig.data.cache.ContextFileStorage
import com.hubspot.android.appconfig.data.cache.FileStorage
import com.hubspot.android.appconfig.data.network.AppConfigClient
import com.hubspot.android.appconfig.domain.usecase.DefaultLoadAppConfigUseCase
import com.hubspot.android.appconfig.integration.domain.usecase.LoadAppConfigUseCase
import com.hubspot.android.appconfig.integration.model.AppConfig
import com.hubspot.android.network.integration.host.annotations.NoAuthNA1
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.android.ContributesAndroidInjector
import retrofit2.Retrofit

@Module
internal interface AppConfigInternalModule {
    @Binds
    fun bindAppConfig(defaultAppConfig: DefaultAppConfig): AppConfig

    @Binds
    fun bindFileStorage(contextFileSystemCache: ContextFileStorage): FileStorage

    @Binds
    fun bindLoadAppConfigUseCase(defaultLoadAppConfigUseCase: DefaultLoadAppConfigUseCase): LoadAppConfigUseCase

    /**
     * Generates a subcomponent so UpdateReceiver can have its members injected through
     * dagger.android.
     */
    @ContributesAndroidInjector
    fun contributeUpdateReceiver(): UpdateReceiver

    @Module
    companion object {
        @Provides
        @Reusable
        fun provideAppConfigClient(@NoAuthNA1 retrofit: Retrofit): AppConfigClient =
            retrofit.create(AppConfigClient::class.java)
    }
}
