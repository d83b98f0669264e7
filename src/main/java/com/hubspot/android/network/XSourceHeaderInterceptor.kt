/*
 * Adds the mobile-app and source headers to every request, plus X-SourceId when a source id
 * exists. The values are read from the provider on every call.
 */
package com.hubspot.android.network

import javax.inject.Inject
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class XSourceHeaderInterceptor @Inject constructor(private val xSourceInfoProvider: Provider<XSourceInfo>) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so headers already present under these names are kept alongside the
        // new ones.
        val builder = chain.request().newBuilder()
            .addHeader("X-HubSpot-MobileApp", xSourceInfoProvider.get().mobileApp)
            .addHeader("X-Source", xSourceInfoProvider.get().source)

        xSourceInfoProvider.get().sourceId?.let {
            builder.addHeader("X-SourceId", it)
        }

        val request = builder.build()
        return chain.proceed(request)
    }
}
