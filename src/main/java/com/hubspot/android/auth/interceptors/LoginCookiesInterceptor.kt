/*
 * Sends stored login cookies and a CSRF header on each request. It also saves any C2L cookie found
 * in the response, so that it is replayed on later requests.
 */
package com.hubspot.android.auth.interceptors

import com.hubspot.android.auth.models.C2LCookie
import com.hubspot.android.auth.repositories.CookieRepository
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LoginCookiesInterceptor @Inject constructor(
    private val cookieRepository: CookieRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val authCookie = cookieRepository.getCookies()?.authCookie
        val csrfCookie = cookieRepository.getCookies()?.csrfCookie
        val prefsCookie = cookieRepository.getCookies()?.prefsCookie
        val c2lCookie = cookieRepository.getC2lCookie()

        // Cookies are joined in the fixed order auth, csrf, C2L, prefs, and absent ones are
        // skipped. If all are absent the result is null and no Cookie header is added.
        val cookieHeader = listOfNotNull(authCookie, csrfCookie, c2lCookie?.c2lCookie, prefsCookie)
            .joinToString("; ") { "${it.name}=${it.value}" }
            .ifBlank { null }

        // Any Cookie header already on the request is always discarded, even when there are no
        // stored cookies to replace it.
        val requestBuilder = chain.request()
            .newBuilder()
            .removeHeader("Cookie")

        if (cookieHeader != null) {
            requestBuilder.addHeader("Cookie", cookieHeader)
        }

        if (csrfCookie != null) {
            requestBuilder.addHeader("X-HubSpot-CSRF-hubspotapi", csrfCookie.value)
        }

        val response = chain.proceed(requestBuilder.build())

        // C2LCookie.create returns null when the response gives nothing to save; in that case the
        // stored C2L cookie is left as is.
        C2LCookie.create(response)?.let { cookie ->
            cookieRepository.saveC2lCookie(cookie)
        }

        return response
    }
}
