/*
 * Rewrites a request's host to the host for the user's hublet. The hublet is read from the user
 * config, and LoadBalancer maps the original host within the current environment. The request is
 * sent unchanged when no hublet is configured or when LoadBalancer.fromUrl gives null for the
 * host.
 */
package com.hubspot.android.auth.interceptors

import com.hubspot.android.auth.userconfig.UserConfigRepository
import com.hubspot.android.network.integration.environment.Environment
import com.hubspot.android.network.integration.host.LoadBalancer
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HubletInterceptor @Inject constructor(
    private val environment: Environment,
    private val userConfigRepository: UserConfigRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val hublet = userConfigRepository.getUserConfig()?.portal?.hublet

        val newRequestBuilder = chain.request().newBuilder()
        val url = chain.request().url

        val loadBalancer = LoadBalancer.fromUrl(url.host, environment)

        if (hublet != null && loadBalancer != null) {
            // Only the host changes; the scheme, path and query of the original URL are kept.
            val hubletHost = loadBalancer.host(environment, hublet)
            newRequestBuilder.url(url.newBuilder().host(hubletHost).build())
        }

        return chain.proceed(newRequestBuilder.build())
    }

}
