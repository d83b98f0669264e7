/*
 * Coroutine exception handler that only logs an uncaught failure as an infrastructure error. It
 * neither rethrows it nor updates any state.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class LoadDefaultAssociationsExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The coroutine context is ignored, and the message is the same for every failure.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in EngagementCreateViewModel")
    }
}
