/*
 * Its default methods give implementers exception and warning logging that forwards its arguments
 * unchanged to the shared Logger object, so callers can log through this interface instead of
 * calling Logger directly.
 */
package com.hubspot.android.logger

interface ExceptionLogger {

    fun logException(
        throwable: Throwable,
        from: From,
        message: String,
        extra: Map<String, Any> = emptyMap()
    ) {
        Logger.logException(
            throwable = throwable,
            from = from,
            message = message,
            extra = extra
        )
    }

    fun logWarning(
        throwable: Throwable,
        from: From,
        message: String,
        extra: Map<String, Any> = emptyMap()
    ) {
        Logger.logWarning(
            throwable = throwable,
            from = from,
            message = message,
            extra = extra
        )
    }
}
