/*
 * Copies the body text without consuming it. A zero or unknown length removes the size cap, and
 * any failure returns null.
 */
package com.hubspot.android.network

import okhttp3.Response

fun Response.peakBody(): String? =
    try {
        this.body?.let { body ->
            val contentLength = body.contentLength().takeIf { it > 0 } ?: Long.MAX_VALUE
            peekBody(contentLength)?.string()
        }
    } catch (e: Exception) {
        null
    }
