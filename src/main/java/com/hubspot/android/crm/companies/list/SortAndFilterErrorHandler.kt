/*
 * Logs any uncaught coroutine exception it receives, using the infrastructure source and a fixed
 * message, without rethrowing or recovering.
 */
package com.hubspot.android.crm.companies.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It sits in the context under the exception-handler key the caller supplies.
 */
class SortAndFilterErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in CompanyListViewModel")
    }
}
