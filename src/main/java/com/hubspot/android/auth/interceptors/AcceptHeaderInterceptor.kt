/*
 * Adds a JSON Accept header to every request that passes through the OkHttp chain. Because it uses
 * addHeader, an Accept value set earlier is kept alongside this one rather than replaced.
 */
package com.hubspot.android.auth.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class AcceptHeaderInterceptor @Inject constructor(): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request()
            .newBuilder()
            .addHeader("Accept", "application/json")

        return chain.proceed(newRequestBuilder.build())
    }

}
