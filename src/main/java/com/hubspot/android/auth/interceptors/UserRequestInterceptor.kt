/*
 * Marks each request with X-HS-User-Request set to 1. It uses header(), so any existing value for
 * that name is replaced instead of duplicated.
 */
package com.hubspot.android.auth.interceptors

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserRequestInterceptor @Inject constructor(): Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequestBuilder = chain.request()
            .newBuilder()
            .header("X-HS-User-Request", "1")

        return chain.proceed(newRequestBuilder.build())
    }
}
