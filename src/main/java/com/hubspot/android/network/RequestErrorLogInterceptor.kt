/*
 * Passes each request down the OkHttp chain and returns the response unchanged. Responses outside
 * 200–299 are also reported as a MobileRequestErrorV2 event, with fields built by
 * RequestErrorMessageProcessor. I/O failures surface to callers as ConnectivityException with the
 * original exception as cause.
 */
package com.hubspot.android.network

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import com.hubspot.android.network.integration.ConnectivityException
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class RequestErrorLogInterceptor @Inject constructor(
    private val errorMessageProcessor: RequestErrorMessageProcessor,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            val response = chain.proceed(chain.request())

            if (!response.isSuccessful) {
                logError(response)
            }

            // Reporting reads the body only through peekBody, so callers can still consume it.
            return response
        } catch (e: IOException) {
            // Network failures are rethrown as ConnectivityException with the original cause
            throw ConnectivityException().apply { initCause(e) }
        }
    }

    private fun logError(
        response: Response,
    ) {
        try {
            if (!response.isSuccessful) {
                Logger.report("MobileRequestErrorV2", errorMessageProcessor.processRequest(response))
            }
        } catch (e: Exception) {
            Logger.logException(e, From.INFRASTRUCTURE, "Error logging to MobileRequestErrorV2")
        }
    }
}
