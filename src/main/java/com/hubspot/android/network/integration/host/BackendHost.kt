package com.hubspot.android.network.integration.host

import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response
import java.net.InetAddress

/**
 * The one setting that points every backend host at another server, for running the app against
 * a local stand-in: the JVM system property backend.host, e.g.
 * -Dbackend.host=http://127.0.0.1:8080. Without it the production (or QA) hosts are used.
 * Host names stay as the app builds them (cookies and host checks keep working); only where they
 * resolve to, and the scheme and port, change.
 */
object BackendHost {
    const val PROPERTY = "backend.host"

    /**
     * The server all hosts point at, or null when the property is not set.
     */
    val url: HttpUrl?
        get() = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrlOrNull()

    /**
     * Resolves every host name to the stand-in's address.
     */
    object Resolver : Dns {
        override fun lookup(hostname: String): List<InetAddress> =
            Dns.SYSTEM.lookup(url?.host ?: hostname)
    }

    /**
     * Moves every request to the stand-in's scheme and port.
     */
    object SchemeInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val target = url
            val request = chain.request()
            if (target == null || (request.url.scheme == target.scheme && request.url.port == target.port)) {
                return chain.proceed(request)
            }
            val redirected = request.url.newBuilder().scheme(target.scheme).port(target.port).build()
            return chain.proceed(request.newBuilder().url(redirected).build())
        }
    }
}
