/*
 * Logs any uncaught coroutine exception it handles under the infrastructure source with one
 * constant message. It takes its context key from the constructor argument.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SortAndFilterExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The context argument plays no part, so all failures share identical log text.
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactListViewModel")
    }
}
