/*
 * Coroutine exception handler that sends any uncaught coroutine failure to the logger as an
 * infrastructure exception, with a fixed message about sending a New Relic event.
 */
package com.hubspot.android.app.appinitializers

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoggerInitializerCoroutineExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The coroutine context is ignored, so every exception gets the same message whichever
     * coroutine failed.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(
            exception,
            From.INFRASTRUCTURE,
            "Error sending new relic event at LoggerInitializer"
        )
    }
}
