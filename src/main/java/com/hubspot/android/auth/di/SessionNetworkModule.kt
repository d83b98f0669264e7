/*
 * Builds the authenticated networking stack. A session OkHttpClient is derived from the base
 * client by adding the header, user, cookie, hublet, logout and logging interceptors. The default
 * Retrofit and the Apollo client both run on that session client. A separate login Retrofit uses
 * the plain base client with only the login cookie interceptor added. All four objects are
 * singletons and target the environment's HUBSPOT_API host.
 */
package com.hubspot.android.auth.di

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson
import com.hubspot.android.auth.integration.LoginRetrofit
import com.hubspot.android.auth.integration.SessionHttpClient
import com.hubspot.android.auth.interceptors.AcceptHeaderInterceptor
import com.hubspot.android.auth.interceptors.CookieInterceptor
import com.hubspot.android.auth.interceptors.HubletInterceptor
import com.hubspot.android.auth.interceptors.LoginCookiesInterceptor
import com.hubspot.android.auth.interceptors.LogoutInterceptor
import com.hubspot.android.auth.interceptors.UserRequestInterceptor
import com.hubspot.android.network.di.NetworkModule
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.LoadBalancer
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

@Module
class SessionNetworkModule {

    @Provides
    @Singleton
    @SessionHttpClient
    fun provideInterceptorOkHttpClient(
        baseOkHttpClient: OkHttpClient,
        loggingLevel: HttpLoggingInterceptor.Level,
        acceptHeaderInterceptor: AcceptHeaderInterceptor,
        userRequestInterceptor: UserRequestInterceptor,
        cookieInterceptor: CookieInterceptor,
        hubletInterceptor: HubletInterceptor,
        logoutInterceptor: LogoutInterceptor
    ): OkHttpClient {
        val logger = HttpLoggingInterceptor().apply {
            level = loggingLevel
        }
        // setOf keeps insertion order, so the interceptors run in this order and the logger, added
        // last, logs each request after the others have changed it.
        val interceptors: Set<Interceptor> = setOf(
            acceptHeaderInterceptor,
            userRequestInterceptor,
            cookieInterceptor,
            hubletInterceptor,
            logoutInterceptor,
            logger
        )
        // newBuilder keeps the base client's existing interceptors and settings, and the ones
        // below are added after them.
        val builder = baseOkHttpClient.newBuilder()
        interceptors.forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideDefaultRetrofit(
        gson: Gson,
        environment: Environment,
        @SessionHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return NetworkModule.buildRetrofit(
            LoadBalancer.HUBSPOT_API.hostWithScheme(environment),
            gson,
            okHttpClient
        )
    }

    @LoginRetrofit
    @Provides
    @Singleton
    fun provideLoginRetrofit(
        gson: Gson,
        environment: Environment,
        okHttpClient: OkHttpClient,
        loginCookieInterceptor: LoginCookiesInterceptor
    ): Retrofit {
        // This starts from the unqualified base client rather than the session client, so login
        // calls skip the session cookie, hublet and logout interceptors.
        val client = okHttpClient.newBuilder()
            .addInterceptor(loginCookieInterceptor)
            .build()
        return NetworkModule.buildRetrofit(
            LoadBalancer.HUBSPOT_API.hostWithScheme(environment),
            gson,
            client
        )
    }

    @Provides
    @Singleton
    fun provideApollo(environment: Environment, @SessionHttpClient okHttpClient: OkHttpClient): ApolloClient {
        // GraphQL calls go through the session client, so they carry the same headers and cookies
        // as the default Retrofit calls.
        return ApolloClient.builder()
            .serverUrl(LoadBalancer.HUBSPOT_API.hostWithScheme(environment) + "/graphql/crm")
            .okHttpClient(okHttpClient)
            .build()
    }
}
