/*
 * Wraps a React Native bridge Promise and passes each resolve or reject call straight through to
 * it.
 */
package com.hubspot.reactnative.core.integration.result

import com.facebook.react.bridge.Promise

class RNPromise(private val promise: Promise) {
    fun resolve(value: Any? = null) {
        promise.resolve(value)
    }

    fun reject(errorCode: String, errorMessage: String?, throwable: Throwable?) {
        promise.reject(errorCode, errorMessage, throwable)
    }

    /**
     * Uses the reason as both error code and message, which cancel() relies on.
     */
    fun reject(reason: String) {
        promise.reject(reason, reason)
    }

    fun cancel() {
        reject("Cancelled")
    }
}
