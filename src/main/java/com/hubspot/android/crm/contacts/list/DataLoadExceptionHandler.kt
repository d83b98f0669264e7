/*
 * Coroutine exception handler that sends any uncaught failure to the infrastructure log with the
 * same view-model message. The element's key is whatever key the caller passes in.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class DataLoadExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Nothing from the coroutine context is logged, only the exception and the fixed text.
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactListViewModel")
    }
}
