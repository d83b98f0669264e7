/*
 * Logs every exception that reaches this coroutine context element, using the infrastructure
 * source and one fixed message, without rethrowing or recovering.
 */
package com.hubspot.android.crm.companies.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The caller passes the exception-handler key, so this element fills the context's handler slot.
 */
class CacheStatusErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CompanyListViewModel")
    }
}
