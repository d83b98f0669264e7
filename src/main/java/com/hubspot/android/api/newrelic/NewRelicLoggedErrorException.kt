/*
 * Declares an exception type with no message or fields of its own.
 */
package com.hubspot.android.api.newrelic

class NewRelicLoggedErrorException : Exception()
