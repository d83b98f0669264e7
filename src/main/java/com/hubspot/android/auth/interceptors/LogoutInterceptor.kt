/*
 * Watches responses for authorization failures and ends the session through SessionManager. The
 * request itself is never altered, and the original response is always returned to the caller.
 */
package com.hubspot.android.auth.interceptors

import com.google.gson.Gson
import com.hubspot.android.auth.AuthLogger
import com.hubspot.android.auth.SessionManager
import com.hubspot.android.network.peakBody
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LogoutInterceptor @Inject constructor(
    private val sessionManager: SessionManager,
    private val gson: Gson,
    private val authLogger: AuthLogger,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        when (response.code) {
            // Every 401 logs out, whatever the path or body.
            401 -> {
                sessionManager.logout()
                authLogger.logAuthEvent("Unauthorized request", "")
            }
            403 -> {
                val message = extractMessage(response) ?: ""

                // For a 403, logout happens only for the two known messages. "Cookie is not
                // authorized" is ignored on paths containing a hub-user-info segment, so only
                // other endpoints end the session on it.
                val shouldLogOut = message.contains("User has no permissions on hub") ||
                    (
                        message.contains("Cookie is not authorized") &&
                            !response.request.url.pathSegments.contains("hub-user-info")
                        )
                if (shouldLogOut) {
                    sessionManager.logout()
                    authLogger.logAuthEvent("Unauthorized request", message)
                }
            }
        }

        return response
    }

    /**
     * The body is parsed as a JSON object and its "message" field is returned. Invalid JSON, a
     * missing body or a non-string message all yield null, because runCatching absorbs the parse
     * and cast errors.
     */
    private fun extractMessage(response: Response): String? = response.peakBody()?.let { body ->
        runCatching {
            @Suppress("UNCHECKED_CAST")
            gson.fromJson(body, Map::class.java)["message"] as String?
        }.getOrNull()
    }
}
