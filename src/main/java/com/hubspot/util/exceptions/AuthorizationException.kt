package com.hubspot.util.exceptions

/**
 * The user is not allowed to see or change the requested data.
 */
class AuthorizationException : Exception("Not authorized")
