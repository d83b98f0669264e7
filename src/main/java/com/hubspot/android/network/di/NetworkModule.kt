/*
 * Builds the shared networking stack: a Gson parser set up with the injected type adapters, one
 * OkHttpClient with fixed timeouts and interceptors, and three Retrofit instances that differ only
 * in base URL. Gson and OkHttpClient are singletons, so all three qualified Retrofits share one
 * client and one parser. The optional debug interceptor sets come from OptionalDependencies and
 * count as empty when the application binds none. Base URLs are taken from the injected
 * Environment when each Retrofit singleton is first built, so a later environment change does not
 * reach them.
 */
package com.hubspot.android.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.hubspot.android.network.BufferedSourceConverterFactory
import com.hubspot.android.network.EnumRetrofitConverter
import com.hubspot.android.network.RequestErrorLogInterceptor
import com.hubspot.android.network.UserAgentInterceptor
import com.hubspot.android.network.XSourceHeaderInterceptor
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.environment.Hublet
import com.hubspot.android.network.integration.host.BackendHost
import com.hubspot.android.network.integration.host.LoadBalancer
import com.hubspot.android.network.integration.host.annotations.FormsNA1
import com.hubspot.android.network.integration.host.annotations.NoAuth
import com.hubspot.android.network.integration.host.annotations.NoAuthNA1
import com.hubspot.android.network.integration.serialization.GsonSerializer
import com.hubspot.android.network.serialization.EnumTypeAdapterFactory
import dagger.Module
import dagger.Provides
import java.util.Optional
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(
        includes = [DefaultSerializersModule::class, OptionalDependencies::class]
)
class NetworkModule {

    @Provides
    @Singleton
    fun provideGsonParser(gsonBuilder: GsonBuilder): Gson {
        return gsonBuilder.create()
    }

    /**
     * JvmSuppressWildcards keeps the map's value type as plain Object so it matches the map Dagger
     * builds from the Any-returning providers. With HTML escaping disabled, characters such as <
     * and & are written as they are and not as unicode escapes.
     */
    @Provides
    @Singleton
    fun provideGsonBuilder(@GsonSerializer serializers: Map<Class<*>, @JvmSuppressWildcards Any>): GsonBuilder {
        return GsonBuilder()
                .disableHtmlEscaping()
                .registerTypeAdapterFactory(EnumTypeAdapterFactory())
                .apply { serializers.forEach { registerTypeAdapter(it.key, it.value) } }
    }

    @Provides
    @Singleton
    fun provideBaseOkHttp(
        userAgentInterceptor: UserAgentInterceptor,
        requestErrorLogInterceptor: RequestErrorLogInterceptor,
        xSourceHeaderInterceptor: XSourceHeaderInterceptor,
        @DebugInterceptors debugInterceptors: Optional<Set<@JvmSuppressWildcards Interceptor>>,
        @DebugNetworkInterceptors debugNetworkInterceptors: Optional<Set<@JvmSuppressWildcards Interceptor>>): OkHttpClient {
        // Connect timeout is 15 seconds and read timeout, set below, is 20 seconds. The write
        // timeout keeps OkHttp's default.
        val builder = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)

        (debugInterceptors.orElse(emptySet()) +
                setOf<Interceptor>(userAgentInterceptor, requestErrorLogInterceptor, xSourceHeaderInterceptor))
                .forEach { builder.addInterceptor(it) }
        // Network interceptors run inside OkHttp's own chain, so they see requests as sent on the
        // wire, once for each redirect or retry.
        debugNetworkInterceptors.orElse(emptySet()).forEach { builder.addNetworkInterceptor(it) }
        // Only when BackendHost.url is set, the client gets a custom DNS resolver, and the scheme
        // interceptor is added last, after the debug and built-in interceptors.
        if (BackendHost.url != null) builder.dns(BackendHost.Resolver).addInterceptor(BackendHost.SchemeInterceptor)

        return builder
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
    }

    /**
     * The host depends only on the environment, while the two providers below also pin the hublet
     * to NA1.
     */
    @Provides
    @Singleton
    @NoAuth
    fun provideNoAuthRetrofit(
        gson: Gson,
        environment: Environment,
        okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(LoadBalancer.HUBSPOT_API.hostWithScheme(environment), gson, okHttpClient)
    }

    /**
     * Uses the same API load balancer as the NoAuth Retrofit, but always on the NA1 hublet.
     */
    @Provides
    @Singleton
    @NoAuthNA1
    fun provideHubSpotAppRetrofit(
        gson: Gson,
        environment: Environment,
        okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(LoadBalancer.HUBSPOT_API.hostWithScheme(environment, Hublet.NA1), gson, okHttpClient)
    }

    /**
     * Forms load balancer, also pinned to the NA1 hublet.
     */
    @Provides
    @Singleton
    @FormsNA1
    fun provideFormsRetrofit(
        gson: Gson,
        environment: Environment,
        okHttpClient: OkHttpClient): Retrofit {
        return buildRetrofit(LoadBalancer.FORMS_APP.hostWithScheme(environment, Hublet.NA1), gson, okHttpClient)
    }

    companion object {
        /**
         * Retrofit.Builder throws if baseUrl does not end in a slash. Converter factories are
         * tried in order, so BufferedSource bodies are handled before Gson. Gson's factory accepts
         * every body type but provides no string converter, so the enum factory is reached for
         * parameter-to-string conversions.
         */
        fun buildRetrofit(
            baseUrl: String,
            gson: Gson,
            okHttpClient: OkHttpClient): Retrofit {
            return Retrofit.Builder()
                    .client(okHttpClient)
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(BufferedSourceConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(EnumRetrofitConverter.Factory())
                    .build()
        }
    }
}
