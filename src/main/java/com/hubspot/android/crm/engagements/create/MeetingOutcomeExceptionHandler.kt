/*
 * Coroutine exception handler that logs each exception it receives under the infrastructure
 * source, with the engagement-create view model's class name in the message; it does no other
 * recovery.
 */
package com.hubspot.android.crm.engagements.create

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The handler is registered under whatever key the caller passes in, so it acts as the context's
 * exception handler only with CoroutineExceptionHandler.Key.
 */
class MeetingOutcomeExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(
            exception,
            From.INFRASTRUCTURE,
            "Error in ${EngagementCreateViewModel::class.java.simpleName}"
        )
    }
}
