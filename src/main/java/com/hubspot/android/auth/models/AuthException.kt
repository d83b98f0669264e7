/*
 * Throwable that carries only a message; being a data class, two instances with the same message
 * are equal.
 */
package com.hubspot.android.auth.models

data class AuthException(override val message: String) : Throwable(message = message)
