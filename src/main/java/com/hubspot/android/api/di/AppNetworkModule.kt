/*
 * Provides network-layer values derived from build info and the session, and includes
 * NetworkModule, so that module's bindings come along wherever this one is installed.
 */
package com.hubspot.android.api.di

import com.hubspot.android.auth.models.ClientId
import com.hubspot.android.auth.repositories.SessionRepository
import com.hubspot.android.network.XSourceInfo
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.network.integration.BuildInfo
import com.hubspot.android.network.integration.UserAgentInfo
import com.hubspot.android.network.integration.environment.Environment

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import okhttp3.logging.HttpLoggingInterceptor

@Module(includes = [NetworkModule::class])
class AppNetworkModule {

    @Provides
    @Singleton
    fun providesUserAgentInfo(buildInfo: BuildInfo) = UserAgentInfo.fromBuildInfo(buildInfo)

    /**
     * Unscoped, so each injection reads the current session user's email; with no user, the email
     * passed is null.
     */
    @Provides
    fun providesXSourceInfo(sessionRepositoryProvider: Provider<SessionRepository>) = XSourceInfo(
        "Android",
        "CRM_UI",
        sessionRepositoryProvider.get().user?.email
    )

    /**
     * Debug builds default to QA and all others to PROD; callers must ask for the
     * DEFAULT_ENVIRONMENT name to get this value.
     */
    @Provides
    @Named("DEFAULT_ENVIRONMENT")
    @Singleton
    fun providesDefaultEnvironment(buildInfo: BuildInfo) = if (buildInfo.debug) {
        Environment.QA
    } else {
        Environment.PROD
    }

    @Provides
    @Singleton
    fun provideClientId(buildInfo: BuildInfo): ClientId {
        return if (buildInfo.debug) {
            ClientId.HUBSPOT_ANDROID_DEBUG
        } else {
            ClientId.HUBSPOT_ANDROID
        }
    }

    /**
     * Level NONE makes the logging interceptor write nothing.
     */
    @Provides
    @Singleton
    fun provideSessionLoggingLevel(): HttpLoggingInterceptor.Level {
        return HttpLoggingInterceptor.Level.NONE
    }
}
