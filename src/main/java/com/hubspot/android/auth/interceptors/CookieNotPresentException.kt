package com.hubspot.android.auth.interceptors

import java.io.IOException

/**
 * Thrown when the auth or csrf cookie is missing; carries the request URL.
 */
data class CookieNotPresentException(val url: String) : IOException()
