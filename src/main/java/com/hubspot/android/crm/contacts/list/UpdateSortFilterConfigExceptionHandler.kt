/*
 * Coroutine exception handler that logs each uncaught exception with the infrastructure source and
 * a fixed view-model message. It is registered under the key supplied to its constructor.
 */
package com.hubspot.android.crm.contacts.list

import com.hubspot.android.logger.From
import com.hubspot.android.logger.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateSortFilterConfigExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The log text is the same for every exception, so the throwable's own details are the
        // only distinguishing information.
        Logger.logException(exception, From.INFRASTRUCTURE, "Error in ContactListViewModel")
    }
}
