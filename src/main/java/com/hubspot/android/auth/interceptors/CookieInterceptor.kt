/*
 * Attaches the stored session cookies, a CSRF header and the current portal id to requests bound
 * for a small set of allowed domains. Other domains pass through unchanged. Cookies come from
 * CookieRepository and the portal id from SessionRepository. When a response sets a new hubspotapi
 * cookie, that cookie is written back to CookieRepository, so later requests send the refreshed
 * value.
 */
package com.hubspot.android.auth.interceptors

import com.hubspot.android.logger.Logger
import com.hubspot.android.auth.repositories.CookieRepository
import com.hubspot.android.auth.repositories.SessionRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val cookieRepository: CookieRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Hosts with no top private domain, such as IP addresses, map to an empty string. That
        // string never matches ALLOWED_HOSTS, so such requests are sent without cookies.
        val domain = request.url.topPrivateDomain() ?: ""
        if (!ALLOWED_HOSTS.contains(domain.lowercase())) {
            return chain.proceed(request)
        }

        // The portal id is read before the call so it can be compared after the response arrives.
        val portalId = sessionRepository.getCurrentPortalId()

        val authCookie = cookieRepository.getCookies()?.authCookie
        val csrfCookie = cookieRepository.getCookies()?.csrfCookie
        val prefsCookie = cookieRepository.getCookies()?.prefsCookie

        if (authCookie == null || csrfCookie == null) {
            val url = chain.request().url.toString()
            Logger.e("Cookie not present", mapOf("flow" to "auth", "url" to url))
            // CookieNotPresentException extends IOException, so OkHttp reports it as a failed call
            // instead of sending an unauthenticated request.
            throw CookieNotPresentException(url)
        }

        val requestBuilder = chain.request()
            .newBuilder()
            .addHeader("X-HubSpot-CSRF-hubspotapi", csrfCookie.value)

        // Internal Tools authentication
        cookieRepository.internalCsrfCookie?.let {
            requestBuilder.addHeader("x-tools-csrf", it.value)
        }

        // Null cookies are dropped and the rest are joined. For example, auth "a=1", csrf "c=2"
        // and no others give "a=1; c=2".
        val cookieHeader = listOfNotNull(
            authCookie,
            csrfCookie,
            prefsCookie,
            cookieRepository.internalAuthCookie,
            cookieRepository.internalCsrfCookie
        ).joinToString("; ") { "${it.name}=${it.value}" }.ifBlank {
            null
        }

        if (cookieHeader != null) {
            // The Cookie header is removed so it is not sent twice. Any value from the original
            // request is then merged back in front of it, for example "x=9; a=1; c=2".
            requestBuilder.removeHeader("Cookie")

            val existingCookies = chain.request().header("Cookie")

            requestBuilder.addHeader(
                "Cookie",
                existingCookies?.let { "$existingCookies; $cookieHeader" } ?: cookieHeader
            )
        }

        // The portal id is appended only when the query has no "portalId=" substring, so a
        // caller-supplied value wins.
        if (portalId != null && chain.request().url.query?.contains("portalId=") != true) {
            val builder = chain.request().url.newBuilder()
            val url = builder
                .addQueryParameter("portalId", portalId.toString())
                .build()

            val request = requestBuilder.url(url).build()

            val response = chain.proceed(request)
            val newApiCookie = Cookie.parseAll(response.request.url, response.headers).find {
                it.name == "hubspotapi"
            }

            // The new cookie is saved only if the current portal is still the one read before the
            // call. This keeps a response for one portal from overwriting cookies after a portal
            // switch.
            if (portalId == sessionRepository.getCurrentPortalId() && newApiCookie != null) {
                cookieRepository.updateApiCookie(newApiCookie)
            }

            return response
        }

        val newRequest = requestBuilder.build()

        val response = chain.proceed(newRequest)

        // Update API Cookie if response contains one
        val newApiCookie = Cookie.parseAll(response.request.url, response.headers).find {
            it.name == "hubspotapi"
        }

        if (portalId == sessionRepository.getCurrentPortalId() && newApiCookie != null) {
            cookieRepository.updateApiCookie(newApiCookie)
        }

        return response
    }

    companion object {
        private val ALLOWED_HOSTS = listOf("hubspot.com", "hubspotqa.com", "hubteamqa.com")
    }
}
