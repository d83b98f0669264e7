/*
 * Builds the fields reported for a failed request: path, method, header names, status code and the
 * JSON "message". Path and message also get collated copies, in which emails, GUID-shaped tokens
 * and numbers of two or more digits become "*".
 */
package com.hubspot.android.network

import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.Response

class RequestErrorMessageProcessor @Inject constructor(private val gson: Gson) {

    private val int_ = "(\\d{2,})"
    private val guid = "(\\w{8}-\\w{4}-\\w{4}-\\w{4}-\\w{12})"
    private val email = "([^@^\\/\\s]+@[^@\\s]+\\.[^@^\\/\\s]+)"
    private val compiledPattern = Regex(listOf(email, guid, int_).joinToString("|"))
    fun processRequest(response: Response): Map<String, Any> {
        val responseBodyText = response.peakBody()

        val errorMessage =
            try {
                responseBodyText?.let {
                    val type: Type = Map::class.java
                    // A missing body or missing message gives ""; unparsable JSON or a non-string
                    // message gives "Failed to parse body".
                    gson.fromJson<Map<*, *>>(it, type)["message"] as String?
                } ?: ""
            } catch (e: Exception) {
                "Failed to parse body"
            }

        val requestPath = response.request.url.encodedPath

        return mapOf(
            "requestPath" to requestPath,
            "requestPathCollated" to compiledPattern.replace(requestPath, "*"),
            "requestMethod" to response.request.method,
            "headerKeys" to response.request.headers.names().toString(),
            "statusCode" to response.code,
            "errorMessage" to errorMessage,
            "errorMessageCollated" to compiledPattern.replace(errorMessage, "*"),
        )
    }
}
