/*
 * Holds the three cookies of a logged-in session. They are built either by parsing a response's
 * Set-Cookie headers or from raw cookie values. The response path returns null unless all three
 * named cookies are present.
 */
package com.hubspot.android.auth.models

import com.hubspot.util.extensions.containsNulls

import java.io.Serializable

import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Response

data class AuthCookie(
    val csrfCookie: Cookie? = null,
    val authCookie: Cookie? = null,
    val prefsCookie: Cookie? = null
) : Serializable {

    companion object {

        const val HUBSPOT_API_CSRF_COOKIE_NAME = "hubspotapi-csrf"
        const val HUBSPOT_API_COOKIE_NAME = "hubspotapi"
        const val HUBSPOT_PREFS_COOKIE_NAME = "hubspotapi-prefs"

        /**
         * Parses every Set-Cookie header against the request URL and keeps the first cookie of
         * each name. If any one of the three is missing, null is returned instead of a partial
         * AuthCookie.
         */
        fun create(response: Response): AuthCookie? {
            val cookies = Cookie.parseAll(response.request.url, response.headers)

            val csrfCookie = cookies.firstOrNull {
                it.name == HUBSPOT_API_CSRF_COOKIE_NAME
            }
            val authCookie = cookies.firstOrNull {
                it.name == HUBSPOT_API_COOKIE_NAME
            }
            val prefsCookie = cookies.firstOrNull {
                it.name == HUBSPOT_PREFS_COOKIE_NAME
            }

            // The list order csrf, auth, prefs fixes the indexes 0, 1 and 2 read below.
            val allCookies = listOf(csrfCookie, authCookie, prefsCookie)
            return if (!allCookies.containsNulls()) {
                AuthCookie(
                    csrfCookie = allCookies[0],
                    authCookie = allCookies[1],
                    prefsCookie = allCookies[2]
                )
            } else {
                null
            }
        }

        fun create(
            host: HttpUrl,
            api: String,
            csrf: String,
            prefs: String = "1"
        ): AuthCookie {
            // OkHttp's Cookie.parse returns null for a string it cannot parse, so any field here
            // may be null even though the AuthCookie itself is always returned.
            val authCookie = Cookie.parse(host, "hubspotapi=$api")
            val csrfCookie = Cookie.parse(host, "hubspotapi-csrf=$csrf")
            val prefsCookie = Cookie.parse(host, "hubspotapi-prefs=$prefs")

            return AuthCookie(
                authCookie = authCookie,
                csrfCookie = csrfCookie,
                prefsCookie = prefsCookie
            )
        }
    }
}
