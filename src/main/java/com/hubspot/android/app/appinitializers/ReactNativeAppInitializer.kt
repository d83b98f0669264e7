/*
 * At startup, points React Native's OkHttp client factory at clients derived from the injected
 * session client.
 */
package com.hubspot.android.app.appinitializers

import android.app.Application
import com.facebook.react.modules.network.OkHttpClientProvider
import com.facebook.react.modules.network.ReactCookieJarContainer
import com.hubspot.android.auth.integration.SessionHttpClient
import javax.inject.Inject
import okhttp3.OkHttpClient

class ReactNativeAppInitializer @Inject constructor(
    @SessionHttpClient private val okHttpClient: OkHttpClient
) : AppInitializer {
    override fun init(application: Application) {
        //Override React Native http client to use the session client
        OkHttpClientProvider.setOkHttpClientFactory {
            // newBuilder keeps the session client's configuration but puts React's cookie jar
            // container in place of its cookie jar, and each factory call builds a new client.
            okHttpClient.newBuilder().cookieJar(ReactCookieJarContainer()).build()
        }
    }
}
