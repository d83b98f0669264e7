/*
 * Sets the User-Agent and X-HubSpot-Language headers on each request from injected app info and
 * the current language.
 */
package com.hubspot.android.network

import com.hubspot.android.network.environment.currentLanguage
import com.hubspot.android.network.integration.UserAgentInfo
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor @Inject constructor(
    private val userAgentInfo: UserAgentInfo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any existing value for these names instead of adding a second one.
        val request = chain.request().newBuilder()
            .header("User-Agent", userAgentInfo.userAgent)
            .header("X-HubSpot-Language", currentLanguage.identifier)
            .build()
        return chain.proceed(request)
    }
}
